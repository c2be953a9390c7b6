/*
 * Shows the detail page of one exhibitor, taken from an ExhibitorItem passed in the fragment
 * arguments under the key "exhibitorItem". onCreate reads that item once. onCreateView inflates
 * the layout, binds the views with ButterKnife and fills each section from the item, hiding any
 * section whose data is absent. The logo is loaded with Glide from the API host plus the item's
 * image path, and the link button hands the link to any activity that handles a view intent.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment to display exhibitor one page detail
 * <p>
 * The fragment requires in Bundle a serializable instance of {@link cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem} entity
 */
public class DetailExhibitorFragment extends Fragment {
	@BindView(R.id.logo)
	public ImageView logoImage;
	@BindView(R.id.caption)
	public TextView caption;
	@BindView(R.id.description)
	public TextView description;
	@BindView(R.id.place_wrapper)
	public LinearLayout placeWrapper;
	@BindView(R.id.place_text)
	public TextView placeText;
	@BindView(R.id.link_wrapper)
	public LinearLayout linkWrapper;
	@BindView(R.id.link_text)
	public TextView linkText;
	@BindView(R.id.link_button)
	public AppCompatButton linkButton;
	
	Bundle arguments;
	ExhibitorItem exhibitorItem;
	
	CompositeDisposable compositeDisposable = new CompositeDisposable();
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		arguments = getArguments();
		// The arguments must exist and hold this key, because onCreateView uses exhibitorItem
		// without a null check.
		exhibitorItem = (ExhibitorItem) arguments.getSerializable("exhibitorItem");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_exhibitor_detail, container, false);
		ButterKnife.bind(this, view);
		
		// Stays null when neither image has a URI, and that hides the logo below.
		String imageURI = null;
		
		// check photo
		if (exhibitorItem.getImageFile() != null && exhibitorItem.getImageFile().getUri() != null) {
			imageURI = exhibitorItem.getImageFile().getUri();
		} else if (exhibitorItem.getImageThumb() != null && exhibitorItem.getImageThumb().getUri() != null) {
			imageURI = exhibitorItem.getImageThumb().getUri();
		}
		
		// try to show the photo
		if (TextUtils.hasText(imageURI)) {
			logoImage.setVisibility(View.VISIBLE);
			// The image path is appended straight to the server_api_host string with no separator
			// added, so any slash must already be in one of them. DiskCacheStrategy.ALL caches
			// both the downloaded and the resized image.
			GlideApp.with(getContext())
					.load(getString(R.string.server_api_host) + imageURI)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.transition(DrawableTransitionOptions.withCrossFade())
					.centerInside()
					.into(logoImage);
		} else {
			logoImage.setVisibility(View.GONE);
		}
		
		// set caption
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			caption.setText(Html.fromHtml(exhibitorItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
		} else {
			caption.setText(Html.fromHtml(exhibitorItem.getCaption()));
		}
		
		// check description and display it or hide the element
		if (TextUtils.hasText(exhibitorItem.getDescriptionLong()) || exhibitorItem.getDescriptionShort() != null) {
			description.setVisibility(View.VISIBLE);
			String description_value;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
				description_value =
						TextUtils.hasText(exhibitorItem.getDescriptionLong()) ? exhibitorItem.getDescriptionLong() : exhibitorItem.getDescriptionShort();
				description.setText(Html.fromHtml(description_value, Html.FROM_HTML_MODE_LEGACY));
			} else {
				description_value =
						TextUtils.hasText(exhibitorItem.getDescriptionLong()) ? exhibitorItem.getDescriptionLong() : exhibitorItem.getDescriptionShort();
				description.setText(Html.fromHtml(description_value));
			}
		} else {
			description.setVisibility(View.GONE);
		}
		
		// Only null hides the place. An empty string shows the wrapper with blank text, and the
		// link below works the same way.
		if (exhibitorItem.getPlace() != null) {
			placeWrapper.setVisibility(View.VISIBLE);
			placeText.setText(exhibitorItem.getPlace());
		} else {
			placeWrapper.setVisibility(View.GONE);
		}
		
		if (exhibitorItem.getLink() != null) {
			linkWrapper.setVisibility(View.VISIBLE);
			linkText.setText(exhibitorItem.getLink());
			// The URL is read from exhibitorItem when the button is clicked, not when the listener
			// is set.
			linkButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url = exhibitorItem.getLink();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					getActivity().startActivity(intent);
				}
			});
		} else {
			linkWrapper.setVisibility(View.GONE);
		}
		
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// clear disposes everything added to the container and leaves it usable again.
		compositeDisposable.clear();
	}
}
