/*
 * Row holder for a content list item whose layout carries a caption, text, thumbnail, map, video,
 * a link block and a document block. ButterKnife fills every bound view in the constructor, and
 * after that the map view is started.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_caption)
    public TextView mCaption;

    @BindView(R.id.item_text)
    public TextView mText;

    @BindView(R.id.thumb)
    public ImageView thumb;

    /**
     * A MapView needs its owner to forward lifecycle calls to it; this holder makes only the
     * onCreate call, with no saved state.
     */
    @BindView(R.id.map)
    public MapView map;

    @BindView(R.id.video)
    public VideoView video;

    @BindView(R.id.link_wrapper)
    public LinearLayout linkWrapper;

    @BindView(R.id.link_text)
    public TextView linkText;

    @BindView(R.id.link_button)
    public AppCompatButton linkButton;

    @BindView(R.id.document_wrapper)
    public LinearLayout documentWrapper;

    @BindView(R.id.document_text)
    public TextView documentText;

    @BindView(R.id.document_button)
    public AppCompatButton documentButton;

    /**
     * Map of the item, set once the map view has it ready.
     */
    public GoogleMap mMap;

    public ListViewHolder(View itemView) {
        super(itemView);
        // Binding must come before map.onCreate, because map stays null until ButterKnife assigns
        // it.
        ButterKnife.bind(this, itemView);

        // the map view of a list row lives as long as the row: it is created here, once
        map.onCreate(null);
    }
}
