/*
 * Shows the questions of one programme in a list driven by the base list fragment, and lets the
 * user add questions and vote on them. The programme comes from the fragment arguments in onCreate
 * and feeds the title, the list request parameters and the vote request. Two local broadcast
 * receivers, registered in onCreate and unregistered in onDestroy, edit the shared data list: one
 * prepends a new question, the other marks a row as voted with its new count. voteQuestions itself
 * only shows a progress dialog and a snackbar and never touches the list.
 */
package com.event.app.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.event.app.viewholders.QuestionViewHolder;

import java.util.HashMap;

public class QuestionListFragment extends BaseListFragment<Question, QuestionViewHolder> {

    /**
     * Senders must use these exact action strings with LocalBroadcastManager to reach the two
     * receivers below.
     */
    public static final String UPDATE_LIST_ACTION = "com.event.app.questionlist.UPDATE_ACTION";
    public static final String UPDATE_VOTE_ACTION = "com.event.app.questionlist.UPDATE_VOTE_ACTION";

    Programme programme;
    private TextView tvProgrammeName;
    private FloatingActionButton fabAddQuestion;

    // Puts a newly added question at the top of the list
    private final BroadcastReceiver updateQuestion = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String question = intent.getStringExtra("question");
            String id = intent.getStringExtra("id");

            Question q = new Question();
            q.setQuestion(question);
            q.setId(id);

            // Only the text and id are set, so the new row shows no answer and the default vote
            // state until the list is loaded again.
            data.add(0, q);
            refreshList();
        }
    };

    // Marks a question as voted and shows its new vote count
    private final BroadcastReceiver voteCountReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The position is an index into data, so it must match the row the vote was made from,
            // as in the position value voteQuestions sends.
            int pos = intent.getIntExtra("position", -1);
            int count = intent.getIntExtra("vote_count", 0);

            data.get(pos).setVoteCount(count);
            data.get(pos).setVote(true);

            // Rebinding just this row makes onBindViewHolder show the arrow and drop the click
            // listener, so the row cannot be voted again.
            rvGenerator.getAdapter().notifyItemChanged(pos);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments programme stays null, and updateUI then leaves the title unchanged.
        if(getArguments() != null)
            programme = (Programme)getArguments().getSerializable("programme");

        IntentFilter filter = new IntentFilter(UPDATE_LIST_ACTION);
        IntentFilter filterVote = new IntentFilter(UPDATE_VOTE_ACTION);
        LocalBroadcastManager.getInstance(activity).registerReceiver(updateQuestion,filter);
        LocalBroadcastManager.getInstance(activity).registerReceiver(voteCountReciver,filterVote);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        tvProgrammeName = (TextView) view.findViewById(R.id.tvEventName);
        fabAddQuestion = (FloatingActionButton)view.findViewById(R.id.fbAddQuestion);
    }

    @Override
    public void updateUI() {
        super.updateUI();

        if(programme != null)
            tvProgrammeName.setText(programme.getName());
    }

    @Override
    public void setUICallbacks() {
        super.setUICallbacks();
        fabAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddQuestionFragment fragment = new AddQuestionFragment();
                // The dialog gets the same arguments, so it sees the same programme, and the
                // programme id serves as its fragment tag.
                fragment.setArguments(getArguments());
                fragment.show(getFragmentManager(),programme.getId());
            }
        });
    }

    @Override
    public int getListItemLayout() {
        return R.layout.chat_layout;
    }

    @Override
    public int getAPIType() {
        return 4;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        apiParameter.put("programme_id",programme.getId());
        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        return "Questions";

    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, final int position) {
        holder.tvQuestion.setText(getItem(position).getQuestion());
        holder.tvAnswer.setText(getItem(position).getAnswer());
        // A voted row shows the upward arrow and is not clickable; an unvoted row gets no icon,
        // since 0 means no drawable, and a listener that starts a vote.
        boolean voted = getItem(position).isVote();
        holder.tvVoteCount.setCompoundDrawablesRelativeWithIntrinsicBounds(voted ? R.drawable.ic_arrow_upward : 0,0,0,0);
        holder.tvVoteCount.setText(getString(R.string.vote_cont,getItem(position).getVoteCount()));
        holder.tvVoteCount.setOnClickListener(voted ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used, so it refers to the row as it was
                // when last bound.
                voteQuestions(position,getItem(position).getId());
            }
        });
        holder.tvVoteCount.setClickable(!voted);
    }

    @Override
    public QuestionViewHolder initViewHolder(View view) {
        return new QuestionViewHolder(view);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_question;
    }

    final void voteQuestions(final int position, String question_id){
        // The dialog is dismissed in both the success and the failure callback, so it closes
        // whatever the outcome.
        final ProgressDialog progressDialog = ProgressDialog.show(activity,"Vote","Loading...");
        // These entries go into the same apiParameter map the list request uses, and programme_id
        // is set again so the vote carries it too.
        apiParameter.put("question_id",question_id);
        apiParameter.put("programme_id",programme.getId());
        apiParameter.put("position",String.valueOf(position));
        API.getInstance(activity).execute(11, apiParameter, new Callback() {
            @Override
            public void onSuccess(BaseParser parser) {
                AlertHelper.getInstance().showSnackBar(getView(),"Vote Success");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(String string) {
                AlertHelper.getInstance().showSnackBar(getView(),"Vote Failed");
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering with the same activity context as in onCreate stops broadcasts from
        // reaching the list once the fragment is destroyed.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateQuestion);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(voteCountReciver);
    }
}
