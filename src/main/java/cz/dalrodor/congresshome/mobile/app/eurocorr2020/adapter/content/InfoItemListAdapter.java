/*
 * Lists the information items of one category. Each row shows the item's date, its HTML caption, a
 * relative age and, depending on the item's view type, a button that opens its content. The
 * constructor subscribes to the repository's items for the category's id. Each emission is diffed
 * against the current rows, copied in and dispatched to the RecyclerView on the main thread.
 * Binding picks one of four outcomes for the button: the web view screen, an external browser, the
 * PDF screen, or hidden. The subscription is disposed when the adapter is detached.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.InfoViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationPdfViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationWebViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A list adapter for the list screen of the Information Item entities
 *
 */
public class InfoItemListAdapter extends RecyclerView.Adapter<InfoViewHolder> implements IAfterLoad {

    private List<InfoItem> items = new ArrayList<>();
    /**
     * Used only to reach the hosting Activity when a link is opened in an external browser.
     */
    private Fragment fragment;
    private Context context;
    private LayoutInflater mInflator;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public InfoItemListAdapter(Fragment fragment, Context context, InfoCategory infoCategory) {
        this.fragment = fragment;
        this.context = context;

        // infoCategory must be non-null, because its id is read here at construction time.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .infoItemRepository()
                .getByCategory(infoCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<InfoItem>>() {
                    @Override
                    public void accept(List<InfoItem> curItems) throws Exception {
                        // The diff is computed against the old rows first, then the rows are
                        // replaced and the updates dispatched, so counts agree when RecyclerView
                        // applies them.
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, curItems));

                        items.clear();
                        items.addAll(curItems);

                        diffResult.dispatchUpdatesTo(InfoItemListAdapter.this);

                        InfoItemListAdapter.this.onLoad(items);
                    }
                }));

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The constructor is the only place that subscribes, so once this clear runs, the list
        // stops updating.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflator.inflate(R.layout.viewholder_info_item, viewGroup, false);

        return new InfoViewHolder(view);
    }


    @Override
    public void onLoad(List<?> items) {

    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder viewHolder, int i) {
        final InfoItem infoItem = items.get(i);

        // Falls back to the creation time when there is no update time. Binding assumes at least
        // one of the two is set, since both the formatter and getTime() below use the value
        // directly.
        Date updatedOn = infoItem.getUpdatedOn() != null ? infoItem.getUpdatedOn() : infoItem.getCreatedOn();

        // Long date with medium time, in the device's default locale.
        viewHolder.mCreated.setText(
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).format(updatedOn));

        // On API 24 and later, the mode-taking overload is used with legacy mode. Older versions
        // only have the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            viewHolder.mCaption.setText(Html.fromHtml(infoItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            // For below API versions
            viewHolder.mCaption.setText(Html.fromHtml(infoItem.getCaption()));
        }

        // A relative span measured from now, with one-second minimum resolution. For example, an
        // item updated 90 seconds ago shows "1 minute ago".
        String time = DateUtils.getRelativeTimeSpanString(
                updatedOn.getTime(),
                new Date().getTime(),
                DateUtils.SECOND_IN_MILLIS)
                .toString();

        viewHolder.mBefore.setText(time);

        // A link item needs a non-empty link, and html_from_pdf needs a document with a URI.
        // html_from_src needs no extra check because its content is carried inside the item
        // itself.
        final boolean isLinkItem = InfoViewType.link.equals(infoItem.getInfoViewType()) && TextUtils.hasText(infoItem.getLink());
        boolean isPdfFromHtml = InfoViewType.html_from_pdf.equals(infoItem.getInfoViewType())
                && infoItem.getDocument() != null && infoItem.getDocument().getUri() != null;
        final boolean isHtmlFromSrc = InfoViewType.html_from_src.equals(infoItem.getInfoViewType());
        // Any of these three types shows the button. The pdf type has its own branch below because
        // it opens a different screen.
        final boolean showContent = isLinkItem || isPdfFromHtml || isHtmlFromSrc;

        final boolean needPdfView = InfoViewType.pdf.equals(infoItem.getInfoViewType());

        // An item has a single view type, so at most one of the two button branches can apply to
        // it.
        if (showContent) {
            viewHolder.mButtonShowContent.setVisibility(View.VISIBLE);

            viewHolder.mButtonShowContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Non-link content opens in the in-app web view. The whole item is passed,
                    // serialized under the "infoItem" key.
                    if (showContent && !isLinkItem) {
                        // use web view screen
                        Intent intent = new Intent(context, InformationWebViewActivity.class);
                        Bundle b = new Bundle();
                        // pass reference to the whole information item to the Activity
                        // it should include HTML from pdf or HTML from src in it
                        b.putSerializable("infoItem", infoItem);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    } else if (showContent && isLinkItem) {
                        // open in external browser
                        String targetURL = infoItem.getLink();

                        // ACTION_VIEW with the parsed link lets the system choose an external app
                        // to open it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(targetURL));
                        fragment.getActivity().startActivity(intent);
                    }
                }
            });
        } else if (needPdfView && infoItem.getDocument() != null && infoItem.getDocument().getUri() != null) {
            viewHolder.mButtonShowContent.setVisibility(View.VISIBLE);

            viewHolder.mButtonShowContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (needPdfView) {
                        // use pdf view screen
                        Intent intent = new Intent(context, InformationPdfViewActivity.class);
                        Bundle b = new Bundle();
                        // The PDF screen receives the item under the same "infoItem" key as the
                        // web view screen.
                        b.putSerializable("infoItem", infoItem);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // Hiding the button explicitly is needed because a recycled holder may still show it
            // from an earlier item.
            viewHolder.mButtonShowContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
