/*
 * A compound view that inflates its header layout into itself and shows a survey item's caption
 * and, if it has one, its HTML description. Each constructor calls init, which inflates the
 * layout. onFinishInflate then binds the child views, so setSurveyData may be called only after
 * binding has filled the fields. Subscriptions kept in the view's disposable container are cleared
 * when the view leaves the window.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

public class SurveyHeaderView extends LinearLayout {

    @BindView(R.id.detail_title)
    public AppCompatTextView detailTitle;
    @BindView(R.id.detail_description_wrapper)
    public LinearLayout detailDescriptionWrapper;
    @BindView(R.id.detail_description_text)
    public AppCompatTextView detailDescriptionText;

    SurveyItem surveyItem;
    Context context;
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    CompositeDisposable compositeDisposable = new  CompositeDisposable();


    public SurveyHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SurveyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SurveyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public SurveyHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Stores the context and inflates the header layout with this view as parent, so the layout's
     * children become children of this LinearLayout.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_survey_item_header, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing, rather than disposing, leaves the container usable if the view is attached
        // again.
        compositeDisposable.clear();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the three annotated fields from the inflated children, so the ids must already
        // exist when this runs.
        ButterKnife.bind(this);

    }

    public void setSurveyData(SurveyItem surveyItem) {

        this.surveyItem = surveyItem;
        // A null item is still stored, but the views keep showing whatever they held before.
        if (surveyItem != null) {
            detailTitle.setText(surveyItem.getCaption());
            // The description is parsed as HTML. Without a description the wrapper is set to GONE,
            // so it takes up no space.
            if (surveyItem.getDescription() != null) {
                detailDescriptionText.setText(Html.fromHtml(surveyItem.getDescription()));
                detailDescriptionWrapper.setVisibility(VISIBLE);
            } else {
                detailDescriptionWrapper.setVisibility(GONE);
            }
        }
    }


}
