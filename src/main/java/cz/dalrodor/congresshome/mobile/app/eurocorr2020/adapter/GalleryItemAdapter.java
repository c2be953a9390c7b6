/*
 * Pager adapter that shows the list items of one category as full-screen zoomable images. The
 * constructor queries the repository for the category on an IO thread; each result, delivered on
 * the main thread, replaces the item list, refreshes the pager and calls onLoad. instantiateItem
 * inflates one page per position and, when the item has an image URI, loads the image with Glide
 * while a progress bar spins. destroyItem removes the page again.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.image.TouchImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GalleryItemAdapter extends PagerAdapter implements IAfterLoad {
    Context context;
    private LayoutInflater mInflator;

    /**
     * Starts empty, so getCount returns 0 until the first query result arrives.
     */
    private List<ListItem> items = new ArrayList<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GalleryItemAdapter(Context context, ListCategory parent) {
        this.context = context;
        this.items = items;

        // The query runs on an IO scheduler, and results come back on the main thread because
        // notifyDataSetChanged must run there. Every emission of the stream repeats the replace,
        // notify and onLoad steps.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository()
                .getByCategory(parent.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<ListItem>>() {
                    @Override
                    public void accept(List<ListItem> items1) throws Exception {
                        items = items1;

                        notifyDataSetChanged();

                        // Called after the pager has been notified; onLoad is empty in this class.
                        onLoad(items);
                    }
                })
        );

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root itself, compared by identity; the cast requires the
        // image_fullscreen root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        // Does not notify the pager; a caller must call notifyDataSetChanged for the change to
        // show.
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position comes from the pager and lies within 0..getCount()-1.
        ListItem listItem = items.get(position);
        View inflate = mInflator.inflate(R.layout.image_fullscreen, container, false);
        TouchImageView image = (TouchImageView) inflate.findViewById(R.id.gallery_item_full);

        // Both the image file and its URI must be present; otherwise the page keeps an empty image
        // and the progress bar keeps its layout visibility.
        if (listItem.getImageFile() != null && listItem.getImageFile().getUri() != null) {
            final ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.load_progress);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);

            // The URL is the server_api_host string followed directly by the URI, with no
            // separator added. The image is decoded at full size and fitted to the view, with the
            // dark primary colour shown until it loads.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + listItem.getImageFile().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(new ColorDrawable(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimaryDark, null)))
                    .override(Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.INVISIBLE);

                            // Returning false lets Glide still update the target; the spinner is
                            // hidden on failure as well as on success.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.INVISIBLE);

                            return false;
                        }
                    })
                    .into(image);
        }

        ((ViewPager) container).addView(inflate);
        // The returned view is the key object that isViewFromObject and destroyItem expect.
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    /**
     * Left empty, so a load result triggers nothing beyond the pager refresh.
     */
    @Override
    public void onLoad(List<?> params) {

    }
}
