/*
 * Shows a slider of partner logos, loaded from the repository for the mobile_app_partners
 * category, and turns each partner with a thumbnail into a clickable slide. The constructors
 * inflate the slider layout into this view. When this view's own XML inflation finishes,
 * onFinishInflate binds the slider and indicator fields and then starts the query, so the fields
 * exist before any result arrives. The query runs on the I/O scheduler and its result is handled
 * on the main thread. There it sets visibility, filters the items and hands them to the map-based
 * fillPartners, which rebuilds the slides.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartnerDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnersView extends RelativeLayout {

    @BindView(R.id.slider)
    SliderLayout sliderPartners;

    @BindView(R.id.slider_indicator)
    PagerIndicator pagerIndicator;

    View view;

    /**
     * Holds the repository subscription so that onDetachedFromWindow can cancel it. Because
     * clear() leaves the container usable, a later fillPartners call can still add to it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PartnersView(Context context) {
        super(context);

        initView();
    }

    public PartnersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PartnersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_partners_slider, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        fillPartners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        compositeDisposable.clear();
    }




    public void fillPartners( ) {

        compositeDisposable.add(CongresshomeApplication
                .getComponentCongresshomeApplication().partnerItemRepository().getByPartnerCategoryType(PartnerCategoryType.mobile_app_partners)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<PartnerItem>>() {
                    @Override
                    public void accept(List<PartnerItem> programmeItems) throws Exception {
                        if (programmeItems != null && programmeItems.isEmpty() == false) {
                            // A non-empty list shows both this view and its parent. An empty or
                            // null list hides both with GONE, so they take no space. The parent
                            // must be a View for the cast to succeed.
                            PartnersView.this.setVisibility(VISIBLE);
                            ((View)PartnersView.this.getParent()).setVisibility(VISIBLE);

                        } else {
                            PartnersView.this.setVisibility(GONE);
                            ((View)PartnersView.this.getParent()).setVisibility(GONE);

                        }

                        // only partners with a thumbnail image are shown in the slider
                        Map<Long, PartnerItem> partnerMap = new HashMap<>();

                        for (PartnerItem partnerItem :programmeItems) {
                            if (partnerItem.getImageThumb() != null && partnerItem.getImageThumb().getUri() != null ) {
                                // Keyed by id, so two items with the same id leave only the last
                                // one. HashMap iteration does not follow list order, so the slides
                                // may come out in any order.
                                partnerMap.put(partnerItem.getId(), partnerItem);
                            }
                        }


                        // When no partner has a thumbnail, the slider is left untouched, even
                        // though visibility was already set above from the unfiltered list.
                        if (partnerMap.isEmpty() == false) {
                            fillPartners(partnerMap);
                        }

                    }
                }));

    }

    public void fillPartners(Map<Long, PartnerItem> partnerMap ) {

        if (partnerMap.keySet().size()>0) {



            // Stopping the cycle and removing every slide first makes each call rebuild the slider
            // from scratch instead of appending to earlier slides.
            sliderPartners.stopAutoCycle();
            sliderPartners.removeAllSliders();
            sliderPartners.requestLayout();


            for (Map.Entry<Long, PartnerItem> entry : partnerMap.entrySet()) {
                PartnersSlideView textSliderView = new PartnersSlideView(getContext(), null);
                // The URL is the server_api_host string with the thumbnail URI appended, so host
                // "H" and URI "/logo/7.png" give "H/logo/7.png". CenterInside fits the logo
                // without cropping.
                textSliderView
                        .image(getContext().getString(R.string.server_api_host) + ((entry.getValue()).getImageThumb()).getUri())
                        .setScaleType(BaseSliderView.ScaleType.CenterInside);

                textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        // The partner is read from the slide currently shown, through the "item"
                        // entry stored below, and passed to the detail activity under
                        // "partnerItem".
                        PartnerItem partnerItem = (PartnerItem)sliderPartners
                                .getCurrentSlider().getBundle().getSerializable("item");

                        Intent intent = new Intent(getContext(), ActivityContentPartnerDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("partnerItem", partnerItem);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });


                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putSerializable("item", entry.getValue());


                sliderPartners.addSlider(textSliderView);
            }


            pagerIndicator.setDefaultIndicatorColor(CongresshomeApplication.getEventColor(),
                    Color.parseColor("#33000000"));

            sliderPartners.setPresetTransformer(SliderLayout.Transformer.Fade);
            sliderPartners.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            sliderPartners.setCustomAnimation(new DescriptionAnimation());
            sliderPartners.setDuration(4000);

            // With more than one partner the bound indicator is attached. With exactly one it is
            // hidden with INVISIBLE, which keeps its space.
            if (partnerMap.keySet().size() > 1) {
                sliderPartners.setCustomIndicator(pagerIndicator);
            } else {
                pagerIndicator.setVisibility(View.INVISIBLE);
            }

            setVisibility(View.VISIBLE);

            sliderPartners.startAutoCycle();



        } else {
            setVisibility(View.INVISIBLE);
        }


    }


    public SliderLayout getSliderPartners() {
        return sliderPartners;
    }

    public PagerIndicator getPagerIndicator() {
        return pagerIndicator;
    }

}
