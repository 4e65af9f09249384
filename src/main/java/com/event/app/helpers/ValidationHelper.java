/*
 * Connects a Saripaar validator to a form: the constructor builds the validator over the form
 * object and registers this helper as its listener, so results come back to the methods here.
 * Subclasses start a check through getValidator and override onValidationSuccess to act on a valid
 * form. A failure on an edit field shows on that field. Any other failure shows in a dialog on the
 * stored context, which therefore must be able to show dialogs.
 */
package com.event.app.helpers;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;

/**
 * Validates the annotated fields of a form: a field that fails shows why; a form that passes
 * goes on to onValidationSucceeded, which by default calls onValidationSuccess.
 */
public abstract class ValidationHelper implements Validator.ValidationListener {
    private final Context context;
    private final Validator validator;

    public ValidationHelper(Context context, Object form) {
        this.context = context;
        validator = new Validator(form);
        validator.setValidationListener(this);
    }

    public Validator getValidator() {
        return validator;
    }

    /**
     * Hook before a validation starts.
     */
    public void preValidation() {
    }

    /**
     * Hook when a validation is cancelled.
     */
    public void onValidationCancelled() {
    }

    @Override
    public void onValidationSucceeded() {
        onValidationSuccess();
    }

    public void onValidationSuccess() {
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        if (failedView instanceof EditText) {
            ((EditText) failedView).setError(failedRule.getFailureMessage());
            // Focus moves to the failing field so that its error is visible to the user.
            failedView.requestFocus();
        } else {
            AlertHelper.getInstance().showAlert(context, failedRule.getFailureMessage());
        }
    }
}
