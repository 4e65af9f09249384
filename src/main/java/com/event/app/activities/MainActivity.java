/*
 * Starts on EventListFragment in R.id.placeHolder and swaps in other screens from the toolbar
 * menu. The first fragment is added with the flag false. Menu picks replace the placeholder's
 * content with the flag true. The profile entry is the only one that needs data: it loads the
 * logged-in attendee from the local store by the id saveLogin kept.
 */
package com.event.app.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.event.app.R;
import com.event.app.fragments.BaseFragment;
import com.event.app.fragments.ContactsFragment;
import com.event.app.fragments.EventListFragment;
import com.event.app.fragments.MessageFragment;
import com.event.app.fragments.ProfileFragment;
import com.event.app.models.AttendeeModel;

/**
 * The main screen: the events, and from its menu the messages, the contacts and the user's own
 * profile.
 */
public class MainActivity extends BaseActivity {
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null only on a fresh start. After recreation the fragment manager has
        // already restored the shown fragment, and adding again would put a second list on top.
        if (savedInstanceState == null) {
            addFragment(R.id.placeHolder, new EventListFragment(), false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Becomes the action bar, so the menu inflated in onCreateOptionsMenu shows in this
        // toolbar.
        setSupportActionBar(toolbar);
    }

    @Override
    public void setUICallbacks() {
    }

    @Override
    public void updateUI() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        BaseFragment fragment;
        switch (item.getItemId()) {
            case R.id.action_messages:
                fragment = new MessageFragment();
                break;
            case R.id.action_contacts:
                fragment = new ContactsFragment();
                break;
            case R.id.action_profile:
                fragment = new ProfileFragment();
                Bundle args = new Bundle();
                // Needs an earlier saveLogin; the id comes from the preference stored then.
                args.putSerializable(ProfileFragment.ATTENDEE, new AttendeeModel(this).find(getApp().getStringPref("login_id")));
                // Tells ProfileFragment that it shows the user's own profile.
                args.putBoolean(ProfileFragment.IS_ME, true);
                fragment.setArguments(args);
                break;
            default:
                // Any other item, such as the home button, is left to the base activity's
                // handling.
                return super.onOptionsItemSelected(item);
        }
        replaceFragment(R.id.placeHolder, fragment, true);
        return true;
    }
}
