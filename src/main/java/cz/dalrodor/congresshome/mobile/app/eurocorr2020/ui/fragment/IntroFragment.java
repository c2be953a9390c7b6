/*
 * One intro slide built from its arguments bundle. newInstance stores the title, description,
 * image source and background colour, and onCreateView reads them back. Title and description are
 * parsed as HTML when they have text. A non-null imageUri is appended to the server API host and
 * loaded with Glide; otherwise the drawable id stored by the second factory is shown.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

/**
 * One slide of the intro: title, image (from the server or a drawable) and description on the slide colour.
 */
public class IntroFragment extends Fragment {

    @BindView(R.id.intro_title)
    TextView title;

    @BindView(R.id.intro_image)
    ImageView image;

    @BindView(R.id.intro_description)
    TextView description;

    /**
     * Cached from getArguments in onCreate. onCreateView reads from this field, while getColor
     * reads getArguments directly.
     */
    Bundle arguments;

    public static IntroFragment newInstance(String title, String description, String imageUri, int color) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("imageUri", imageUri);
        args.putInt("color", color);
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static IntroFragment newInstance(String title, String description, int imageDrawable, int color) {
        // The (String) cast selects the URI overload. Passing null there leaves imageUri null,
        // which makes onCreateView fall back to the drawable.
        IntroFragment fragment = newInstance(title, description, (String) null, color);
        // Added after setArguments. This works because getArguments returns the same bundle that
        // was set.
        fragment.getArguments().putInt("imageDrawable", imageDrawable);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        ButterKnife.bind(this, view);

        view.setBackgroundColor(getColor());

        String titleText = arguments.getString("title");
        // Missing or empty text clears the view instead of being parsed.
        title.setText(TextUtils.hasText(titleText) ? Html.fromHtml(titleText) : null);
        String descriptionText = arguments.getString("description");
        description.setText(TextUtils.hasText(descriptionText) ? Html.fromHtml(descriptionText) : null);

        String imageUri = arguments.getString("imageUri");
        if (imageUri != null) {
            // The URL is server_api_host with imageUri appended as is, with no separator added.
            // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
            GlideApp.with(getContext())
                    .load(getString(R.string.server_api_host) + imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerInside()
                    .into(image);
        } else {
            // If no drawable id was stored, getInt returns 0.
            image.setImageResource(arguments.getInt("imageDrawable"));
        }

        return view;
    }

    /** The background colour of the slide. */
    public int getColor() {
        // Reads getArguments rather than the cached field, so it also works before onCreate has
        // run. If no colour was stored it returns 0, which is transparent.
        return getArguments().getInt("color");
    }
}
