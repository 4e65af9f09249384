/*
 * Shows one programme's details and a feedback form built from its questions, then sends each
 * answer to the server as its own request. onCreate reads the programme, date, room and event id
 * from the arguments; initView and setUICallbacks bind and wire the views; updateUI fills the
 * texts and either builds one SessionFeedbackView per question or shows the submitted state.
 * submitFeedback sets feedbackPending and feedbackFailed, then picks a sender by answer type; each
 * sender turns its widgets into JSON and passes it to createSessionFeedback. Each reply's callback
 * decrements the shared counter, and the last one closes the dialog and, if nothing failed, marks
 * the programme submitted.
 */
package com.event.app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.event.app.R;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.customview.SessionFeedbackView;
import com.event.app.entities.Programme;
import com.event.app.entities.SessionFeedback;
import com.event.app.helpers.DateHelper;
import com.event.app.helpers.Helper;
import com.event.app.models.ProgrammeModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgrammeDetailFragment extends BaseFragment implements
    View.OnClickListener {
  private TextView tvDate, tvName, tvDescription, tvRoom,tvTime;
  private View btnAskQuestion, btnAnswerQuestion, btnAddNotes;
  /**
   * Read from the "programme" argument; it stays null when there are no arguments, and updateUI
   * then skips the whole detail block.
   */
  Programme programme;
  /**
   * These package-private views and the model are read by the reply callback, which hides the form
   * and saves the submitted flag.
   */
  Button btnSubmitFeedback;
  LinearLayout feedbackContainer;
  ProgrammeModel programmeModel;
  TextView tvSubmitted;
  // the feedback replies still awaited, and whether one of them failed
  int feedbackPending;
  boolean feedbackFailed;
  /**
   * Both default to an empty string when the argument key is missing.
   */
  private String sessionDate,sessionRoom;
  private CardView answerQuestionCv;
  private String eventId;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before the arguments check, so the model exists even when no arguments were passed.
    programmeModel = new ProgrammeModel(activity);
    if(getArguments()!=null){
      programme = (Programme) this.getArguments().getSerializable("programme");
      sessionDate = this.getArguments().getString("date","");
      sessionRoom = this.getArguments().getString("room","");
      eventId = this.getArguments().getString("event_id","");
    }
  }

  @Override public void initView(View view) {
    tvDate = (TextView) view.findViewById(R.id.tv_date);
    tvName = (TextView) view.findViewById(R.id.tv_name);
    tvDescription = (TextView) view.findViewById(R.id.tv_description);
    tvRoom = (TextView) view.findViewById(R.id.tv_room);
    tvTime = (TextView) view.findViewById(R.id.tv_time);
    tvSubmitted = (TextView) view.findViewById(R.id.tv_submitted);
    btnSubmitFeedback = (Button) view.findViewById(R.id.btn_submit);
    btnAskQuestion = view.findViewById(R.id.btn_ask_question);
    btnAnswerQuestion = view.findViewById(R.id.btn_answer);
    btnAddNotes = view.findViewById(R.id.btn_add_notes);
    feedbackContainer = (LinearLayout) view.findViewById(R.id.programme_feedback_container);
    answerQuestionCv = (CardView) view.findViewById(R.id.card_answer_question);
  }

  @Override public void setUICallbacks() {
    btnAskQuestion.setOnClickListener(this);
    btnAnswerQuestion.setOnClickListener(this);
    btnSubmitFeedback.setOnClickListener(this);
    btnAddNotes.setOnClickListener(this);
  }

  @Override public void updateUI() {
    if(programme!=null){
      tvDescription.setText(programme.getDescription());
      // Reparses the "yyyy-MM-dd" argument into a long form with the weekday, month name, day and
      // year.
      tvDate.setText(DateHelper.getInstance().formatDate("yyyy-MM-dd",sessionDate,"EEEE,MMM dd yyyy"));
      tvTime.setText(programme.getStart()+" - "+programme.getEnd());
      tvRoom.setText(sessionRoom);
      tvName.setText(programme.getName());

      List<SessionFeedback> sessionFeedback = programme.getSessionFeedbackList();

      // A submitted programme only shows the label; the form is never built, so feedbackContainer
      // stays empty.
      if(!programme.isSubmited()){
        // With no questions there is nothing to answer, so the submit button is hidden.
        if(sessionFeedback.size()>0){

          buildSessionFeedbackView(sessionFeedback);

        }else{
          btnSubmitFeedback.setVisibility(View.GONE);
        }
      }else{
        tvSubmitted.setVisibility(View.VISIBLE);
        btnSubmitFeedback.setVisibility(View.GONE);
      }



    }
    // The answer card appears only for the "Speaker" category, compared case-insensitively; this
    // check runs even when programme is null.
    if(Helper.categoryModel.getCategory().equalsIgnoreCase("Speaker")){
      answerQuestionCv.setVisibility(View.VISIBLE);
    }else{
      answerQuestionCv.setVisibility(View.GONE);
    }
  }

  @Override public String getPageTitle() {
    // The fallback title is used only when there is no arguments bundle; a bundle without
    // "agenda_name" yields null.
    return getArguments()!=null?getArguments().getString("agenda_name"):"Programme Detail";
  }

  @Override public int getFragmentLayout() {
    return R.layout.fragment_programme_detail;
  }

  @Override public void onClick(View v) {
    // Views are matched by identity against the fields bound in initView.
    if (v == btnAskQuestion) {
      QuestionListFragment questionListFragment = new QuestionListFragment();
      Bundle args = new Bundle();
      // Both question screens get the same Programme object through their arguments.
      args.putSerializable("programme", programme);
      questionListFragment.setArguments(args);
      replaceFragment(R.id.main_container, questionListFragment, true);
    } else if (v == btnAnswerQuestion) {
      QuestionAnswerFragment questionAnswerFragment = new QuestionAnswerFragment();
      Bundle args = new Bundle();
      args.putSerializable("programme", programme);
      questionAnswerFragment.setArguments(args);
      replaceFragment(R.id.main_container, questionAnswerFragment, true);
    } else if (v == btnSubmitFeedback) {
      submitFeedback();
    } else if (v == btnAddNotes) {
    }
  }

  private void submitFeedback() {
    // The dialog is dismissed by the callback of the last reply to come in.
    final ProgressDialog loading = ProgressDialog.show(getActivity(),"Submit Feedback","loading...");
    // The counter is set to the full child count before any request goes out, so each reply counts
    // down from it. With three questions it goes 3, 2, 1, 0, and the third reply closes the
    // dialog.
    feedbackPending = feedbackContainer.getChildCount();
    // This is reset on each submit, so a failure from an earlier attempt does not block a new one.
    feedbackFailed = false;
    for(int i=0;i<feedbackContainer.getChildCount();i++) {
      SessionFeedbackView feedbackView = (SessionFeedbackView) feedbackContainer.getChildAt(i);
      SessionFeedback sessionFeedback = feedbackView.getSessionFeedback();
      // The child index is captured with the callback.
      Callback callback = new ProgrammeDetailFragment$1(this, i, loading);
      // The type strings match those in buildSessionFeedbackView, so each child holds the widgets
      // its sender looks up.
      if (sessionFeedback.getAnswerType().equalsIgnoreCase("Selection")) {
        sendFeedbackSelection(feedbackView, callback);
      } else if (sessionFeedback.getAnswerType().equalsIgnoreCase("Multiple Answer")) {
        sendFeedbackMultipleSelection(feedbackView, callback);
      } else if (sessionFeedback.getAnswerType().equalsIgnoreCase("Objective")) {
        sendFeedbackObjective(feedbackView, callback);
      } else if (sessionFeedback.getAnswerType().equalsIgnoreCase("Rating")) {
        sendFeedbackRating(feedbackView, callback);
      }
    }



  }

  /**
   * The answer JSON is sent as a string in "answer", and the question id goes both in the
   * parameters and inside that JSON.
   */
  private void createSessionFeedback(SessionFeedback sessionFeedback,JSONObject feedbackAnswer,Callback callback){
    API apiInstance = API.getInstance(getActivity());
    HashMap<String,String> parameter = new HashMap<>();
    parameter.put("programme_id",programme.getId());
    parameter.put("answer",feedbackAnswer.toString());
    parameter.put("event_id",this.eventId);
    parameter.put("session_feedback_id",sessionFeedback.getId());
    // request type 8: create session feedback
    apiInstance.execute(8,parameter,callback);
  }

  /**
   * The float rating is rounded with Math.round, so 3.5 becomes 4 and 2.0 stays 2.
   */
  private void sendFeedbackRating(SessionFeedbackView feedbackView,Callback callback) {
    JSONObject feedbackAnswer = new JSONObject();
    RatingBar feedbackRating = (RatingBar) feedbackView.findViewById(R.id.rb_feedback_rating);
    try{
      feedbackAnswer.put("session_feedback_id",feedbackView.getSessionFeedback().getId());
      feedbackAnswer.put("answer",Math.round(feedbackRating.getRating()));
    }catch(JSONException e){
      // A JSONException is only printed; the request is still sent with whatever fields were put
      // before it.
      e.printStackTrace();
    }
    createSessionFeedback(feedbackView.getSessionFeedback(),feedbackAnswer,callback);
  }

  private void sendFeedbackObjective(SessionFeedbackView feedbackView,Callback callback) {
    JSONObject feedbackAnswer = new JSONObject();
    // Each feedback layout has its own copy of this id, so searching inside feedbackView finds the
    // field of this question only.
    EditText objectiveText = (EditText) feedbackView.findViewById(R.id.et_feedback_edittext);
    try{
      feedbackAnswer.put("session_feedback_id",feedbackView.getSessionFeedback().getId());
      feedbackAnswer.put("answer",objectiveText.getText());
    }catch(JSONException e){
      e.printStackTrace();
    }
    createSessionFeedback(feedbackView.getSessionFeedback(),feedbackAnswer,callback);
  }

  /**
   * Each checked box becomes an object with its option id and label. If nothing is checked, an
   * empty array is sent.
   */
  private void sendFeedbackMultipleSelection(SessionFeedbackView feedbackView,Callback callback) {
    JSONObject feedbackAnswer = new JSONObject();
    JSONArray answerArray = new JSONArray();
    try {
      feedbackAnswer.put("session_feedback_id",feedbackView.getSessionFeedback().getId());
      LinearLayout multipleSelectionContainer = (LinearLayout) feedbackView.findViewById(R.id.ll_feedback_multiple);
      for (int j = 0; j < multipleSelectionContainer.getChildCount(); j++) {
        CheckBox cBox = (CheckBox) multipleSelectionContainer.getChildAt(j);
        if (cBox.isChecked()) {
          JSONObject answerItem = new JSONObject();
          // The checkbox view id was set to the option id in buildMultipleAnswerView, so it
          // carries the option back here.
          answerItem.put("option_id",cBox.getId());
          answerItem.put("option_answer",cBox.getText().toString());
          answerArray.put(answerItem);
        }
      }
      feedbackAnswer.put("answer",answerArray);
    }catch(JSONException e){
      e.printStackTrace();
    }
    createSessionFeedback(feedbackView.getSessionFeedback(),feedbackAnswer,callback);
  }

  private void sendFeedbackSelection(SessionFeedbackView feedbackView,Callback callback) {
    JSONObject feedbackAnswer = new JSONObject();
    RadioGroup rGroup = (RadioGroup) feedbackView.findViewById(R.id.rg_feedback_selection);
    try{
      feedbackAnswer.put("session_feedback_id",feedbackView.getSessionFeedback().getId());
      // The checked radio button's id is its option id, set in buildFeedbackSelectionView.
      // RadioGroup gives -1 when nothing is checked.
      feedbackAnswer.put("answer",rGroup.getCheckedRadioButtonId());
    }catch(JSONException e){
      e.printStackTrace();
    }
    createSessionFeedback(feedbackView.getSessionFeedback(),feedbackAnswer,callback);
  }

  /**
   * Inflate SessionFeedbackView with feedback information
   * @param sessionFeedback
   */
  private void buildSessionFeedbackView(List<SessionFeedback> sessionFeedback) {
    // Questions are numbered by list position, so index 0 shows "1. ". A type matching no branch
    // adds no view, but later numbers still follow the list, so a number can be skipped.
    for (int i=0;i<sessionFeedback.size();i++) {
      SessionFeedback feedback = sessionFeedback.get(i);
      if (feedback.getAnswerType().equalsIgnoreCase("Selection")) {
        buildFeedbackSelectionView(feedback,i);
      } else if (feedback.getAnswerType().equalsIgnoreCase("Multiple Answer")) {
        buildMultipleAnswerView(feedback,i);
      } else if (feedback.getAnswerType().equalsIgnoreCase("Objective")) {
        buildObjectiveView(feedback,i);
      } else if (feedback.getAnswerType().equalsIgnoreCase("Rating")) {
        buildRatingView(feedback,i);
      }
    }
  }

  private void buildRatingView(SessionFeedback feedback, int index) {
    // Inflating with the container as parent but not attached gives the view the container's
    // layout params; addView then attaches it.
    SessionFeedbackView sessionFeedbackView = (SessionFeedbackView) layoutInflater
        .inflate(R.layout.feedback_rating, feedbackContainer, false);
    TextView tvQuestion = (TextView) sessionFeedbackView.findViewById(R.id.tv_feedback_question);
    // Concatenating the Html.fromHtml result calls toString, so the question shows as plain text
    // without its HTML styling.
    tvQuestion.setText((index+1)+". "+Html.fromHtml(feedback.getQuestion()));
    // The tag records the answer type as text on the view; submitFeedback itself reads the type
    // from the attached SessionFeedback.
    sessionFeedbackView.setTag("Rating");
    // The attached SessionFeedback is what submitFeedback reads back for the question id and
    // answer type.
    sessionFeedbackView.setSessionFeedback(feedback);
    feedbackContainer.addView(sessionFeedbackView);
  }

  private void buildObjectiveView(SessionFeedback feedback, int index) {
    SessionFeedbackView sessionFeedbackView = (SessionFeedbackView) layoutInflater
        .inflate(R.layout.feedback_objective, feedbackContainer, false);
    TextView tvQuestion = (TextView) sessionFeedbackView.findViewById(R.id.tv_feedback_question);
    tvQuestion.setText((index+1)+". "+Html.fromHtml(feedback.getQuestion()));
    // The EditText with et_feedback_edittext in this layout is read by sendFeedbackObjective.
    sessionFeedbackView.setTag("Objective");
    sessionFeedbackView.setSessionFeedback(feedback);
    feedbackContainer.addView(sessionFeedbackView);
  }

  private void buildMultipleAnswerView(SessionFeedback feedback, int index) {
    SessionFeedbackView sessionFeedbackView = (SessionFeedbackView) layoutInflater
        .inflate(R.layout.feedback_multiple, feedbackContainer, false);
    TextView tvQuestion = (TextView) sessionFeedbackView.findViewById(R.id.tv_feedback_question);
    tvQuestion.setText((index+1)+". "+Html.fromHtml(feedback.getQuestion()));
    // Checkboxes are added in option list order, and sendFeedbackMultipleSelection treats every
    // child of this layout as a CheckBox.
    LinearLayout feedbackOptionLl = (LinearLayout) sessionFeedbackView
        .findViewById(R.id.ll_feedback_multiple);
    for(int j=0;j<feedback.getOptions().size();j++){
      SessionFeedback.SessionFeedbackOption option = feedback.getOptions().get(j);
      CheckBox cBox = new CheckBox(activity);
      // The option id must parse as an int, or parseInt throws NumberFormatException; it doubles
      // as the view id so the sender can read it back.
      cBox.setId(Integer.parseInt(option.getId()));
      cBox.setText(option.getOption());
      feedbackOptionLl.addView(cBox);
    }
    sessionFeedbackView.setTag("Multiple Answer");
    sessionFeedbackView.setSessionFeedback(feedback);
    feedbackContainer.addView(sessionFeedbackView);
  }

  private void buildFeedbackSelectionView(SessionFeedback feedback,int i){
    SessionFeedbackView sessionFeedbackView = (SessionFeedbackView) layoutInflater
        .inflate(R.layout.feedback_selection, feedbackContainer, false);
    TextView tvQuestion = (TextView) sessionFeedbackView.findViewById(R.id.tv_feedback_question);
    tvQuestion.setText((i+1)+". "+Html.fromHtml(feedback.getQuestion()));
    // The radio buttons share this group, so only one option can be checked at a time.
    RadioGroup rGroup = (RadioGroup) sessionFeedbackView.findViewById(R.id.rg_feedback_selection);
    for(int j=0;j<feedback.getOptions().size();j++){
      SessionFeedback.SessionFeedbackOption option = feedback.getOptions().get(j);
      RadioButton rButton = new RadioButton(activity);
      // As with the checkboxes, the numeric option id becomes the view id that
      // getCheckedRadioButtonId later returns.
      rButton.setId(Integer.parseInt(option.getId()));
      rButton.setText(option.getOption());
      rGroup.addView(rButton);
    }
    sessionFeedbackView.setTag("Selection");
    sessionFeedbackView.setSessionFeedback(feedback);
    feedbackContainer.addView(sessionFeedbackView);


  }
}
