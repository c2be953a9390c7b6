/*
 * Header for an exhibitor detail. It inflates its own layout, binds the title view once inflation
 * finishes, and fills the title from an exhibitor item's caption read as HTML.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;

public class ExhibitorDetailHeaderView extends LinearLayout {

    @BindView(R.id.detail_title)
    public AppCompatTextView detailTitle;

    ExhibitorItem exhibitorItem;

    public ExhibitorDetailHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ExhibitorDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExhibitorDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExhibitorDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this view itself, so ButterKnife.bind(this) in onFinishInflate finds the
        // title among its children.
        inflate(context, R.layout.view_exhibitor_detail_header, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(ExhibitorItem exhibitorItem) {
        // The item is kept even when it is null.
        this.exhibitorItem = exhibitorItem;

        // A null item or caption leaves the previous title text in place rather than clearing it.
        if (exhibitorItem != null && exhibitorItem.getCaption() != null) {
            // The caption is parsed as HTML, so markup such as bold tags shows as styling instead
            // of raw text.
            detailTitle.setText(Html.fromHtml(exhibitorItem.getCaption()));
        }
    }

}
