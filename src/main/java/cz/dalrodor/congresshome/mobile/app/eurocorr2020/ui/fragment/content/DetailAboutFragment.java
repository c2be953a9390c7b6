/*
 * Shows one person's profile: name, photo, description, CV document, web link and institutes,
 * hiding each section that has no data. onCreate reads the Person and Event from the "person" and
 * "event" arguments, and onCreateView fills every section from them, so onCreate must run first.
 * The photo and CV are fetched from URLs built by prefixing the server_api_host string. Institutes
 * come from a repository query that runs off the main thread and updates the view when its first
 * result arrives. That query's subscription is kept in compositeDisposable and cancelled in
 * onDestroy.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Intent;
import android.net.Uri;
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

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DetailAboutFragment extends Fragment {
	@BindView(R.id.detail_photo)
	ImageView detailPhoto;
	@BindView(R.id.detail_name_text)
	TextView detailNameText;
	@BindView(R.id.detail_description_wrapper)
	LinearLayout detailDescriptionWrapper;
	@BindView(R.id.detail_description_text)
	TextView detailDescriptionText;
	@BindView(R.id.detail_cv_wrapper)
	LinearLayout detailCvWrapper;
	@BindView(R.id.cv_button)
	AppCompatButton cvButton;
	@BindView(R.id.link_wrapper)
	public LinearLayout linkWrapper;
	@BindView(R.id.link_text)
	public TextView linkText;
	@BindView(R.id.link_button)
	public AppCompatButton linkButton;
	@BindView(R.id.detail_institutes_wrapper)
	LinearLayout detailInstitutesWrapper;
	@BindView(R.id.detail_institutes_text)
	TextView detailInstitutesText;
	
	/**
	 * Filled in onCreate and read by onCreateView and by the click listeners, which read person
	 * when clicked rather than when the listener is created.
	 */
	Bundle arguments;
	Person person;
	Event event;
	
	/**
	 * Holds the institute query subscription so onDestroy can cancel it; clear() leaves the
	 * container usable for later additions.
	 */
	CompositeDisposable compositeDisposable = new CompositeDisposable();
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		arguments = getArguments();
		person = (Person) arguments.getSerializable("person");
		event = (Event) arguments.getSerializable("event");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_person_detail, container, false);
		ButterKnife.bind(this, view);
		detailNameText.setText(person.getName());
		
		// check and show photo
		if (person.getImageFile() != null && person.getImageFile().getUri() != null) {
			// The photo URL is the server_api_host string with the image URI appended; Glide
			// caches it on disk (DiskCacheStrategy.ALL), cross-fades it in and scales it with
			// fitCenter.
			GlideApp.with(getContext())
					.load(getString(R.string.server_api_host) + person.getImageFile().getUri())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.transition(DrawableTransitionOptions.withCrossFade())
					.fitCenter()
					.into(detailPhoto);
			
			detailPhoto.setVisibility(View.VISIBLE);
		} else {
			// Without an image the photo view stays visible unless either the event or the person
			// option asks to hide it: event false and person true gives OR true, negated false, so
			// the view becomes GONE.
			if (!(event.getOptions().getHideEmptyPhoto() || person.getOptions().getHideEmptyPhoto())) {
				detailPhoto.setVisibility(View.VISIBLE);
			} else {
				detailPhoto.setVisibility(View.GONE);
			}
		}

		// The section is shown when TextUtils.hasText accepts either description; the long one is
		// preferred over the short one, and whichever is chosen is parsed as HTML.
		if (!(TextUtils.hasText(person.getDescriptionShort()) || TextUtils.hasText(person.getDescriptionLong()))) {
			detailDescriptionWrapper.setVisibility(View.GONE);
		} else {
			detailDescriptionWrapper.setVisibility(View.VISIBLE);
			
			if (TextUtils.hasText(person.getDescriptionLong())) {
				detailDescriptionText.setText(Html.fromHtml(person.getDescriptionLong()));
			} else {
				detailDescriptionText.setText(Html.fromHtml(person.getDescriptionShort()));
			}
		}

		// Both the document and its URI must be present, otherwise the whole CV section is hidden
		// and no click listener is set.
		if (person.getDocument() != null && person.getDocument().getUri() != null) {
			detailCvWrapper.setVisibility(View.VISIBLE);
			cvButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The document URL is server_api_host plus the document URI, sent with the
					// document's own MIME type; FLAG_ACTIVITY_NEW_TASK is set on the chooser
					// intent that wraps it.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.parse(getContext().getResources().getString(R.string.server_api_host) +
							person.getDocument().getUri()), person.getDocument().getType());
					intent = Intent.createChooser(intent, getString(R.string.dialog_title_open_file_with));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getActivity().startActivity(intent);
				}
			});
		} else {
			detailCvWrapper.setVisibility(View.GONE);
		}
		
		// Only null hides the link section; an empty link string still shows it, and the button
		// passes the text unchanged to Uri.parse for an ACTION_VIEW intent.
		if (person.getLink() != null) {
			linkWrapper.setVisibility(View.VISIBLE);
			linkText.setText(person.getLink());
			linkButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url = person.getLink();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					getActivity().startActivity(intent);
				}
			});
		} else {
			linkWrapper.setVisibility(View.GONE);
		}
		// Hidden up front so the section stays hidden if the query never emits or returns an empty
		// list.
		detailInstitutesWrapper.setVisibility(View.GONE);
		// take(1) keeps only the first list, so later repository changes do not update this
		// screen; the query runs on a new thread and the result is delivered on the main thread,
		// where the views can be touched.
		compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
				.instituteRepository()
				.getByPersonID(person.getId())
				.take(1)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<Institute>>() {
					@Override
					public void accept(List<Institute> institutes) throws Exception {
						if (!institutes.isEmpty()) {
							detailInstitutesWrapper.setVisibility(View.VISIBLE);
							// Titles are joined with CRLF between entries but not after the last:
							// for titles A, B, C the counter goes 1, 2, 3 and a separator follows
							// only A and B, giving A, CRLF, B, CRLF, C.
							String text = "";
							int counter = 1;
							for (Institute institute : institutes) {
								text += institute.getTitle();
								if (counter < institutes.size()) {
									text += "\r\n";
								}
								counter++;
							}
							detailInstitutesText.setText(text);
						}
					}
				}));
		
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes the institute subscription so its callback no longer runs against this fragment
		// once it is destroyed.
		compositeDisposable.clear();
	}
}
