/*
 * Boots the app's launcher activity inside Robolectric and can point it at a server given on the
 * command line. The window is then laid out at a fixed 480 by 800 size, walked to print its
 * visible fields, buttons and texts, and drawn into a PNG. The server address is written to
 * preferences before the activity is built, so it is already stored when setup() runs the
 * activity's lifecycle.
 */
package com.event.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, with the event
 * server's address from the setting event.server (host:port) saved as the login screen's URL.
 * Prints what the screen shows and writes a picture of it to target/screen.png.
 * Not a test (no Test suffix); README: mvn test -Dtest=AppStart -Devent.server=127.0.0.1:8080
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        APP app = (APP) RuntimeEnvironment.getApplication();
        // An absent or empty property leaves any saved URL untouched; only a non-empty value is
        // stored under the key url.
        String server = System.getProperty("event.server", "");
        if (!server.isEmpty()) {
            app.savePref("url", server);
        }
        // The launcher intent names the activity class, which is loaded by name and started with
        // that same intent so its extras and flags reach the activity; getLaunchIntentForPackage
        // returns null when there is no launcher, and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        View screen = activity.getWindow().getDecorView();
        // In Robolectric the decor view has no real window to size it, so it is measured with
        // exact specs and laid out by hand; without this it stays at zero size and the drawing
        // below would be empty.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(screen);
        // The bitmap matches the laid-out size so the whole screen fits; the class's NATIVE
        // graphics mode is what makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream does not create folders, so target must already exist; the quality of
        // 100 has no effect on PNG, which is lossless.
        try (OutputStream png = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Depth-first walk in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree. EditText and Button both extend TextView, so they are tested first or they would
     * print as plain text; a plain TextView prints only when non-empty, while fields and buttons
     * print even when empty.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("  field  [" + field.getText() + "] (" + field.getHint() + ")");
        } else if (view instanceof Button) {
            System.out.println("  button [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
