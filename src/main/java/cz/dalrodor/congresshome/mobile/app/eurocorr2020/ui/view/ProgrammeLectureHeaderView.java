/*
 * A header that shows a programme lecture's title, description, time and hall. The constructors
 * inflate the header layout, onFinishInflate binds the fields, and setProgrammeData fills them, so
 * it must run after binding. When the item has no times of its own, they are fetched from its
 * parent item on the I/O scheduler and applied on the main thread. That pending fetch is cleared
 * on detach.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

public class ProgrammeLectureHeaderView extends LinearLayout {

    @BindView(R.id.detail_title)
    public AppCompatTextView detailTitle;

    @BindView(R.id.detail_description_wrapper)
    public LinearLayout detailDescriptionWrapper;

    @BindView(R.id.detail_schedule_wrapper)
    public LinearLayout detailScheduleWrapper;

    @BindView(R.id.detail_place_wrapper)
    public LinearLayout detailPlaceWrapper;

    @BindView(R.id.detail_description_text)
    public AppCompatTextView detailDescriptionText;

    @BindView(R.id.detail_schedule_text)
    public AppCompatTextView detailScheduleText;

    @BindView(R.id.detail_place_text)
    public AppCompatTextView detailPlaceText;

    Context context;

    /**
     * A 24-hour pattern in the default locale, so 9:05 PM formats as "21:05".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    ProgrammeItem programmeItem;
    ProgrammeHall programmeHall;

    /**
     * Holds the parent lookup started by setProgrammeData so that onDetachedFromWindow can cancel
     * it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProgrammeLectureHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ProgrammeLectureHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ProgrammeLectureHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgrammeLectureHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context= context;
        inflate(context, R.layout.view_programme_lecture_header, this);

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    public void setProgrammeData(ProgrammeItem programmeItem, ProgrammeHall programmeHall) {
        this.programmeItem = programmeItem;
        this.programmeHall = programmeHall;

        // With a null item, only the stored fields change; the texts and visibilities on screen
        // stay as they were.
        if (programmeItem != null) {
            // Caption and description are parsed as HTML, so any markup in them shows as styled
            // text.
            detailTitle.setText(Html.fromHtml(programmeItem.getCaption()));

            if (programmeItem.getDescription() != null) {
                detailDescriptionText.setText(Html.fromHtml(programmeItem.getDescription()));
                detailDescriptionWrapper.setVisibility(VISIBLE);
            } else {
                detailDescriptionWrapper.setVisibility(GONE);
            }

            // Both times are required. The text is the locale's long date of the start, two
            // spaces, then the range; a start at 14:00 and an end at 15:30 give the long date
            // followed by "14:00 - 15:30".
            if (programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
                String schedule = sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
                String longSchedule = DateFormat.getLongDateFormat(getContext()).format(programmeItem.getDayTimeFrom());

                detailScheduleText.setText(longSchedule + "  "+ schedule);
                detailScheduleWrapper.setVisibility(VISIBLE);
            } else if (programmeItem.getParent() != null) {
                // no own schedule, take it from the parent item
                compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(programmeItem.getParent())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ProgrammeItem>() {
                            @Override
                            public void accept(ProgrammeItem parent) throws Exception {

                                // A missing parent hides the schedule row. A parent lacking either
                                // time leaves the row's visibility as it was. Otherwise the
                                // parent's times are shown in the same format as the item's own.
                                if (parent != null) {

                                    if (parent.getDayTimeFrom() != null && parent.getDayTimeTill() != null) {
                                        String schedule = sdf.format(parent.getDayTimeFrom()) + " - " + sdf.format(parent.getDayTimeTill());
                                        String longSchedule = DateFormat.getLongDateFormat(getContext()).format(parent.getDayTimeFrom());

                                        detailScheduleText.setText(longSchedule + "  "+ schedule);
                                        detailScheduleWrapper.setVisibility(VISIBLE);
                                    }
                                } else {
                                    detailScheduleWrapper.setVisibility(GONE);
                                }

                            }
                        }));

            }  else {
                // With neither own times nor a parent, the schedule row is hidden.
                detailScheduleWrapper.setVisibility(GONE);
            }



            // This runs for every non-null item, so programmeHall must be non-null whenever
            // programmeItem is.
            detailPlaceText.setText(programmeHall.getCaption());

        }
    }


}
