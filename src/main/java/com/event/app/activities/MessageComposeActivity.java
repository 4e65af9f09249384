/*
 * Shows one conversation. On a fresh start it passes the launching intent's extras, unchanged, as
 * the arguments of a new MessageComposeFragment in R.id.container. The toolbar gets a back arrow
 * and a click listener.
 */
package com.event.app.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.event.app.R;
import com.event.app.fragments.MessageComposeFragment;

/**
 * A conversation: hosts MessageComposeFragment with this screen's extras as its arguments.
 */
public class MessageComposeActivity extends BaseActivity {
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, because the restored fragment is already in the container.
        if (savedInstanceState == null) {
            MessageComposeFragment fragment = new MessageComposeFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(R.id.container, fragment, false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_compose;
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must run before setUICallbacks, which attaches the listener to this toolbar field.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    @Override
    public void setUICallbacks() {
        // The listener is a MessageComposeActivity$1 built with this activity.
        toolbar.setNavigationOnClickListener(new MessageComposeActivity$1(this));
    }

    @Override
    public void updateUI() {
    }
}
