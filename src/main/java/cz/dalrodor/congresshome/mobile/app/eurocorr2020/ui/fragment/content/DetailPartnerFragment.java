/*
 * Shows one partner taken from the fragment arguments: its logo, an HTML caption and description,
 * and a link that opens in another app. onCreate reads the PartnerItem stored under "partnerItem",
 * so the caller must put it there before the fragment is created. onCreateView binds the views,
 * then shows or hides each section depending on which fields the item carries.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.ActivityNotFoundException;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

public class DetailPartnerFragment extends Fragment {

  @BindView(R.id.logo)
  public ImageView logoImage;
  @BindView(R.id.caption)
  public TextView caption;
  @BindView(R.id.description)
  public TextView description;
  @BindView(R.id.link_wrapper)
  public LinearLayout linkWrapper;
  @BindView(R.id.link_text)
  public TextView linkText;
  @BindView(R.id.link_button)
  public AppCompatButton linkButton;

  /**
   * Set only in onCreate and read by onCreateView and by the link listener; a missing argument
   * leaves it null, and building the view then throws.
   */
  PartnerItem partnerItem;
  Bundle arguments;
  CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    arguments = getArguments();
    partnerItem = (PartnerItem) arguments.getSerializable("partnerItem");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_partner_detail, container, false);
    ButterKnife.bind(this, view);

    // The full image is preferred over the thumbnail; if neither has a URI, uri stays null and the
    // logo view is hidden.
    String uri = null;
    if (partnerItem.getImageFile() != null && partnerItem.getImageFile().getUri() != null) {
      uri = partnerItem.getImageFile().getUri();
    } else if (partnerItem.getImageThumb() != null && partnerItem.getImageThumb().getUri() != null) {
      uri = partnerItem.getImageThumb().getUri();
    }
    if (TextUtils.hasText(uri)) {
      logoImage.setVisibility(View.VISIBLE);
      // The item's URI is appended to the server_api_host string before loading;
      // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
      GlideApp.with(getContext())
          .load(getString(R.string.server_api_host) + uri)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .transition(DrawableTransitionOptions.withCrossFade())
          .centerInside() // doesn't crop image
          .into(logoImage);
    } else {
      logoImage.setVisibility(View.GONE);
    }

    // The two-argument fromHtml with a mode flag exists only from API 24 (N); older devices use
    // the deprecated one-argument form, which parses the same way as legacy mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      caption.setText(Html.fromHtml(partnerItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
    } else {
      caption.setText(Html.fromHtml(partnerItem.getCaption()));
    }
    // The long description wins whenever it has text and the short one is only a fallback; the
    // view is hidden only when both are empty.
    if (TextUtils.hasText(partnerItem.getDescriptionLong()) || TextUtils.hasText(partnerItem.getDescriptionShort())) {
      description.setVisibility(View.VISIBLE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        description.setText(Html.fromHtml(
            (TextUtils.hasText(partnerItem.getDescriptionLong())) ?
                partnerItem.getDescriptionLong() : partnerItem.getDescriptionShort(),
            Html.FROM_HTML_MODE_LEGACY));
      } else {
        description.setText(Html.fromHtml(
            (TextUtils.hasText(partnerItem.getDescriptionLong())) ?
                partnerItem.getDescriptionLong() : partnerItem.getDescriptionShort()));
      }
    } else {
      description.setVisibility(View.GONE);
    }
    // Only a null link hides the section; an empty string still shows it with blank text.
    if (partnerItem.getLink() != null) {
      linkWrapper.setVisibility(View.VISIBLE);
      linkText.setText(partnerItem.getLink());
      linkButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String link = partnerItem.getLink();
          Intent browserIntent = new Intent(Intent.ACTION_VIEW);
          browserIntent.setData(Uri.parse(link));
          try {
            // The link is read again at click time; swallowing the exception turns a tap on a link
            // no app can handle into a no-op instead of a crash.
            getActivity().startActivity(browserIntent);
          } catch (ActivityNotFoundException e) {
            // no app can open this link
          }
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
    compositeDisposable.clear();
  }
}
