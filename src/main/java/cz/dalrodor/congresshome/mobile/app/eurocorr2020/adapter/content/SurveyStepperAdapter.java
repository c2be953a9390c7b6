/*
 * Supplies the steps of a survey to the stepstone stepper, one step per question in the list given
 * at construction. Each step is a SurveyQuestionFragment built from its question, and its title in
 * the stepper is that question's caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.SurveyQuestionFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SurveyStepperAdapter extends AbstractFragmentStepAdapter {

    private List<SurveyQuestion> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Context context;

    public SurveyStepperAdapter(FragmentManager fm, Context context, List<SurveyQuestion> items) {
        super(fm, context);
        this.context = context;
        // The caller's list is used as is; its size sets the step count and positions index
        // straight into it.
        this.items = items;
    }

    @Override
    public Step createStep(int position) {
        final SurveyQuestion item = items.get(position);
        return SurveyQuestionFragment.newInstance(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // Positions run from 0 to getCount() - 1, and the same position picks the question for
        // both the fragment and its title.
        final SurveyQuestion item = items.get(position);
        return new StepViewModel.Builder(context)
                .setTitle(item.getCaption())
                .create();
    }
}
