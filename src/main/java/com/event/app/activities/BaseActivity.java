/*
 * Shared base for the app's activities: onCreate wires up a fragment helper, default shared
 * preferences, the subclass layout from getLayout, then the subclass hooks initView and
 * setUICallbacks, the font pass, the optional page title view and the APP application object, and
 * onResume calls updateUI on every resume. All the changeActivity overloads feed one method that
 * starts the target for a fixed request code so its return can play a reverse slide. Fragment add
 * and replace calls go through the shared helper, and back presses pop the fragment back stack
 * before the activity itself is left.
 */
package com.event.app.activities;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.event.app.APP;
import com.event.app.R;
import com.event.app.base.interfaces.ActivityInterface;
import com.event.app.fragments.BaseFragment;
import com.event.app.helpers.AlertHelper;
import com.event.app.helpers.FragmentHelper;
import com.event.app.helpers.TextHelper;

public abstract class BaseActivity extends AppCompatActivity implements ActivityInterface {
    public static final long serialVersionUID = 0L;
    private View actionBarView;
    private APP app;
    /**
     * Set to this in onCreate and used as the Intent source in changeActivity, so navigation must
     * not be called before onCreate runs.
     */
    public Context context;
    /**
     * Created once in initSharedPreference and shared with subclasses; edits take effect only when
     * a caller commits or applies them.
     */
    public SharedPreferences.Editor editor;
    private FragmentHelper fragmentHelper;
    public SharedPreferences preferences;
    private TextView tvPageTitle;
    /**
     * The IN pair plays when moving forward in changeActivity and the OUT pair when a result
     * returns in onActivityResult.
     */
    public final int TRANSITION_IN_IN;

    public final int TRANSITION_IN_OUT;
    public final int TRANSITION_OUT_IN;
    public final int TRANSITION_OUT_OUT;
    /**
     * The value 391 is used only to tag activity starts from changeActivity, not to carry any
     * result data.
     */
    private final int TRANSITION_REQUEST_CODE;
    private boolean showSlidingMenu;

    public BaseActivity() {
        this.TRANSITION_IN_IN = R.anim.slide_in_right;
        this.TRANSITION_IN_OUT = R.anim.slide_out_left;
        this.TRANSITION_OUT_IN = R.anim.slide_in_left;
        this.TRANSITION_OUT_OUT = R.anim.slide_out_right;
        this.TRANSITION_REQUEST_CODE = 391;
        this.showSlidingMenu = true;
    }

    private void initSharedPreference() {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.editor = this.preferences.edit();
    }

