// Stand-in for material-stepper's com.stepstone.stepper.Step (not served here).
package com.stepstone.stepper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Step {

    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
