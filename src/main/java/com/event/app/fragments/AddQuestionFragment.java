/*
 * A dialog where the user types a question, with a live character count, and submits it as a
 * request whose programme_id is the fragment's tag. The API singleton runs the request; on success
 * the question text and its new id go out in a local broadcast with QuestionListFragment's update
 * action, and the dialog closes. On failure the reason is shown in an alert, and the dialog stays
 * open with its text.
 */
package com.event.app.fragments;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.event.app.R;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.controllers.api.CreateQuestionAPI;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.helpers.AlertHelper;
import com.event.app.helpers.ScreenHelper;

import java.util.HashMap;

/**
 * Show this fragment with its tag set to the programme id, because submitQuestion sends getTag()
 * as programme_id.
 */
public class AddQuestionFragment extends DialogFragment {
	//region Field member
	private EditText etQuestion;
	private ImageView ivUser;
	private Button btnSubmit;
	TextView tvTextCount;
	//endregion
	
	//region Override method
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Removes the dialog's title bar; theme 0 keeps the default theme.
		setStyle(DialogFragment.STYLE_NO_TITLE,0);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.question_item_classical_ui,container, false);
		
		etQuestion		= (EditText)rootView.findViewById(R.id.etQuestion);
		ivUser			= (ImageView)rootView.findViewById(R.id.ivUser);
		btnSubmit		= (Button)rootView.findViewById(R.id.btnSubmit);
		tvTextCount 	= (TextView)rootView.findViewById(R.id.tvTextCount);
		
		// The count starts at 0, and afterTextChanged later sets it to the current length, so
		// typing "Hi?" shows 3.
		tvTextCount.setText(getString(R.string.question_item_classical_ui_text_left, 0));
		
		// Sets a minimum width from ScreenHelper's getDPISize for 800, so the dialog stays wide
		// even with short content.
		rootView.setMinimumWidth(ScreenHelper.getInstance().getDPISize(getActivity(), 800));
		
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitQuestion();
			}
		});
		
		etQuestion.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				tvTextCount.setText(getString(R.string.question_item_classical_ui_text_left,s.length()));
			}
		});
		
		return rootView;
	}
	//endregion
	
	//region Private method
	final void submitQuestion() {
		final String question = etQuestion.getText().toString();
		// An empty field, or one of only spaces, is rejected.
		if(question.trim().equalsIgnoreCase("")) {
			//show alert
			AlertHelper.getInstance().showAlert(getActivity(), "Question cannot be empty!");
		}else{
			// Both callbacks dismiss this progress dialog first, so it never stays up after the
			// request ends.
			final ProgressDialog loading =
					ProgressDialog.show(getActivity(),
							"Create Question",
							"loading...");
			final API api = API.getInstance(getActivity());
			final HashMap<String, String> parameter = new HashMap<String, String>();
			parameter.put("programme_id", getTag());
			parameter.put("question", question);
			Callback callback = new Callback() {
				@Override
				public void onSuccess(BaseParser parser) {
					loading.dismiss();
					//update question list
					Intent intent = new Intent(QuestionListFragment.UPDATE_LIST_ACTION);
					intent.putExtra("question", question);
					// The new id is read from the CreateQuestionAPI controller that the API holds
					// after the request succeeds.
					intent.putExtra("id", ((CreateQuestionAPI)api.getApiController()).getQuestionId());
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
					// The dialog closes only on success; on failure the typed question stays in
					// the field so the user can submit again.
					dismiss();
				}
				@Override
				public void onFailed(String reason) {
					loading.dismiss();
					AlertHelper.getInstance().showAlert(getActivity(), reason);
				}
			};
			// 5 selects the create-question request
			api.execute(5, parameter, callback);
		}
	}
	//endregion
}
