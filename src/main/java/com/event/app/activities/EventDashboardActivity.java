/*
 * Shows an event's dashboard and opens its sections. On creation it saves the invitation token
 * from the intent as a preference and reads the current attendee's role. Only when
 * Helper.fromEvent is set does updateUI send a request with the event and user ids, then fill the
 * header from Helper.event and flag the attendee as logged in. Tapping a section swaps a fragment
 * into the container and passes the intent extras along. The toolbar back arrow pops that back
 * stack before it closes the activity. State is shared through static Helper fields, app
 * preferences and the intent's extras.
 */
package com.event.app.activities;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.event.app.APP;
import com.event.app.R;
import com.event.app.controllers.API;
import com.event.app.controllers.ActionHandler;
import com.event.app.fragments.BaseFragment;
import com.event.app.fragments.RegisterFragment;
import com.event.app.fragments.dashboard.AccommodationFragment;
import com.event.app.fragments.dashboard.AgendaFragment;
import com.event.app.fragments.dashboard.AttendesFragment;
import com.event.app.fragments.dashboard.EventFilesFragment;
import com.event.app.fragments.dashboard.EventRegistrationFragment;
import com.event.app.fragments.dashboard.ScheduleFragment;
import com.event.app.helpers.Helper;
import com.event.app.helpers.Text;
import com.event.app.entities.Attendee;

import java.util.HashMap;

public class EventDashboardActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    /**
     * Read once in onCreate from Helper.attendee; onClick treats null as a non-admin role.
     */
    private String role;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is used directly, so the launching intent must carry extras.
        getApp().savePref("invitation_token", getIntent().getExtras().getString("invitation_token"));
        role = Helper.attendee.getRole();
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Drops the toolbar's default start and end insets so its content reaches the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    @Override
    public void setUICallbacks() {
        // Uses the toolbar assigned in initView, so initView must run before this.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops fragments that were added with the back stack flag first, and only closes
                // the activity once the stack is empty.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_event_dashboard;
    }

    @Override
    public void updateUI() {
        // When the flag is false nothing is requested and the header views keep their layout
        // defaults.
        if (Helper.fromEvent) {
            final ProgressDialog loading = ProgressDialog.show(context, "Authentication", "Loading...");
            HashMap<String, String> parameter = new HashMap<>();
            parameter.put("version", "1");
            parameter.put("event_id", Helper.event.getId());
            parameter.put("user_id", Helper.attendee.getId());
            API.getInstance(context).execute(13, parameter, new ActionHandler() {
                @Override
                public void onSuccess(Context context, int actionId, Object result) {
                    // Each callback dismisses the dialog first, so it never outlives the request.
                    loading.dismiss();
                    Helper.printLog("RC", result.toString());
                    // A result that is not an Attendee still fills the header below and only skips
                    // the attendee state. The start date shows day and month followed by a dash,
                    // and the end date adds the year, so the two read as a range.
                    if (result instanceof Attendee) {
                        Helper.categoryModel = (Attendee) result;
                        Helper.fromAttendeeList = true;
                        // onClick copies these extras into each fragment's arguments, so sections
                        // opened later receive this attendee.
                        getIntent().putExtra("attendee", (Attendee) result);
                    }
                    ((TextView) findViewById(R.id.name)).setText(Helper.event.getCompanyName());
                    ((TextView) findViewById(R.id.startDate)).setText(Helper.getDateInFormat(Helper.event.getStartDate(), "yyyy-MM-dd hh:mm:ss", "dd MMM - "));
                    ((TextView) findViewById(R.id.endDate)).setText(Helper.getDateInFormat(Helper.event.getEndDate(), "yyyy-MM-dd hh:mm:ss", "dd MMM yyyy"));
                    ((TextView) findViewById(R.id.address)).setText(Helper.event.getAddress());
                    ((TextView) findViewById(R.id.description)).setText(Text.parseUsingHTMLFormatting(Helper.event.getDescription()));
                    // An image is requested only for a non-empty path; otherwise the ImageView
                    // keeps its layout image.
                    if (!Helper.event.getOrganizerIconPath().isEmpty()) {
                        Glide.with(context).load(Helper.event.getOrganizerIconPath()).into((ImageView) findViewById(R.id.companyIcon));
                    }
                    if (!Helper.event.getBatchImageName().isEmpty()) {
                        Glide.with(context).load(Helper.event.getBannerImagePath()).into((ImageView) findViewById(R.id.logo));
                    }
                    // Set only on success, so the error path leaves the login flag unchanged.
                    getApp().savePref(APP.PREF_IS_ATTEENDEE_LOGGED, true);
                    // shows the section tiles
                    new EventDashboardActivity$2(EventDashboardActivity.this, loading).onSuccess(null);
                }

                @Override
                public void onError(Context context, int actionId, Object reason) {
                    // On failure the header is not filled. The reason is logged and then shown in
                    // an alert.
                    loading.dismiss();
                    Helper.printLog(reason.toString());
                    showAlert(context, "Authentication", reason.toString());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for ids not listed, so the tail below replaces nothing.
        BaseFragment fragment = null;
        switch (v.getId()) {
            case R.id.agenda:
                fragment = new AgendaFragment();
                break;
            case R.id.attendee_list:
                fragment = new AttendesFragment();
                break;
            case R.id.files:
                fragment = new EventFilesFragment();
                break;
            case R.id.schedule:
                fragment = new ScheduleFragment();
                break;
            case R.id.accommodations2:
                fragment = new AccommodationFragment();
                break;
            case R.id.card:
                // Admins and the login with id "1" get the full registration form
                if ((role != null && (role.equalsIgnoreCase("admin") || role.equalsIgnoreCase("superadmin"))) || getApp().getStringPref("login_id").equals("1")) {
                    // The comparison ignores case, so "Admin" or "SUPERADMIN" also qualify. This
                    // branch returns early, so its arguments never gain "attendee_id".
                    Fragment registerFragment = new RegisterFragment();
                    registerFragment.setArguments(getIntent().getExtras());
                    replaceFragment(R.id.container, registerFragment, true);
                    return;
                }
                fragment = new EventRegistrationFragment();
                // Added before the extras are copied below, so the fragment sees it. It also stays
                // in the intent for later taps.
                getIntent().putExtra("attendee_id", getApp().getStringPref("login_id"));
                break;
            default:
                break;
        }
        if (fragment != null) {
            // replaceFragment is called with true, which adds the section to the back stack so the
            // toolbar arrow can pop it.
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(R.id.container, fragment, true);
        }
    }
}
