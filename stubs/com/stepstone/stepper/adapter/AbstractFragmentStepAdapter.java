// Stand-in for material-stepper's com.stepstone.stepper.adapter.AbstractFragmentStepAdapter (not served here): a
// FragmentPagerAdapter whose pages are the steps; StepperLayout drives it.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter {

    /**
     * The context is dropped here, while the library keeps it in a protected field for subclasses.
     */
    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm);
    }

    public abstract Step createStep(@IntRange(from = 0) int position);

    @NonNull
    public abstract StepViewModel getViewModel(@IntRange(from = 0) int position);

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) createStep(position);
    }
}
