// Stand-in for material-stepper's com.stepstone.stepper.StepperLayout (not served here): a small working stepper that shows
// the adapter's step fragments one at a time in a child container (driving the adapter as a ViewPager would), with plain
// Back and Next/Complete buttons; Next/Complete verifies the current step first.
package com.stepstone.stepper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Lays the steps out in a plain container with two buttons, while the library uses a non-swipeable
 * ViewPager plus a tabs, dots or progress-bar indicator fed by each step's title.
 */
public class StepperLayout extends FrameLayout {

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();

        StepperListener NULL = new StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
            }

            @Override
            public void onError(VerificationError verificationError) {
            }

            @Override
            public void onStepSelected(int newStepPosition) {
            }

            @Override
            public void onReturn() {
            }
        };
    }

    private final FrameLayout container;
    private final Button backButton;
    private final Button nextButton;

    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener = StepperListener.NULL;
    private int currentStepPosition;
    private Fragment currentStep;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        backButton = new Button(context);
        // Button labels are fixed English strings here, not taken from resources or layout
        // attributes as in the library.
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> proceed());

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(backButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setListener(@NonNull StepperListener listener) {
        this.listener = listener;
    }

    public void setAdapter(@NonNull AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            showStep(0);
        }
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void proceed() {
        Step step = (Step) currentStep;
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            listener.onError(error);
        } else if (currentStepPosition == adapter.getCount() - 1) {
            listener.onCompleted(nextButton);
        } else {
            showStep(currentStepPosition + 1);
        }
    }

    public void onBackClicked() {
        if (currentStepPosition <= 0) {
            listener.onReturn();
        } else {
            showStep(currentStepPosition - 1);
        }
    }

    /**
     * Only the current step's fragment stays attached, because the previous one is destroyed
     * first; the library's ViewPager also keeps neighbouring steps.
     */
    private void showStep(int position) {
        adapter.startUpdate(container);
        if (currentStep != null) {
            adapter.destroyItem(container, currentStepPosition, currentStep);
        }
        Fragment fragment = (Fragment) adapter.instantiateItem(container, position);
        adapter.setPrimaryItem(container, position, fragment);
        adapter.finishUpdate(container);

        currentStep = fragment;
        currentStepPosition = position;
        backButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        nextButton.setText(position == adapter.getCount() - 1 ? "Complete" : "Next");

        listener.onStepSelected(position);
        ((Step) fragment).onSelected();
    }
}
