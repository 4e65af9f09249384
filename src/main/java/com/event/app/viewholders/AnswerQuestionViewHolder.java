/*
 * Caches one question row's widgets: the question text, an editable answer field and a submit
 * control.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.event.app.R;

public class AnswerQuestionViewHolder extends BaseViewHolder {

    public static final long serialVersionUID = 0;

    public TextView tvQuestion, tvSubmitAnswer;
    public EditText answerEt;


    public AnswerQuestionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvQuestion = (TextView) view.findViewById(R.id.tv_question);
        // The submit control is bound as a TextView, so a Button at this id also fits, since
        // Button extends TextView.
        tvSubmitAnswer = (TextView) view.findViewById(R.id.btn_submit);
        answerEt = (EditText) view.findViewById(R.id.answer_question_et);
    }
}
