/*
 * Shows one programme's questions in a list where each row has an answer field and a submit
 * button. The programme comes from the fragment arguments in onCreate, and its name fills the
 * header in updateUI. The fragment gives the inherited list its row layout, fragment layout,
 * request type and request parameters. Two local broadcast receivers, registered in onCreate and
 * removed in onDestroy, update the shared data list when a question is added or a vote changes.
 * Submitting an answer sends its own request and shows a progress dialog while it runs.
 */
package com.event.app.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.event.app.R;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.entities.Programme;
import com.event.app.entities.Question;
import com.event.app.helpers.AlertHelper;
import com.event.app.viewholders.AnswerQuestionViewHolder;

import java.util.HashMap;

public class QuestionAnswerFragment extends BaseListFragment<Question, AnswerQuestionViewHolder> {

    public static final String UPDATE_LIST_ACTION = "com.event.app.questionlist.UPDATE_ACTION";

    public static final String UPDATE_VOTE_ACTION = "com.event.app.questionlist.UPDATE_VOTE_ACTION";

    private Programme programme;

    private TextView tvProgrammeName;

    /**
     * Builds a Question from only the "question" and "id" extras and puts it at index 0, so the
     * newest question shows at the top of the list. All its other fields keep their defaults.
     */
    private final BroadcastReceiver updateQuestion = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String question = intent.getStringExtra("question");
            String id = intent.getStringExtra("id");
            Question questionObj = new Question();
            questionObj.setQuestion(question);
            questionObj.setId(id);
            data.add(0, questionObj);
            refreshList();
        }
    };

    /**
     * Expects "position" to be an index into data. The missing-extra default of -1 is not a valid
     * index. A missing "vote_count" becomes 0.
     */
    private final BroadcastReceiver voteCountReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = intent.getIntExtra("position", -1);
            int voteCount = intent.getIntExtra("vote_count", 0);
            data.get(position).setVoteCount(voteCount);
            // The item is marked as voted and only that row is redrawn, so the rest of the list
            // keeps its state.
            data.get(position).setVote(true);
            rvGenerator.getAdapter().notifyItemChanged(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Without arguments, programme stays null; updateUI then skips the header.
        if (getArguments() != null) {
            programme = (Programme) getArguments().getSerializable("programme");
        }
        IntentFilter filter = new IntentFilter(UPDATE_LIST_ACTION);
        IntentFilter filterVote = new IntentFilter(UPDATE_VOTE_ACTION);
        // Both receivers use the activity's LocalBroadcastManager, which matches the unregister
        // calls in onDestroy.
        LocalBroadcastManager.getInstance(activity).registerReceiver(updateQuestion, filter);
        LocalBroadcastManager.getInstance(activity).registerReceiver(voteCountReciver, filterVote);
    }

    @Override
    public void initView(View parent) {
        super.initView(parent);
        tvProgrammeName = (TextView) parent.findViewById(R.id.tvProgrammeName);
    }


    @Override
    public void updateUI() {
        super.updateUI();
        if (programme != null)
            tvProgrammeName.setText(programme.getName());
    }

    @Override
    public void setUICallbacks() {
        super.setUICallbacks();
    }

    @Override
    public int getListItemLayout() {
        return R.layout.item_answer_question;
    }

    @Override
    public int getAPIType() {
        return 4;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        // Writes into the shared apiParameter map, which answerQuestions also fills, so keys from
        // either method stay in the map.
        apiParameter.put("programme_id", programme.getId());
        apiParameter.put("version", "1");
        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        return "Questions";
    }

    @Override
    public void onBindViewHolder(final AnswerQuestionViewHolder holder, final int position) {
        holder.tvQuestion.setText(getItem(position).getQuestion());
        holder.tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, but getItem(position) and the
                // answer text are read at click time. The id therefore belongs to whatever item
                // holds that index when the button is pressed.
                answerQuestions(position, getItem(position).getId(), holder.answerEt.getText().toString());
            }
        });
    }

    @Override
    public AnswerQuestionViewHolder initViewHolder(View parent) {
        return new AnswerQuestionViewHolder(parent);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_question_answer;
    }

    /**
     * listPosition is not used. The answer request reuses apiParameter, adding question_id and
     * answer to any keys already in it.
     */
    final void answerQuestions(int listPosition, String questionId, String answer) {
        final ProgressDialog loading = ProgressDialog.show(activity, "Answer Question", "Loading...");
        apiParameter.put("question_id", questionId);
        apiParameter.put("answer", answer);
        API.getInstance(activity).execute(14, apiParameter, new Callback() {
            @Override
            public void onSuccess(BaseParser parser) {
                AlertHelper.getInstance().showSnackBar(getView(), "Submit Answer Success");
                loading.dismiss();
            }

            @Override
            public void onFailed(String error) {
                AlertHelper.getInstance().showSnackBar(getView(), "Submit Answer Failed");
                loading.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateQuestion);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(voteCountReciver);
    }
}
