/*
 * Lists the survey items of one survey category, showing finished items as done and offering a
 * button to open, or first unlock, an unfinished one. The constructor registers the adapter on the
 * application event bus and subscribes to the repository's items for the category; each emitted
 * list is diffed against the current one with EntityDiffCallback, copied into items, dispatched as
 * fine-grained row changes and then passed to onLoad. A password-protected item is unlocked
 * through a dialog whose entered text must equal the stored password; the unlocked flag is then
 * saved and a SurveyItemChange event is posted. Opening a survey starts ActivitySurvey with the
 * item as a serialized extra.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.SurveyItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SurveyItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivitySurvey;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SurveyItemListAdapter extends RecyclerView.Adapter<SurveyItemViewHolder> implements IAfterLoad {

    private RecyclerView recyclerView;
    /**
     * Stays the same list object for the adapter's life: each load clears and refills it instead
     * of replacing it.
     */
    private List<SurveyItem> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Fragment fragment;
    private Context context;

    private LayoutInflater mInflator;

    public SurveyItemListAdapter(Fragment fragment, Context context, SurveyCategory surveyCategory) {
        this.fragment = fragment;
        this.context = context;

        // Registration happens at construction, so SurveyItemChange events reach
        // onSurveyItemChange from then on.
        CongresshomeApplication.getEventBus().register(this);

        // The category's items are read on an io thread and delivered on the main thread; the
        // subscription is kept so that detaching the adapter cancels it.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository().getByCategory(surveyCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<SurveyItem>>() {
                    @Override
                    public void accept(List<SurveyItem> surveyItemList) throws Exception {
                        // The diff must be computed before items is cleared, because the callback
                        // compares the old contents of items with the new list.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, surveyItemList));

                        items.clear();
                        items.addAll(surveyItemList);
                        // Dispatching after the swap lets the RecyclerView update only the
                        // inserted, removed, moved or changed rows instead of redrawing
                        // everything.
                        diffResult.dispatchUpdatesTo(SurveyItemListAdapter.this);

                        // onLoad receives the refreshed list after every emission, not only the
                        // first.
                        onLoad(items);
                    }
                }));

        mInflator = LayoutInflater.from(context);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cancels the repository subscription so later emissions no longer touch this adapter.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public SurveyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.viewholder_survey_item, parent, false);
        return new SurveyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SurveyItemViewHolder holder, final int position) {
        final SurveyItem surveyItem = items.get(position);
        // Finished items get the event colour and a done icon, and the completed label replaces
        // the button.
        if (surveyItem.getFinished()) {
            holder.icon.setColorFilter(CongresshomeApplication.getEventColor());
            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_done_black_24dp, null));
            holder.completed.setVisibility(View.VISIBLE);
            holder.buttonShowSurvey.setVisibility(View.GONE);
        } else {
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.darkGrey));
            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_help_outline_black_24dp, null));
            holder.completed.setVisibility(View.GONE);
            holder.buttonShowSurvey.setVisibility(View.VISIBLE);
            // An item counts as locked only with a non-empty password that has not been unlocked
            // yet; password "abc" with unlocked false shows the unlock label, while a null or
            // empty password shows the plain label.
            if (!"".equals(surveyItem.getPassword()) && surveyItem.getPassword() != null && !surveyItem.getUnlocked()) {
                holder.buttonShowSurvey.setText(R.string.button_unlock_and_show_survey);
            } else {
                holder.buttonShowSurvey.setText(R.string.button_show_survey);
            }
        }
        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
        // single-argument form, and either way HTML in the caption is rendered as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.caption.setText(Html.fromHtml(surveyItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.caption.setText(Html.fromHtml(surveyItem.getCaption()));
        }
        // Only null hides the description; an empty string keeps an empty, visible view.
        if (surveyItem.getDescription() != null) {
            holder.description.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.description.setText(Html.fromHtml(surveyItem.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.description.setText(Html.fromHtml(surveyItem.getDescription()));
            }
        } else {
            holder.description.setVisibility(View.GONE);
        }
        holder.buttonShowSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is checked again at tap time because the bound item may have changed
                // since binding; a finished survey only gets a toast.
                if (surveyItem.getFinished()) {
                    Toast.makeText(context, R.string.toast_survey_already_completed, Toast.LENGTH_SHORT).show();
                } else if (!"".equals(surveyItem.getPassword()) && surveyItem.getPassword() != null && !surveyItem.getUnlocked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.dialog_title_unlock_survey);
                    builder.setMessage(R.string.dialog_text_unlock_survey);
                    final EditText input = new EditText(context);
                    // The password variation masks the typed characters.
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    input.setHint(R.string.text_hint_enter_password);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin = context.getResources().getDimensionPixelSize(R.dimen.activity_margin);
                    lp.setMargins(margin, 0, margin, 0);
                    // The EditText is wrapped in a vertical LinearLayout so its
                    // LinearLayout.LayoutParams, including the activity_margin side margins, take
                    // effect inside the dialog.
                    input.setLayoutParams(lp);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.addView(input);
                    builder.setView(linearLayout);
                    builder.setPositiveButton(R.string.button_unlock, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String enteredPassword = input.getText().toString();
                            // Empty input or any mismatch only shows a toast and leaves the item
                            // locked; the comparison is exact, so "Abc" does not unlock "abc".
                            if (enteredPassword == null || "".equals(enteredPassword) || !surveyItem.getPassword().equals(enteredPassword)) {
                                Toast.makeText(fragment.getActivity(), R.string.toast_entered_invalid_password, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Set in memory before the write so the saved item carries the
                            // unlocked flag.
                            surveyItem.setUnlocked(true);
                            Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository().update(surveyItem))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            holder.buttonShowSurvey.setText(R.string.button_show_survey);
                                            // After the save the button label switches and the
                                            // change is broadcast with this adapter's hashCode;
                                            // the survey is not opened automatically, so the user
                                            // taps again to open it.
                                            CongresshomeApplication.getEventBus().post(new SurveyItemChange(surveyItem, SurveyItemListAdapter.this.hashCode()));
                                        }
                                    });
                        }
                    });
                    // Cancel only closes the dialog; the item stays locked.
                    builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog dialog = builder.create();
                    DialogUtils.setDefaultBackground(dialog, context.getResources());
                    // Once the dialog is shown, the keyboard is requested for the password field
                    // so typing can start at once.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                    dialog.show();
                } else {
                    // Reached for unfinished surveys that have no password or are already
                    // unlocked.
                    openSurvey(surveyItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list; otherwise this is the current size.
        return items == null ? 0 : items.size();
    }

    private void openSurvey(SurveyItem surveyItem) {
        Intent intent = new Intent(context, ActivitySurvey.class);
        Bundle extras = new Bundle();
        // The whole SurveyItem is passed as a Serializable extra under the "surveyItem" key.
        extras.putSerializable("surveyItem", surveyItem);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With CLEAR_TOP, an ActivitySurvey already in the task is brought forward and the
        // activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Started from the fragment's activity, so the fragment must be attached when the button
        // is tapped.
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onLoad(List<?> list) {
    }

    @Subscribe
    public void onSurveyItemChange(SurveyItemChange surveyItemChange) {
    }
}
