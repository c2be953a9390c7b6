/*
 * A header that shows a person's name in its title view. The constructors inflate the person
 * header layout, onFinishInflate binds the title field, and setPersonData fills it afterwards, so
 * it must not be called before binding.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

public class ProgrammePersonHeaderView extends LinearLayout {

    @BindView(R.id.detail_title)
    public AppCompatTextView detailTitle;

    Context context;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    Person person;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProgrammePersonHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ProgrammePersonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ProgrammePersonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgrammePersonHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context= context;
        // Inflating with this view as root makes the layout's views its children, where
        // ButterKnife later finds detail_title.
        inflate(context, R.layout.view_programme_person_header, this);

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


    /**
     * The person is always stored, but the title changes only for a non-null person, so passing
     * null keeps the previous name on screen.
     */
    public void setPersonData(Person person) {
        this.person = person;

        if (person != null) {
            detailTitle.setText(person.getName());
        }
    }


}
