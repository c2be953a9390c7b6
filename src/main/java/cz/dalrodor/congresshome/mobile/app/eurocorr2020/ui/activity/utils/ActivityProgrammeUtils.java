/*
 * Shows the modal dialogs behind the actions on a programme item: filtering by tag, asking a
 * question, editing a note and rating. Each static method builds its dialog from a layout, wires
 * the buttons and shows it. The result goes out through the event bus for the tag filter, through
 * the question's server request, or through callbacks carried on the incoming event for questions,
 * notes and ratings. Buttons that must validate input, or keep the dialog open, get their click
 * listeners inside an OnShowListener, because AlertDialog buttons exist only once the dialog is
 * shown. The methods share no state; each call builds a fresh dialog.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TagChoiceAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.ProgrammeItemQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.NetworkProcessingDialog;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.SnappingLinearLayoutManager;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DisplayUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state; every method is static and gets the hosting activity passed in, so each dialog
 * is tied to that activity's window.
 */
public class ActivityProgrammeUtils {

    /**
     * Opens a list of programme tags with checkable rows, seeded from tagSelection. On confirm it
     * posts a TagSelection event, so screens that want the filter must be subscribed to the
     * application event bus.
     */
    public static void onTagSelection(Activity activity, Programme programme, List<ProgrammeTag> tagSelection) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_filter_by_category, null);
        LinearLayoutManager layoutManager = new SnappingLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = dialogView.findViewById(R.id.dialog_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the RecyclerView, the programme and the current selection, and keeps
        // the selection list it exposes through getSelections.
        TagChoiceAdapter tagChoiceAdapter = new TagChoiceAdapter(activity, recyclerView, programme, tagSelection);
        recyclerView.setAdapter(tagChoiceAdapter);

        final AlertDialog tagSelectionDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setPositiveButton(R.string.button_filter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Posts the same tagSelection list object passed into this method, not a
                        // list built here from the adapter.
                        CongresshomeApplication.getEventBus().post(new TagSelection(tagSelection));
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(R.string.button_toggle_all, null)
                .create();

        tagSelectionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Reads the button from the dialog argument; the button only exists once the
                // dialog is being shown.
                final Button btnNeutral = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEUTRAL);
                btnNeutral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles in one step: any selection clears everything, no selection
                        // selects every item. With 3 of 5 tags checked a click gives 0, and a
                        // second click gives all 5, never a partial set.
                        if (tagChoiceAdapter.getSelections().size()>0) {
                            tagChoiceAdapter.getSelections().clear();
                        } else {
                            tagChoiceAdapter.getSelections().clear();
                            tagChoiceAdapter.getSelections().addAll(tagChoiceAdapter.getItems());
                        }
                        // Rebinds every row, since a toggle can change the checked state of all of
                        // them.
                        tagChoiceAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Applied before show so the dialog never appears with the default window background.
        DialogUtils.setDefaultBackground(tagSelectionDialog, activity.getResources());
        tagSelectionDialog.show();
    }

    /**
     * Opens a form for a question on event's programme item and sends it to the server with
     * apiCommunicator. Only the message is required; when the request succeeds, the event's ask
     * callback is told and the form closes.
     */
    public static void onQuestion(final AppCompatActivity activity, final APICommunicator apiCommunicator, final AskProgrammeItem event) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_question, null);

        final TextInputLayout editTextQuestionMessageLayout = dialogView.findViewById(R.id.textQuestionMessageLayout);
        final TextInputEditText editTextQuestionSubject = dialogView.findViewById(R.id.textQuestionSubject);
        final TextInputEditText editTextQuestionMessage = dialogView.findViewById(R.id.textQuestionMessage);
        final TextInputEditText editTextQuestionAuthor = dialogView.findViewById(R.id.textQuestionAuthor);
        final TextInputEditText editTextQuestionInstitute = dialogView.findViewById(R.id.textQuestionInstitute);

        // Any focus change, gained or lost, clears a leftover "required" error from an earlier
        // send attempt.
        editTextQuestionMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                editTextQuestionMessageLayout.setError(null);
            }
        });

        // The positive button has no listener here; the real one is set in onShow so a failed
        // check can keep the form open.
        final AlertDialog questionDialog = new AlertDialog.Builder(activity)
            .setView(dialogView)
            .setPositiveButton(R.string.button_send_question, null)
            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .create();

        questionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Raises the keyboard for the subject field, the first field of the form.
                inputMethodManager.showSoftInput(editTextQuestionSubject, InputMethodManager.SHOW_IMPLICIT);

                final Button btnQuestion = questionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View dialogView) {

                        String questionMessage = editTextQuestionMessage.getText().toString();
                        // A message of only spaces, such as "   ", trims to "" and is rejected:
                        // the field gets focus, an error and the keyboard. No request is made.
                        if (questionMessage == null || "".equals(questionMessage.trim()) || editTextQuestionMessage.getText().length() == 0) {
                            editTextQuestionMessage.requestFocus();
                            editTextQuestionMessageLayout.setError(activity.getString(R.string.text_error_required_field));
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(editTextQuestionMessage, InputMethodManager.SHOW_IMPLICIT);
                        } else {
                            editTextQuestionMessageLayout.setError(null);
                            final ProgrammeItemQuestion question = new ProgrammeItemQuestion();
                            // Each optional field is stored trimmed or as null. "  Lab  " becomes
                            // "Lab", while "" and "   " both become null, so the server never gets
                            // blank strings.
                            question.setSubject(editTextQuestionSubject.getText().length() > 0
                                && !"".equals(editTextQuestionSubject.getText().toString().trim())
                                ? editTextQuestionSubject.getText().toString().trim() : null
                            );
                            // Unlike the optional fields, the message is sent as typed, with its
                            // spaces kept.
                            question.setMessage(questionMessage);
                            question.setAuthor(editTextQuestionAuthor.getText().length() > 0
                                && !"".equals(editTextQuestionAuthor.getText().toString().trim())
                                ? editTextQuestionAuthor.getText().toString().trim() : null
                            );
                            question.setInstitute(editTextQuestionInstitute.getText().length() > 0
                                && !"".equals(editTextQuestionInstitute.getText().toString().trim())
                                ? editTextQuestionInstitute.getText().toString().trim() : null
                            );
                            // The question is tied to the item's id and its hall, both read from
                            // the event's programme item.
                            question.setProgrammeItem(event.getProgrammeItem().getId());
                            question.setProgrammeHall(event.getProgrammeItem().getProgrammeHall());
                            // The keyboard is hidden before the progress dialog opens, so it does
                            // not stay over the progress dialog.
                            DisplayUtils.hideKeyboardDialog(activity, questionDialog);

                            final NetworkProcessingDialog npd = new NetworkProcessingDialog();
                            // The Callable only subscribes and returns null at once; the request
                            // result arrives later in the consumers below, which close the
                            // progress dialog themselves.
                            npd.startProcess(activity, new Callable() {
                                @Override
                                public Object call() throws Exception {

                                    // subscribeOn moves the request to the IO pool, and observeOn
                                    // returns both consumers to the main thread, where they may
                                    // touch dialogs and views.
                                    apiCommunicator.putProgrammeItemQuestion(question)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                        new Consumer<ProgrammeItemQuestion>() {
                                            @Override
                                            public void accept(ProgrammeItemQuestion result) throws Exception {
                                                npd.dismiss();
                                                // The callback runs before the form closes, with the
                                                // progress dialog already gone.
                                                event.getAskCallback().onQuestionSend();
                                                questionDialog.dismiss();
                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                npd.dismiss();
                                                // Only a missing connection gets a snackbar; any
                                                // other error just closes the progress dialog, so
                                                // the form stays open with its text and can be sent
                                                // again.
                                                if (throwable instanceof NoNetworkException) {
                                                    SnackbarUtils.getInstance().showInternetConnectionFailed(activity, null);
                                                }
                                            }
                                        }
                                    );
                                    return null;
                                }
                            });
                        }
                    }
                });
            }
        });

        DialogUtils.setDefaultBackground(questionDialog, activity.getResources());
        questionDialog.show();
    }

    /**
     * Edits the personal note of event's programme item. Saving passes the typed text to the
     * event's note callback, and removing passes null.
     */
    public static void onNote(Activity activity, NoteProgrammeItem event) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_note, null);

        final TextInputLayout editTextNoteLayout = dialogView.findViewById(R.id.textNoteLayout);
        final TextInputEditText editTextNote = dialogView.findViewById(R.id.textNote);
        // Prefills the field with the stored note, so saving edits it rather than starting over.
        editTextNote.setText(event.getProgrammeItem().getNote());

        editTextNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                editTextNoteLayout.setError(null);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView)
            .setPositiveButton(R.string.button_save_note, null)
            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        // The remove button is added only when a note is stored; with no note there is nothing to
        // remove.
        if (event.getProgrammeItem().getNote() != null) {
            builder.setNeutralButton(R.string.button_remove_note, null);
        }

        final AlertDialog noteDialog = builder.create();
        noteDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Display the opened keyboard automatically
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editTextNote, InputMethodManager.SHOW_IMPLICIT);

                // Both buttons are fetched in onShow, because they exist only after the dialog is
                // shown.
                final Button btnNotePositive = noteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                final Button btnNoteNeutral = noteDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                btnNotePositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String note = editTextNote.getText().toString();
                        // Blank or whitespace-only text is refused, so clearing the field is not a
                        // way to delete a note; that takes the remove button.
                        if (note == null || "".equals(note.trim()) || editTextNote.getText().length() == 0) {
                            editTextNoteLayout.setError(activity.getString(R.string.text_error_required_field));
                            editTextNote.requestFocus();
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(editTextNote, InputMethodManager.SHOW_IMPLICIT);
                        } else {
                            editTextNoteLayout.setError(null);
                            // The note goes to the callback untrimmed, exactly as typed.
                            event.getNoteCallback().onNoteEdited(note);
                            noteDialog.dismiss();
                        }
                    }
                });

                btnNoteNeutral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null note tells the callback to remove the note, not to save an empty
                        // string.
                        event.getNoteCallback().onNoteEdited(null);
                        noteDialog.dismiss();
                    }
                });
            }
        });

        DialogUtils.setDefaultBackground(noteDialog, activity.getResources());
        noteDialog.show();
    }

    /**
     * Opens a rating bottom sheet for the event's programme item. A new sheet is created on each
     * call, and the sheet passed in as a parameter is not used.
     */
    public static void onRating(FragmentActivity activity, BottomSheetRatingFragment bottomSheetRatingFragment, final RateProgrammeItem event) {

        BottomSheetRatingFragment ratingSheet = new BottomSheetRatingFragment();
        Bundle data = new Bundle();
        // The item and the callback go in as fragment arguments, not constructor fields, so the
        // system can restore them when it recreates the fragment; both must therefore be
        // Serializable.
        data.putSerializable("programmeItem", event.getProgrammeItem());
        data.putSerializable("ratingCallback", event.getRatingCallback());
        ratingSheet.setArguments(data);
        // The tag is read from a fragment that has not been added yet, so the sheet is shown
        // without a tag.
        ratingSheet.show(activity.getSupportFragmentManager(), ratingSheet.getTag());

    }

}
