/*
 * Binds one programme item into a ProgrammeItemViewHolder: it fills in the tags, people, time or
 * code, programme and hall captions, and wires up the download, ask, note, rate, favorite and
 * expand controls. Lookups go through repositories from the application component on a background
 * scheduler, and results are applied to holder views on the main thread. The resolve methods add
 * their subscriptions to the caller's CompositeDisposable. Click handlers either post an event
 * with a callback on the application event bus or change the item directly. Either way they save
 * it through programmeItemRepository().update and, once the write returns, recolor the icon, show
 * a snackbar and post ProgrammeItemChange. The loaded Programme and the HH:mm formatter are shared
 * by every binding made through one instance.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IProgrammeItemAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.AskCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.NoteCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PersonChipView;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DisplayUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProgrammeItemViewHolderUtils {

    /**
     * Cached programme for every item bound through this instance. It is null until the first
     * lookup in manageIconFavorite delivers. After that, its options decide favorite-icon
     * visibility synchronously without another query. resolveProgramme does not fill it.
     */
    private Programme programme;

    /**
     * 24-hour hour and minute only, so 9:05 and 14:30 become "09:05 - 14:30". Date parts are added
     * separately by the notes and search variants.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Sent with ProgrammeItemChange from the ask, note, rate and direct favorite paths. The
     * confirmed unfavorite and the expand paths post the event without it.
     */
    private int dispatcherHashcode = 0;

    /**
     * Only stores the hash code; nothing is loaded until a bind method runs.
     */
    public ProgrammeItemViewHolderUtils(int dispatcherHashcode) {
        this.dispatcherHashcode = dispatcherHashcode;
    }

    /**
     * Loads the item's tags on a new thread. On the main thread it rebuilds holder.tags with one
     * small colored square per tag that has a color. Tags with a null color add nothing, and an
     * empty list leaves the container empty. The subscription joins the caller's disposable, so
     * disposing it drops a result that has not arrived yet.
     */
    public void resolveTags(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, Long programmeItemId) {
        //tags
        disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().getByProgrammeItemID(programmeItemId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeTag>>() {
            @Override
            public void accept(final List<ProgrammeTag> programmeTags) throws Exception {
                // Cleared first because RecyclerView reuses holders; without it, the squares of a
                // previously bound item would stay next to the new ones.
                holder.tags.removeAllViews();
                for(ProgrammeTag programmeTag : programmeTags) {
                    if (programmeTag.getColor() != null) {
                        // Each square is 10 dp by 10 dp, converted to pixels for the current
                        // screen density.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.GetPixelsFromDp(context, 10), DisplayUtils.GetPixelsFromDp(context, 10));
                        // Only a 10 dp left margin separates the squares; the top, right and
                        // bottom margins are zero.
                        params.setMargins(DisplayUtils.GetPixelsFromDp(context, 10), DisplayUtils.GetPixelsFromDp(context, 0), 0, 0);
                        View view = new View(context);
                        view.setLayoutParams(params);
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException for an unrecognized string.
                        view.setBackgroundColor(Color.parseColor(programmeTag.getColor()));
                        holder.tags.addView(view);
                    }
                }
            }
        }));
    }

    /**
     * Loads the item's person wrappers on a new thread and rebuilds holder.people with one
     * PersonChipView per entry, in list order. The container's visibility then follows the list.
     */
    public void resolvePersons(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, Long programmeItemId) {
        //persons
        disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository().getByProgrammeItemID(programmeItemId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeItemPersonWrapper>>() {
            @Override
            public void accept(final List<ProgrammeItemPersonWrapper> persons) throws Exception {
                // Emptied before adding, so a recycled holder does not keep the chips of another
                // item.
                holder.people.removeAllViews();
                for(ProgrammeItemPersonWrapper programmeItemPerson : persons) {
                    PersonChipView personChipView = new PersonChipView(context);
                    personChipView.setProgrammeItemPersonWrapper(programmeItemPerson);
                    holder.people.addView(personChipView);
                }
                // For example, two persons give two chips and VISIBLE, and an empty list gives
                // GONE, so no blank row remains.
                if (!persons.isEmpty()) {
                    holder.people.setVisibility(View.VISIBLE);
                } else {
                    holder.people.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Sets holder.mItemTime right away to the item's time range when both ends exist, otherwise to
     * its code. When type is 10 and the item has neither an end time nor any code text, a second
     * step runs: the parent item is loaded on a new thread and its range or code overwrites the
     * label.
     */
    public void resolveTimeOrCode(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem, int type) {
        //time and item code
        String itemTimeAndCode = programmeItem.getCode();
        // Both bounds are required. For example, from 09:00 till 10:30 gives "09:00 - 10:30". If
        // either bound is null the code is used, and a null code leaves the label empty.
        if (programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
            itemTimeAndCode = sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
        }
        holder.mItemTime.setText(itemTimeAndCode);
        // The parent fallback applies only when type is 10; any other type keeps the text set
        // above.
        if (type == 10) {
            // In this case the text already set is the empty or null code, so the parent's values
            // fill a label that would otherwise stay blank.
            if (programmeItem.getDayTimeTill() == null && !TextUtils.hasText(programmeItem.getCode())) {
                // Without a parent id there is nothing to load, and the label stays blank.
                if (programmeItem.getParent() != null) {
                    disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(programmeItem.getParent()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProgrammeItem>() {
                        @Override
                        public void accept(final ProgrammeItem parent) throws Exception {
                            // Same rule as for the item itself: the parent's range when both of
                            // its ends exist, otherwise the parent's code.
                            String itemTimeAndCode = parent.getCode();
                            if (parent.getDayTimeFrom() != null && parent.getDayTimeTill() != null) {
                                itemTimeAndCode = sdf.format(parent.getDayTimeFrom()) + " - " + sdf.format(parent.getDayTimeTill());
                            }
                            holder.mItemTime.setText(itemTimeAndCode);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same choice between range and code, and the same type-10 parent fallback, as
     * resolveTimeOrCode. The only difference is that a range is preceded by a localized date line.
     */
    public void resolveTimeOrCodeForNotes(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem, int type) {
        //time and item code
        String itemTimeAndCode = programmeItem.getCode();
        if (programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
            // The date comes from the start time, with weekday, date and year flags. It is
            // followed by CR LF, so the label has two lines: the day first, then the hours, such
            // as "09:00 - 10:30".
            itemTimeAndCode = DateUtils.formatDateTime(context, programmeItem.getDayTimeFrom().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR) + "\r\n" + sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
        }
        holder.mItemTime.setText(itemTimeAndCode);
        if (type == 10) {
            if (programmeItem.getDayTimeTill() == null && !TextUtils.hasText(programmeItem.getCode())) {
                if (programmeItem.getParent() != null) {
                    disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(programmeItem.getParent()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProgrammeItem>() {
                        @Override
                        public void accept(final ProgrammeItem parent) throws Exception {
                            String itemTimeAndCode = parent.getCode();
                            if (parent.getDayTimeFrom() != null && parent.getDayTimeTill() != null) {
                                // The parent text uses the same two-line layout: the date of the
                                // parent's start, then its hours.
                                itemTimeAndCode = DateUtils.formatDateTime(context, parent.getDayTimeFrom().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR) + "\r\n" + sdf.format(parent.getDayTimeFrom()) + " - " + sdf.format(parent.getDayTimeTill());
                            }
                            holder.mItemTime.setText(itemTimeAndCode);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same choice between range and code, and the same type-10 parent fallback. Here a range goes
     * on one line, after the locale's long date format and a space.
     */
    public void resolveTimeOrCodeForSearch(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem, int type) {
        //time and item code
        String itemTimeAndCode = programmeItem.getCode();
        if (programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
            // The outer check already requires both times, so the result is always the long date,
            // a space, the start, " - " and the end. For example, 09:00 to 10:30 shows as the date
            // followed by "09:00 - 10:30".
            String dayPart = "";
            if (programmeItem.getDayTimeFrom() != null) {
                dayPart = DateFormat.getLongDateFormat(context).format(programmeItem.getDayTimeFrom()) + " ";
            }
            itemTimeAndCode = dayPart;
            itemTimeAndCode += ((programmeItem.getDayTimeFrom() != null) ? (sdf.format(programmeItem.getDayTimeFrom()) + " - ") : ("")) + ((programmeItem.getDayTimeTill() != null) ? (sdf.format(programmeItem.getDayTimeTill())) : (""));
        }
        holder.mItemTime.setText(itemTimeAndCode);
        if (type == 10) {
            if (programmeItem.getDayTimeTill() == null && !TextUtils.hasText(programmeItem.getCode())) {
                if (programmeItem.getParent() != null) {
                    disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(programmeItem.getParent()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProgrammeItem>() {
                        @Override
                        public void accept(final ProgrammeItem parent) throws Exception {
                            // The parent text is built the same way: the long date and hours when
                            // both ends exist, otherwise the parent's code.
                            String itemTimeAndCode = parent.getCode();
                            if (parent.getDayTimeFrom() != null && parent.getDayTimeTill() != null) {
                                String dayPart = "";
                                if (parent.getDayTimeFrom() != null) {
                                    dayPart = DateFormat.getLongDateFormat(context).format(parent.getDayTimeFrom()) + " ";
                                }
                                itemTimeAndCode = dayPart;
                                itemTimeAndCode += ((parent.getDayTimeFrom() != null) ? (sdf.format(parent.getDayTimeFrom()) + " - ") : ("")) + ((parent.getDayTimeTill() != null) ? (sdf.format(parent.getDayTimeTill())) : (""));
                            }
                            holder.mItemTime.setText(itemTimeAndCode);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Looks up the programme that contains the item. On the main thread it makes
     * holder.programmeWrapper visible and shows the programme caption. The result is used only for
     * display and is not stored in the programme field.
     */
    public void resolveProgramme(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, Long programmeItemId, ProgrammeHierarchy programmeHierarchy, int bgColor) {
        // programme
        disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository().getByProgrammeItemId(programmeItemId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Programme>() {
            @Override
            public void accept(final Programme programme) throws Exception {
                    holder.programmeWrapper.setVisibility(View.VISIBLE);
                    holder.textProgramme.setText(programme.getCaption());
                    // bgColor is applied as the text color of the caption, not as a background.
                    holder.textProgramme.setTextColor(bgColor);
            }
        }));
    }

    /**
     * Looks up the item's hall. On the main thread it shows the hall caption tinted with bgColor
     * and stores the hall in programmeHierarchy. The lecture-screen listener in resolveItemIcon
     * reads that stored hall when the card is clicked, so a click before this lookup delivers
     * passes whatever hall the hierarchy held before.
     */
    public void resolveHall(CompositeDisposable disposable, Context context, ProgrammeItemViewHolder holder, Long programmeItemId, ProgrammeHierarchy programmeHierarchy, int bgColor) {
        // hall
        disposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository().getByProgrammeItemId(programmeItemId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProgrammeHall>() {
            @Override
            public void accept(final ProgrammeHall programmeHall) throws Exception {
                holder.hallWrapper.setVisibility(View.VISIBLE);
                // Each " - " in the caption becomes a single space, so "Hall A - Floor 2" shows as
                // "Hall A Floor 2".
                holder.textHall.setText(programmeHall.getCaption().replace(" - "," "));
                holder.textHall.setTextColor(bgColor);
                programmeHierarchy.setHall(programmeHall);
            }
        }));
    }

    /**
     * Shows the download icon only when the item has a document with a non-empty uri. In that case
     * a click opens the document through an app chooser.
     */
    public void manageIconDownload(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem) {
        // Stays null when there is no document or its uri has no text; the visibility check below
        // then hides the icon.
        String uri = null;
        if (programmeItem.getDocument() != null && TextUtils.hasText(programmeItem.getDocument().getUri())) {
            uri = programmeItem.getDocument().getUri();
        }
        // Visibility is set on every bind, so a recycled holder does not keep an icon that
        // belonged to another item.
        holder.iconDownload.setVisibility(TextUtils.hasText(uri) ? View.VISIBLE : View.GONE);
        if (TextUtils.hasText(uri)) {
            // Copied to an effectively final local so the anonymous listener can capture it.
            final String finalUri = uri;
            holder.iconDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The server_api_host string resource is placed in front of the stored uri to
                    // form the full address. The document's own MIME type lets the chooser offer
                    // only apps that handle it.
                    intent.setDataAndType(Uri.parse(context.getResources().getString(R.string.server_api_host) + finalUri), programmeItem.getDocument().getType());
                    Intent targetIntent = Intent.createChooser(intent, context.getString(R.string.dialog_title_open_file_with));
                    // The context is not guaranteed to be an Activity, and starting an activity
                    // from a non-Activity context without NEW_TASK throws an exception.
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(targetIntent);
                }
            });
        }
    }

    /**
     * Shows the ask icon when asking is allowed and the item is not canceled, colored by whether a
     * question was already sent. A click posts AskProgrammeItem with a callback. When
     * onQuestionSend runs, the item is marked as asked and saved, and the icon is recolored.
     */
    public void manageIconAsk(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem) {
        holder.iconAsk.setVisibility((programmeItem.getOptions().getCanAsk() && !programmeItem.getOptions().getCanceled()) ? (View.VISIBLE) : (View.GONE));
        // Color and listener depend only on canAsk, so a canceled item that allows asking still
        // gets them while the icon is hidden.
        if (programmeItem.getOptions().getCanAsk()) {
            if (programmeItem.getAsked()) {
                holder.iconAsk.setColorFilter(ContextCompat.getColor(context, R.color.colorAskSet));
            } else {
                holder.iconAsk.setColorFilter(ContextCompat.getColor(context, R.color.colorAskUnset));
            }
            // Unlike rating, a click does not check getAsked first, so questions can be sent again
            // after the first one.
            holder.iconAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CongresshomeApplication.getEventBus().post(new AskProgrammeItem(programmeItem, new AskCallback() {
                        @Override
                        public void onQuestionSend() {
                            // Set before the write, so the update that runs on the io scheduler
                            // saves the asked flag.
                            programmeItem.setAsked(true);
                            // fromCallable runs update on an io thread (subscribeOn) and delivers
                            // its Integer result to the main thread (observeOn), where views can
                            // be touched. The order of the two operators does not change which
                            // thread runs which part.
                            Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    holder.iconAsk.setColorFilter(ContextCompat.getColor(context, R.color.colorAskSet));
                                    SnackbarUtils.getInstance().showProgrammeItemQuestionSent(context);
                                    // Posted only after the write returns, carrying the item and
                                    // dispatcherHashcode.
                                    CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem, dispatcherHashcode));
                                }
                            });
                        }
                    }));
                }
            });
        }
    }

    /**
     * Shows the note icon when notes are allowed, colored by whether the item has a note that is
     * not blank. A click posts NoteProgrammeItem. The callback receives the edited note, saves it,
     * and updates the icon, the note text and its wrapper to match.
     */
    public void manageIconNote(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem) {
        holder.iconNote.setVisibility(programmeItem.getOptions().getCanNote() ? (View.VISIBLE) : (View.GONE));
        if (programmeItem.getOptions().getCanNote()) {
            // A note made only of whitespace counts as empty, so "  " gives the unset color.
            if (programmeItem.getNote() != null && programmeItem.getNote().trim().length() > 0) {
                holder.iconNote.setColorFilter(ContextCompat.getColor(context, R.color.colorNoteSet));
            } else {
                holder.iconNote.setColorFilter(ContextCompat.getColor(context, R.color.colorNoteUnset));
            }
            holder.iconNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CongresshomeApplication.getEventBus().post(new NoteProgrammeItem(programmeItem, new NoteCallback() {
                        @Override
                        public void onNoteEdited(String note) {
                            // Any non-null note, even an empty string, counts as added.
                            boolean added = (note != null);
                            // Computed before setNote because it needs the previous note. Null
                            // counts as removed only when the old note had text. For example, old
                            // "a" and new null gives removed, while old null and new null gives
                            // neither.
                            boolean removed = (note == null && programmeItem.getNote() != null && programmeItem.getNote().length() > 0);
                            programmeItem.setNote(note);
                            // The save runs even when neither flag is set; in that case only the
                            // change event below follows.
                            Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    // The two flags cannot both be true, because one needs note !=
                                    // null and the other note == null. Added shows the new text
                                    // and its wrapper; removed clears and hides them.
                                    if (added) {
                                        holder.iconNote.setColorFilter(ContextCompat.getColor(context, R.color.colorNoteSet));
                                        holder.textNote.setText(note);
                                        holder.itemNoteWrapper.setVisibility(View.VISIBLE);
                                        SnackbarUtils.getInstance().showProgrammeItemNoteSaved(context);
                                    }
                                    if (removed) {
                                        holder.iconNote.setColorFilter(ContextCompat.getColor(context, R.color.colorNoteUnset));
                                        holder.textNote.setText(null);
                                        holder.itemNoteWrapper.setVisibility(View.GONE);
                                        SnackbarUtils.getInstance().showProgrammeItemNoteRemoved(context);
                                    }
                                    CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem, dispatcherHashcode));
                                }
                            });
                        }
                    }));
                }
            });
        }
    }

    /**
     * Shows the star when rating is allowed and the item is not canceled, colored by whether it
     * was already rated. A click on a rated item only shows a snackbar. Otherwise
     * RateProgrammeItem is posted, and onRateSend marks the item as rated, saves it and recolors
     * the star.
     */
    public void manageIconStar(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem) {
        holder.iconStar.setVisibility((programmeItem.getOptions().getCanRate() && !programmeItem.getOptions().getCanceled()) ? (View.VISIBLE) : (View.GONE));
        // Color and listener depend only on canRate, so a canceled item still gets them while the
        // star is hidden.
        if (programmeItem.getOptions().getCanRate()) {
            if (programmeItem.getRated()) {
                holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
            } else {
                holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedUnset));
            }
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rating is one-time: once rated is true, no further RateProgrammeItem is
                    // posted for this item.
                    if (programmeItem.getRated()) {
                        SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(context);
                    } else {
                        CongresshomeApplication.getEventBus().post(new RateProgrammeItem(programmeItem, new RatingCallback() {
                            @Override
                            public void onRateSend(int rating) {
                                // Set before the update so the saved row records that the item was
                                // rated.
                                programmeItem.setRated(true);
                                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
                                        SnackbarUtils.getInstance().showProgrammeItemRatingSet(context);
                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem, dispatcherHashcode));
                                    }
                                });
                            }
                        }));
                    }
                }
            });
        }
    }

    /**
     * Decides whether the favorite icon is shown, colors it, and wires a click that toggles the
     * item's favorite flag and saves it. When the item is a block with children, the click also
     * sets the children's flags and refreshes their rows that are visible. The icon is shown only
     * if the programme is final, the item allows favorites and the hiding rule below does not
     * apply. Removing a favorite while myProgrammeFilterActive is true first asks for
     * confirmation.
     */
    public void manageIconFavorite(Context context, ProgrammeItemViewHolder holder, ProgrammeHierarchy programmeHierarchy, RecyclerView.Adapter adapter, boolean myProgrammeFilterActive, int type) {
        ProgrammeItem programmeItem = programmeHierarchy.getItem();
        boolean parentIsFavorite = false;

        // Only an item with no children and a parent id looks up its parent. The search builds a
        // probe hierarchy that carries just the parent id, so it finds the cached entry only if
        // ProgrammeHierarchy equality treats that probe as equal.
        if (!programmeHierarchy.hasChildren() && programmeHierarchy.getItem().getParent() != null) {
            List<ProgrammeHierarchy> itemsCached = ((IProgrammeItemAdapter) adapter).getItems();
            ProgrammeItem parentItem = new ProgrammeItem();
            parentItem.setId(programmeHierarchy.getItem().getParent());
            ProgrammeHierarchy parentHierachy = new ProgrammeHierarchy();
            parentHierachy.setItem(parentItem);
            // If the parent is not in the adapter's current list, parentIsFavorite stays false.
            parentIsFavorite = itemsCached.contains(parentHierachy) ? itemsCached.get(itemsCached.indexOf(parentHierachy)).getItem().getFavorite() : false;
        }

        // Applies only to types 40 and 50. The icon is hidden when the filter is active, or when
        // the filter is off and the parent is a favorite. For example, filter off, parent favorite
        // and type 40 gives hidden; filter off with a parent that is not a favorite gives shown;
        // any other type is never hidden by this rule.
        boolean hideFavoriteIcon = ((!myProgrammeFilterActive && parentIsFavorite) || myProgrammeFilterActive) && (type == 40 || type == 50);

        // With the programme cached, visibility is set synchronously. If its options are null, the
        // visibility is left as it was.
        if (programme != null) {
            if (programme.getOptions() != null) {
                boolean isProgrammeFinal = programme.getOptions().getFinalProgramme();
                holder.iconFavorite.setVisibility(isProgrammeFinal && programmeItem.getOptions().getCanFavorite() && !hideFavoriteIcon ? View.VISIBLE : View.GONE);
            }
        } else {
            // Nothing cached yet: the programme is loaded on an io thread and stored in the field,
            // so later bindings skip the query. Until it arrives, the icon keeps its previous
            // visibility.
            CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository().getByProgrammeItemId(programmeItem.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Programme>() {
                        @Override
                        public void accept(final Programme programmeLoaded) throws Exception {
                            // Assigned on the main thread, where later bind calls read the field.
                            programme = programmeLoaded;
                            if (programme.getOptions() != null) {
                                boolean isProgrammeFinal = programme.getOptions().getFinalProgramme();
                                holder.iconFavorite.setVisibility(isProgrammeFinal && programmeItem.getOptions().getCanFavorite() && !hideFavoriteIcon ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
        }

        // Color and listener depend only on canFavorite; the visibility set above may still hide
        // the icon.
        if (programmeItem.getOptions().getCanFavorite()) {
            if (programmeItem.getFavorite()) {
                holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
            } else {
                holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
            }
            holder.iconFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adding a favorite never asks for confirmation, whatever the filter state.
                    if (!programmeItem.getFavorite()) {
                        programmeItem.setFavorite(true);
                        Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
                                SnackbarUtils.getInstance().showProgrammeItemFavoriteSet(context);
                                CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem, dispatcherHashcode));
                            }
                        });
                        // Updating the children needs the adapter's item list and its
                        // RecyclerView, which only IProgrammeItemAdapter exposes here.
                        if (adapter instanceof IProgrammeItemAdapter) {
                            List<ProgrammeHierarchy> itemsCached = ((IProgrammeItemAdapter) adapter).getItems();
                            // Favoriting a block sets each child's favorite to false. The item
                            // animator is removed before the row notifications and restored only
                            // after the children are saved, so those rows refresh without change
                            // animations.
                            if(programmeHierarchy.hasChildren()) {
                                ((IProgrammeItemAdapter) adapter).getRecyclerView().setItemAnimator(null);
                                for (ProgrammeItem programmeItemForUpdate : programmeHierarchy.getChildren()) {
                                    programmeItemForUpdate.setFavorite(false);
                                    ProgrammeHierarchy programmeHierarchyForUpdate = new ProgrammeHierarchy();
                                    programmeHierarchyForUpdate.setItem(programmeItemForUpdate);
                                    // Only children currently in the list are redrawn. Children of
                                    // a collapsed block change only in memory and, through
                                    // updateAll, in the database.
                                    if (itemsCached.contains(programmeHierarchyForUpdate)) {
                                        int idxAtCache = itemsCached.indexOf(programmeHierarchyForUpdate);
                                        adapter.notifyItemChanged(idxAtCache);
                                    }
                                }
                                // All children are written in one updateAll call, and the default
                                // animator returns once it completes.
                                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().updateAll(programmeHierarchy.getChildren())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        ((IProgrammeItemAdapter) adapter).getRecyclerView().setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                                    }
                                });
                            }
                        }
                    } else {
                        // With the filter off, the favorite is removed at once, without a dialog.
                        if (!myProgrammeFilterActive) {
                            programmeItem.setFavorite(false);
                            Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
                                    SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(context);
                                    CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem, dispatcherHashcode));
                                }
                            });
                            if (adapter instanceof IProgrammeItemAdapter) {
                                List<ProgrammeHierarchy> itemsCached = ((IProgrammeItemAdapter) adapter).getItems();
                                if(programmeHierarchy.hasChildren()) {
                                    ((IProgrammeItemAdapter) adapter).getRecyclerView().setItemAnimator(null);
                                    for (ProgrammeItem programmeItemForUpdate : programmeHierarchy.getChildren()) {
                                        // The item was just set to false, so each child is set to
                                        // false too, the same outcome as in the adding branch.
                                        programmeItemForUpdate.setFavorite(programmeItem.getFavorite());
                                        ProgrammeHierarchy programmeHierarchyForUpdate = new ProgrammeHierarchy();
                                        programmeHierarchyForUpdate.setItem(programmeItemForUpdate);
                                        if (itemsCached.contains(programmeHierarchyForUpdate)) {
                                            int idxAtCache = itemsCached.indexOf(programmeHierarchyForUpdate);
                                            adapter.notifyItemChanged(idxAtCache);
                                        }
                                    }
                                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().updateAll(programmeHierarchy.getChildren())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            ((IProgrammeItemAdapter) adapter).getRecyclerView().setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                                        }
                                    });
                                }
                            }
                        } else {
                            // With the filter on, removal waits for the user to confirm in a
                            // dialog. The confirm path changes only this item and leaves its
                            // children untouched. Its change event is posted without
                            // dispatcherHashcode.
                            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.dialog_title_confirmation).setMessage(R.string.snack_text_favorite_unset_confirmation).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    programmeItem.setFavorite(false);
                                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
                                            SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(context);
                                            CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                        }
                                    });
                                    // Dismissed right away; the save and snackbar complete after
                                    // the dialog is gone.
                                    dialogInterface.dismiss();
                                }
                            }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Cancel only closes the dialog; the item stays a favorite and
                                    // nothing is saved.
                                    dialogInterface.dismiss();
                                }
                            }).create();
                            DialogUtils.setDefaultBackground(dialog, context.getResources());
                            dialog.show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Picks the leading icon and the card's click behavior. Canceled items get a cancel icon in
     * the canceled color and optional HTML canceled text. Break and lunch entries, matched by
     * caption, get a cup or dining icon and a card that cannot be clicked. Other items get an icon
     * chosen by type, indentation and end time, and most of them open the lecture screen when the
     * card is clicked.
     */
    public void resolveItemIcon(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem, ProgrammeHierarchy programmeHierarchy, int type, boolean indented) {
        if (programmeItem.getOptions().getCanceled()) {
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_highlight_off_black_24dp, null));
            holder.iconItem.setColorFilter(ContextCompat.getColor(context, R.color.colorCanceled));
            // The canceled text is rendered as HTML. If it has no text, mItemCanceled is left as
            // it was.
            if (TextUtils.hasText(programmeItem.getOptions().getCanceledText())) {
                holder.mItemCanceled.setText(Html.fromHtml(programmeItem.getOptions().getCanceledText()));
                holder.mItemCanceled.setVisibility(View.VISIBLE);
            }
        } else {
            // Attached only in the branches that open the lecture screen. It passes the item and
            // the hall stored by resolveHall as serializable extras named programmeItem and
            // programmeHall.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityContentProgrammeLecture.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("programmeItem", programmeItem);
                    // This is null if resolveHall has not delivered a hall for this hierarchy yet.
                    bundle.putSerializable("programmeHall", programmeHierarchy.getHall());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            };
            // Reset for items that are not canceled, so a recycled holder does not show stale
            // canceled text.
            holder.mItemCanceled.setVisibility(View.GONE);
            holder.iconItem.setColorFilter(ContextCompat.getColor(context, R.color.darkGrey));
            // The caption is lower-cased and trimmed before the lookup, so " Coffee Break " is
            // tested as "coffee break".
            if (ActivityContentProgramme.getBreakNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
                holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_cafe_black_24dp, null));
                // Break and lunch rows hide the icon wrapper and take away the card's click and
                // focus.
                holder.iconWrapper.setVisibility(View.GONE);
                holder.mCardView.setClickable(false);
                holder.mCardView.setFocusable(false);
            } else if (ActivityContentProgramme.getLunchNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
                holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_dining_black_24dp, null));
                holder.iconWrapper.setVisibility(View.GONE);
                holder.mCardView.setClickable(false);
                holder.mCardView.setFocusable(false);
            } else {
                holder.iconWrapper.setVisibility(View.VISIBLE);
                // Types 40 and 50 are checked first: they always get the arrow icon and a
                // clickable card, whatever their indentation or end time.
                if (type == 40 || type == 50) {
                    holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_subdirectory_arrow_right_black_24dp, null));
                    holder.mCardView.setOnClickListener(listener);
                } else if (indented || programmeItem.getDayTimeTill() != null) {
                    // An indented item gets the indent icon and no listener here, even if it has
                    // an end time. An item that is not indented but has an end time gets the clock
                    // icon and opens the lecture screen.
                    if (indented) {
                        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_format_indent_increase_black_24dp, null));
                    } else {
                        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_schedule_black_24dp, null));
                        holder.mCardView.setOnClickListener(listener);
                    }
                } else {
                    // Neither indented nor timed: the bookmark icon, and the card stays clickable.
                    holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bookmark_border_black_24dp, null));
                    holder.mCardView.setOnClickListener(listener);
                }
            }
        }
    }

    /**
     * For an expandable item, shows the expand button with a label and arrow that reflect
     * getOpenedBlock, and makes the card itself non-clickable. A click flips the opened flag and
     * saves it, then removes the item's child rows from the adapter list or inserts them directly
     * below it. For a non-expandable item the button is only hidden.
     */
    public void resolveExpandability(Context context, ProgrammeItemViewHolder holder, ProgrammeItem programmeItem, ProgrammeHierarchy programmeHierarchy, boolean expandable, IProgrammeItemAdapter adapter, int type) {
        holder.mButtonExpandBlock.setVisibility((expandable) ? (View.VISIBLE) : (View.GONE));
        if (expandable) {
            holder.mCardView.setClickable(false);
            holder.mCardView.setFocusable(false);

            // Opened shows "collapse" with an up arrow; closed shows "expand" with a down arrow.
            if (programmeItem.getOpenedBlock()) {
                holder.mButtonExpandBlock.setText(R.string.button_collapse_block);
                holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_up_black_24dp, null), null);
            } else {
                holder.mButtonExpandBlock.setText(R.string.button_expand_block);
                holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_down_black_24dp, null), null);
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expandable) {
                        // Holds the state before the click: true means the block was open and this
                        // click collapses it.
                        boolean expandingOrCollapsing = programmeItem.getOpenedBlock();
                        programmeItem.setOpenedBlock(!programmeItem.getOpenedBlock());
                        Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The children and the block's position are read after the save,
                                // on the main thread, from the adapter's current list. idx is -1
                                // if the hierarchy is no longer in that list.
                                List<ProgrammeHierarchy> children = ProgrammeHierarchyUtils.getProgrammeHierarchyChildren(programmeHierarchy);
                                int idx = adapter.getItems().indexOf(programmeHierarchy);
                                if (expandingOrCollapsing) {
                                    holder.mButtonExpandBlock.setText(R.string.button_expand_block);
                                    holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_down_black_24dp, null), null);

                                    // removeAll drops every listed child wherever it sits. The
                                    // range notification uses the positions right after the block:
                                    // a block at 3 with 4 children notifies positions 4 to 7.
                                    adapter.getItems().removeAll(children);
                                    adapter.notifyItemRangeRemoved(idx + 1, children.size());
                                } else {
                                    holder.mButtonExpandBlock.setText(R.string.button_collapse_block);
                                    holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_up_black_24dp, null), null);

                                    // Children are inserted directly after the block, so a block
                                    // at 3 with 2 children puts them at 4 and 5.
                                    adapter.getItems().addAll(idx + 1, children);
                                    adapter.notifyItemRangeInserted(idx + 1, children.size());

                                    final int position = idx;
                                    // The scroll back to the block runs 500 milliseconds later
                                    // through a Handler created on the main thread, after the
                                    // insertion has been notified.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.getRecyclerView().smoothScrollToPosition(position);
                                        }
                                    }, 500);
                                }
                                // Posted after both collapsing and expanding, without
                                // dispatcherHashcode.
                                CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                            }
                        });
                    }
                }
            };
            holder.mButtonExpandBlock.setOnClickListener(listener);
        }
    }

}
