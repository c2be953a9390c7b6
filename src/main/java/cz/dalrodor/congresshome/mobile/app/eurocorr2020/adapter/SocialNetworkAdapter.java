/*
 * Supplies a grid or list with one square icon per social network entry. Each icon is loaded from
 * the server host string plus the entry's icon path, and tapping it opens the entry's link in
 * another app. The constructor reads the icon size once. getView reuses recycled image views and
 * resets both their image and click handler, so no row state carries over.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import java.util.List;

public class SocialNetworkAdapter extends BaseAdapter {

    Context context;
    List<SocialNetwork> items;
    /**
     * Icon edge length in pixels, read from a dimension resource in the constructor and used for
     * both width and height of each new cell.
     */
    int pix = 0;

    public SocialNetworkAdapter(Context context, List<SocialNetwork> items) {
        this.context = context;
        this.items = items;
        pix = context.getResources().getDimensionPixelSize(R.dimen.social_network_icon_size);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SocialNetwork getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids come from the entity's own id, not its position in the list.
        return getItem(i).getId();
    }

    public List<SocialNetwork> getItems() {
        return items;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        if (view == null) {
            imageView = new ImageView(context);
            // The size is set only when a view is first built; recycled views keep the size they
            // were created with.
            imageView.setLayoutParams(new AbsListView.LayoutParams(Float.valueOf(pix).intValue(), Float.valueOf(pix).intValue()));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(0, 0, 0, 0);
        } else {
            imageView = (ImageView) view;
        }
        final SocialNetwork social = getItem(i);
        // An icon is loaded only when it exists and has a non-empty path; otherwise the old image
        // is cleared.
        if (social.getIcon() != null && TextUtils.hasText(social.getIcon().getUri())) {
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + social.getIcon().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            // Clearing cancels any pending load and drops an image a recycled view may still show
            // from an earlier row.
            GlideApp.with(context).clear(imageView);
        }
        if (TextUtils.hasText(social.getLink())) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A view intent with the link's URI lets the system pick an app that can open
                    // it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(social.getLink()));
                    context.startActivity(i);
                }
            });
        } else {
            // Removes a listener left over from an earlier row when this view is reused.
            imageView.setOnClickListener(null);
        }
        return imageView;
    }


}
