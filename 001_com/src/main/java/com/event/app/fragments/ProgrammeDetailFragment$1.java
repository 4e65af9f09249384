package com.event.app.fragments;

import android.app.ProgressDialog;
import android.view.View;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.helpers.AlertHelper;

public class ProgrammeDetailFragment$1 implements Callback {
    final ProgrammeDetailFragment fragment;
    final int finalI;
    final ProgressDialog loading;

    public ProgrammeDetailFragment$1(ProgrammeDetailFragment programmeDetailFragment, int finalI, ProgressDialog progressDialog) {
        this.fragment = programmeDetailFragment;
        this.finalI = finalI;
        this.loading = progressDialog;
    }

    public void onSuccess(BaseParser parser) {
        // only the callback of the last feedback item updates the screen
        if (finalI == this.fragment.feedbackContainer.getChildCount() - 1) {
            AlertHelper.getInstance().showSnackBar(this.fragment.getView(), "Session Feedback Sent");
            this.loading.dismiss();
            this.fragment.tvSubmitted.setVisibility(View.VISIBLE);
            this.fragment.btnSubmitFeedback.setVisibility(View.GONE);
            this.fragment.feedbackContainer.setVisibility(View.GONE);
            this.fragment.programme.setSubmited(true);
            this.fragment.programmeModel.update(this.fragment.programme);
        }
    }

    public void onFailed(String error) {
        // A failed last request only closes the dialog. The form and the unsubmitted flag are left
        // as they were, so the user can submit again.
        if (finalI == this.fragment.feedbackContainer.getChildCount() - 1) {
            this.loading.dismiss();
        }
    }
}
