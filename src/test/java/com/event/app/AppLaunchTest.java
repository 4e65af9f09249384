/*
 * Checks under Robolectric that the app's launcher entry opens the login screen. It also checks
 * that the login layout holds the address, email and password fields and the sign-in button.
 */
package com.event.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.event.app.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppLaunchTest extends AppTestCase {

    @Test
    public void launcherActivityShowsTheLoginForm() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.event.app");
        // Comparing class names checks which activity the launcher entry names, not just that some
        // activity starts.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = start(LoginActivity.class, launch);
        // instanceof also fails when the id is missing from the layout, since findViewById then
        // returns null.
        assertTrue(login.findViewById(R.id.etUrl) instanceof EditText);
        assertTrue(login.findViewById(R.id.etEmail) instanceof EditText);
        assertTrue(login.findViewById(R.id.etPassword) instanceof EditText);
        assertTrue(login.findViewById(R.id.btnSignIn) instanceof Button);
    }
}