    /**
     * Walks the tree under the content view, so it must run after setContentView and initView or
     * views added there would keep the default font.
     */
    private void setFont() {
        TextHelper.getInstance(this).setFont((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public void addFragment(final int container, final BaseFragment fragment, final boolean addBackToStack) {
        // Re-binds the helper to this activity's current fragment manager before each operation,
        // so the add targets this activity even if the helper was given another manager since
        // onCreate.
        this.fragmentHelper.setFragmentManager(this.getFragmentManager());
        this.fragmentHelper.addFragment(container, fragment, addBackToStack);
    }

    public void addFragment(final int container, final Fragment fragment, final boolean addBackToStack) {
        this.fragmentHelper.setFragmentManager(this.getFragmentManager());
        this.fragmentHelper.addFragment(container, fragment, addBackToStack);
    }

    public void changeActivity(final Class<?> destination) {
        // The short overloads fill in defaults: keep this activity, no extras, flags 0. For
        // example, changeActivity(X, true) becomes changeActivity(X, true, null, 0), which starts
        // X and then finishes this activity.
        this.changeActivity(destination, false, null, 0);
    }

    public void changeActivity(final Class<?> destination, final int flags) {
        this.changeActivity(destination, false, null, flags);
    }

    public void changeActivity(final Class<?> destination, final boolean killActivity) {
        this.changeActivity(destination, killActivity, null, 0);
    }

    public void changeActivity(final Class<?> destination, final Bundle extra) {
        this.changeActivity(destination, false, extra, 0);
    }

    /**
     * Transitions always use TRANSITION_REQUEST_CODE, so onActivityResult can recognise the
     * return. A non-zero flags value replaces the intent's flags rather than adding to them; zero
     * leaves them untouched.
     */
    public void changeActivity(final Class<?> destination, final boolean killActivity, final Bundle extra, final int flags) {
        final Intent intent = new Intent(this.context, destination);
        if (extra != null) {
            intent.putExtras(extra);
        }
        if (flags != 0) {
            intent.setFlags(flags);
        }
        this.startActivityForResult(intent, this.TRANSITION_REQUEST_CODE);
        if (killActivity) {
            this.finish();
        }
        // This runs after startActivityForResult and finish so it applies to the transition just
        // started. When killActivity is true, no result comes back here, so the reverse transition
        // never plays.
        this.overridePendingTransition(this.TRANSITION_IN_IN, this.TRANSITION_IN_OUT);
    }

    /**
     * Calls the superclass back handling directly, skipping this class's override so the
     * back-stack check and exit confirmation do not run again.
     */
    final void exit() {
        super.onBackPressed();
    }

    static void access$000(BaseActivity activity) {
        activity.exit();
    }

    public APP getApp() {
        return this.app;
    }

    public View getContentView() {
        return this.findViewById(android.R.id.content);
    }

    public SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    public FragmentHelper getFragmentHelper() {
        return this.fragmentHelper;
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    public boolean isShowSlidingMenu() {
        return this.showSlidingMenu;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Play the reverse transition when returning from an activity started by changeActivity
        if (requestCode != this.TRANSITION_REQUEST_CODE) {
            return;
        }
        this.overridePendingTransition(this.TRANSITION_OUT_IN, this.TRANSITION_OUT_OUT);
    }

    @Override
    public void onBackPressed() {
        // Back first unwinds fragments added with addBackToStack; the activity is only left once
        // that stack is empty.
        if (this.getFragmentManager().getBackStackEntryCount() > 0) {
            this.getFragmentManager().popBackStack();
            return;
        }
        // Only an activity whose simple class name equals this string, ignoring case, asks for
        // confirmation; every other activity exits straight away.
        if (this.getClass().getSimpleName().equalsIgnoreCase("EventsListFragment")) {
            final AlertDialog.Builder confirmation = AlertHelper.getInstance().showAlertWithoutListener(this, "Confirmation", "Are you sure you want to exit?");
            confirmation.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Yes goes through exit so the default back handling finishes the activity; No
                    // only closes the dialog.
                    exit();
                }
            });
            confirmation.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            confirmation.show();
            return;
        }
        this.exit();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created before setContentView and initView so subclass setup code can
        // already add or replace fragments.
        this.fragmentHelper = FragmentHelper.getInstance(this.getFragmentManager());
        this.context = this;
        this.initSharedPreference();
        // The subclass layout has to be in place before initView and setUICallbacks, which are
        // expected to look up its views.
        this.setContentView(this.getLayout());
        this.initView();
        this.setUICallbacks();
        this.setFont();
        // Stays null when the layout has no view with this id; setPageTitle checks for that.
        this.tvPageTitle = (TextView)this.findViewById(R.id.tvPageTitle);
        // Requires the application object to be an APP instance, or this cast throws
        // ClassCastException.
        this.app = (APP)this.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after the first onCreate, so updateUI sees fully initialised fields.
        this.updateUI();
    }

    public void replaceFragment(final int container, final BaseFragment fragment, final boolean addBackToStack) {
        this.fragmentHelper.setFragmentManager(this.getFragmentManager());
        this.fragmentHelper.replaceFragment(container, fragment, addBackToStack);
    }

    public void replaceFragment(final int container, final Fragment fragment, final boolean addBackToStack) {
        this.fragmentHelper.setFragmentManager(this.getFragmentManager());
        this.fragmentHelper.replaceFragment(container, fragment, addBackToStack);
    }

    public void setActionBarColor(final int resColor) {
        this.actionBarView.setBackgroundResource(resColor);
    }

    public void setPageTitle(final String pageTitle) {
        // A title set on a layout without tvPageTitle is silently dropped.
        if (this.tvPageTitle != null) {
            this.tvPageTitle.setText(pageTitle);
        }
    }

    public void showCustomActionBar() {
        final ActionBar actionBar = this.getActionBar();
        // When there is no framework action bar, the custom view is not shown and nothing else
        // happens.
        if (actionBar != null) {
            final LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(this.actionBarView);
            actionBar.show();
        }
    }
}
