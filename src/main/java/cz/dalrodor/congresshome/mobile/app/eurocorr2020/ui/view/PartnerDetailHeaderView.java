/*
 * Header of a partner detail screen: every constructor inflates view_partner_detail_header into
 * this LinearLayout, onFinishInflate binds detailTitle with Butter Knife, and setData stores the
 * PartnerItem and renders its caption as HTML into that title. setData needs detailTitle bound, so
 * it works only after this view has itself been inflated from a layout, which is when Android
 * calls onFinishInflate.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;

public class PartnerDetailHeaderView extends LinearLayout {

    @BindView(R.id.detail_title)
    public AppCompatTextView detailTitle;

    PartnerItem partnerItem;

    public PartnerDetailHeaderView(Context context) {
        super(context);
        init(context);
    }

    public PartnerDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PartnerDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * LinearLayout's four-argument constructor exists only from API 21, so this one can run only
     * on those versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PartnerDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_partner_detail_header, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(PartnerItem partnerItem) {
        this.partnerItem = partnerItem;

        // A null item or a null caption leaves the previous title text in place, though the item
        // is still stored; a caption "<b>Gold</b> partner" shows "Gold partner" with Gold in bold.
        if (partnerItem != null && partnerItem.getCaption() != null) {
            detailTitle.setText(Html.fromHtml(partnerItem.getCaption()));
        }
    }

}
