package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * One slide of the partner slider (PartnersView): the partner's logo only, a click opens the partner detail.
 */
public class PartnersSlideView extends BaseSliderView {

    /**
     * @param description description of the slide, null for none
     */
    public PartnersSlideView(Context context, String description) {
        super(context);
        description(description);
    }

    @Override
    public View getView() {
        ImageView image = new ImageView(getContext());
        bindEventAndShow(image, image);
        return image;
    }
}
