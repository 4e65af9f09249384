package com.event.app.fragments;

import android.app.ProgressDialog;
import android.view.View;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.helpers.AlertHelper;

public class ProgrammeDetailFragment$1 implements Callback {
    final ProgrammeDetailFragment fragment;
    final int index;
    final ProgressDialog loading;

    public ProgrammeDetailFragment$1(ProgrammeDetailFragment programmeDetailFragment, int index, ProgressDialog progressDialog) {
        this.fragment = programmeDetailFragment;
        this.index = index;
        this.loading = progressDialog;
    }

    public void onSuccess(BaseParser parser) {
        // only the callback of the last reply updates the screen, and only when no request failed
        if (--this.fragment.feedbackPending == 0 && !this.fragment.feedbackFailed) {
            AlertHelper.getInstance().showSnackBar(this.fragment.getView(), "Session Feedback Sent");
            this.loading.dismiss();
            this.fragment.tvSubmitted.setVisibility(View.VISIBLE);
            this.fragment.btnSubmitFeedback.setVisibility(View.GONE);
            this.fragment.feedbackContainer.setVisibility(View.GONE);
            this.fragment.programme.setSubmited(true);
            this.fragment.programmeModel.update(this.fragment.programme);
        } else if (this.fragment.feedbackPending == 0) {
            this.loading.dismiss();
        }
    }

    public void onFailed(String error) {
        // A failure only closes the dialog, with the last reply. The form and the unsubmitted flag
        // are left as they were, so the user can submit again.
        this.fragment.feedbackFailed = true;
        if (--this.fragment.feedbackPending == 0) {
            this.loading.dismiss();
        }
    }
}
