/*
 * Caches a question row's question, answer and vote-count views, found by id in initView.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.TextView;

import com.event.app.R;

public class QuestionViewHolder extends BaseViewHolder {

    public TextView tvQuestion;
    public TextView tvAnswer;
    public TextView tvVoteCount;

    public QuestionViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvQuestion = view.findViewById(R.id.tv_question);
        tvAnswer = view.findViewById(R.id.tv_answer);
        // The vote count is read from the view under btn_vote, held as a TextView.
        tvVoteCount = view.findViewById(R.id.btn_vote);
    }
}
