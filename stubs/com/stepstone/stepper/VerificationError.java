// Stand-in for material-stepper's com.stepstone.stepper.VerificationError (not served here).
package com.stepstone.stepper;

import android.support.annotation.NonNull;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
