/*
 * Shows the sign-in form, saves the entered server URL, email and password as preferences, and
 * logs in through the API once the Saripaar validator accepts the form. onCreate runs
 * initFormValidation, which builds the validator whose success callback sends the login request
 * and sets up the show/hide URL toggle. If the "login" preference is set, onCreate then refills
 * the fields and clicks the button itself. A successful login stores the attendee, registers a GCM
 * token with the server, closes this screen and opens MainActivity. Each method first checks
 * $change and, when it is set, hands the call to it instead of running its own body.
 */
package com.event.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.APP;
import com.event.app.Config;
import com.event.app.R;
import com.event.app.controllers.API;
import com.event.app.entities.Attendee;
import com.event.app.helpers.FragmentHelper;
import com.event.app.helpers.ValidationHelper;
import com.event.app.models.AttendeeModel;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Required;

import java.io.IOException;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by all instances. While it is null every method runs its own code; otherwise each one
     * passes its signature string and arguments to _access$dispatch and returns that result.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Form fields with order of validation
     */
    @Required(order = 1)
    private EditText etUrl;
    /**
     * The required rule is numbered before the format rule, and a badly formed address is reported
     * with the R.string.email_invalid message.
     */
    @Required(order = 2)
    @Email(messageResId = R.string.email_invalid, order = 3)
    EditText etEmail;
    @Required(order = 4)
    EditText etPassword;

    private Button btnLogin;
    private View vForgotPassword;

    /**
     * Built in initFormValidation. onClick calls validate() on it, and only a form that passes
     * reaches the login request.
     */
    private Validator validator;

    TextView showUrlTv;
    LinearLayout urlLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the auto-login below, because it reads etUrl, urlLl
        // and showUrlTv and sets validator, which the button click needs; if those views are not
        // bound by then it throws NullPointerException.
        initFormValidation();

        // log in automatically with the saved credentials
        boolean hasLogin = getApp().getBooleanPref("login");
        // With the "login" preference true, email and password are refilled from preferences and
        // the button is clicked in code. onClick then saves them again, validates and sends the
        // login request without user input. The URL field was already filled from the "url"
        // preference in initFormValidation.
        if (hasLogin) {
            etEmail.setText(getApp().getStringPref("email"));
            etPassword.setText(getApp().getStringPref("password"));
            btnLogin.performClick();
        }

    }

    @Override
    public void initView() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.()V", new Object[]{this});
            return;
        }
        etEmail = ((EditText) findViewById(R.id.etEmail));
        etPassword = ((EditText) findViewById(R.id.etPassword));
        etUrl = ((EditText) findViewById(R.id.etUrl));
        btnLogin = ((Button) findViewById(R.id.btnSignIn));
        vForgotPassword = findViewById(R.id.tvForgotPassword);
        showUrlTv = (TextView) findViewById(R.id.showUrlTv);
        urlLl = (LinearLayout) findViewById(R.id.urlLl);

    }

    @Override
    public void setUICallbacks() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setUICallbacks.()V", new Object[]{this});
            return;
        }
        vForgotPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return ((Number) localIncrementalChange
                    ._access$dispatch("getLayout.()I", new Object[]{this})).intValue();
        return R.layout.activity_login;
    }

    @Override
    public void updateUI() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("updateUI.()V", new Object[]{this});
            return;
        }
    }

    /**
     * Saves the entered URL and credentials, then starts form validation
     */
    @Override
    public void onClick(View v) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        // Only the sign-in button acts here; clicks on vForgotPassword reach this listener too but
        // match no branch.
        if (v == btnLogin) {
            // The URL and credentials are stored before validation, so they stay saved even when
            // validation or login fails. Config.URL is taken from the field even while urlLl is
            // hidden.
            Config.URL = etUrl.getText().toString();
            ((APP) context.getApplicationContext()).savePref("url", Config.URL);
            ((APP) context.getApplicationContext()).savePref("email", etEmail.getText().toString());
            ((APP) context.getApplicationContext()).savePref("password", etPassword.getText().toString());

            validator.validate();
        }
    }

    /**
     * Configure form & validation
     */
    private void initFormValidation() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initFormValidation.()V", new Object[]{this});
            return;
        }
        ValidationHelper validationHelper = new ValidationHelper(this, this) {

            @Override
            public void onValidationSucceeded() {
                FragmentHelper.showLoading(LoginActivity.this);
                // Sends email and password through APP.toMap together with the value 3; the
                // listener decides the outcome from the type of the result.
                API.getInstance(LoginActivity.this).execute(API.ACTION.LOGIN, APP.toMap(etEmail.getText().toString(), etPassword.getText().toString(), 3), new API.ResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only an Attendee result counts as a login. Any other object, including
                        // null, takes the same path as a failed request and shows the error
                        // message.
                        if (result instanceof Attendee) {
                            APP.Event.postArgument(APP.CONST.CONCURRENT_LOGIN_DETECTED, false);
                            getApp().saveLogin((Attendee) result);
                            // A token error is printed and ignored, so the login still completes
                            // and MainActivity opens.
                            try {
                                registerGCM();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            FragmentHelper.hideLoading(LoginActivity.this);
                            // finish() runs before startActivity, so this screen is closed and
                            // Back from MainActivity does not return to the form.
                            finish();

                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            onFail();
                        }
                    }

                    @Override
                    public void onFail() {
                        FragmentHelper.hideLoading(LoginActivity.this);
                        FragmentHelper.showInfo(LoginActivity.this, "Failed to login,\ninvalid email or password");
                    }

                    @Override
                    public void onFinish() {

                    }

                });
            }
        };
        validator = validationHelper.getValidator();

        // Prefills the URL from preferences, and whether it is empty sets the toggle's starting
        // state. With no saved URL the field is visible and the link reads "Hide URL"; with a
        // saved one the field is hidden and the link reads "Show URL".
        etUrl.setText(getApp().getStringPref("url"));

        // without a saved URL the URL field is shown
        if (etUrl.getText().length() == 0) {
            urlLl.setVisibility(View.VISIBLE);
            SpannableString content = new SpannableString("Hide URL");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            showUrlTv.setText(content);
        } else {
            urlLl.setVisibility(View.GONE);
            SpannableString content = new SpannableString("Show URL");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            showUrlTv.setText(content);
        }
        // Each tap flips urlLl between VISIBLE and GONE and relabels the underlined link to name
        // the next action, keeping the label in step with the state chosen above.
        showUrlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (urlLl.getVisibility() == View.VISIBLE) {
                    urlLl.setVisibility(View.GONE);
                    SpannableString content = new SpannableString("Show URL");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    showUrlTv.setText(content);
                } else {
                    urlLl.setVisibility(View.VISIBLE);
                    SpannableString content = new SpannableString("Hide URL");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    showUrlTv.setText(content);
                }
            }
        });


    }

    /**
     * Asks InstanceID for a token for the configured sender id, then sends it as reg_id with the
     * "login_id" preference as user_id to API action 9. It runs after saveLogin in the login
     * callback. The token is saved under "token" only when the server call succeeds, and failures
     * are dropped. getToken can throw IOException, which the caller catches.
     */
    final void registerGCM() throws IOException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("registerGCM.()V", new Object[]{this});
            return;
        }
        InstanceID instanceID = InstanceID.getInstance(this);
        final String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);

        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("reg_id", token);
        parameter.put("user_id", getApp().getStringPref("login_id"));

        API.getInstance(this).execute(9, parameter, new API.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                ((APP) context.getApplicationContext()).savePref("token", token);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Static accessors that give code holding only an instance its email, password, URL layout and
     * label fields, or run its registerGCM.
     */
    static EditText access$000(LoginActivity activity) {
        return activity.etEmail;
    }

    static EditText access$100(LoginActivity activity) {
        return activity.etPassword;
    }

    static void access$200(LoginActivity activity) throws IOException {
        activity.registerGCM();
    }

    static LinearLayout access$300(LoginActivity activity) {
        return activity.urlLl;
    }

    static TextView access$400(LoginActivity activity) {
        return activity.showUrlTv;
    }

    /**
     * Stores a placeholder attendee in the local database
     */
    private void saveDummyUser() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("saveDummyUser.()V", new Object[]{this});
            return;
        }
        // Builds a fixed attendee with id "100" and writes it through AttendeeModel.update, with
        // no network call.
        Attendee user = new Attendee();
        user.setId("100");
        user.setName("sampleuser");
        user.setEmail("sample@mail.example");
        user.setJobPosition("Developer");
        user.setBirthDate("1990-19-12");
        user.setPicture("https://secure.gravatar.com/avatar/00000000000000000000000000000000?d=https%3A%2F%2Fdesign.atlassian.com%2F1.4%2Fimages%2Favatars%2Fdefault-user%2F192%2Fuser-avatar-blue-96%25402x.png&r=g&s=128");
        new AttendeeModel(this).update(user);
    }
}
