/*
 * Runs once the login form passes validation. It shows a progress dialog, copies the email and
 * password text from the outer LoginActivity into a map, and sends an API LOGIN request. A new
 * LoginActivity$1$1 holding that dialog receives the result. The ValidationHelper superclass gets
 * the context and object arguments, or replacements supplied by a hot-swapped class when $change
 * is set. Besides the Object methods, access$super also exposes the inherited getValidator,
 * preValidation, onValidationFailed and onValidationCancelled, so swapped code can call those
 * versions.
 */
package com.event.app.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.event.app.controllers.API;
import com.event.app.helpers.ValidationHelper;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;

import java.util.HashMap;

public class LoginActivity$1 extends ValidationHelper {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity; its context field and access$000/access$100 supply the dialog context and
     * the form values.
     */
    public final LoginActivity this$0;

    public LoginActivity$1(LoginActivity this$0, Context context, Object object) {
        // A superclass constructor call must come first, so any swapped preparation has to happen
        // inside this argument expression; that is why initArgs is evaluated here.
        this(initArgs(this$0, context, object), this$0, context, object);
    }

    private LoginActivity$1(Object[] initArgs, LoginActivity this$0, Context context, Object object) {
        // A hot-swapped class supplies the superclass constructor arguments
        super(initArgs != null ? (Context) initArgs[2] : context, initArgs != null ? initArgs[3] : object);
        // Assigned only after super returns, so the ValidationHelper constructor runs before
        // this$0 is set.
        this.this$0 = this$0;
        IncrementalChange incrementalChange = $change;
        if (initArgs != null && incrementalChange != null) {
            // Slots 2 and 3 of initArgs carry the replacement superclass arguments and slot 0 the
            // body array, so a swapped init$args must return that layout.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/event/app/activities/LoginActivity$1;Lcom/event/app/activities/LoginActivity;Landroid/content/Context;Ljava/lang/Object;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Lets a hot-swapped version of this class prepare the constructor; null when none is loaded.
    private static Object[] initArgs(LoginActivity this$0, Context context, Object object) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            return null;
        }
        // Slot 0 is null since the instance does not exist yet; the caller's arguments follow,
        // then an empty trailing array.
        return (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/event/app/activities/LoginActivity$1;Lcom/event/app/activities/LoginActivity;Landroid/content/Context;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;",
                new Object[]{null, this$0, context, object, new Object[0]});
    }

    public void onValidationSuccess() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onValidationSuccess.()V", new Object[]{this});
            return;
        }
        // ProgressDialog.show creates and displays the dialog at once; the handle goes to the
        // callback, which dismisses it on either outcome.
        ProgressDialog show = ProgressDialog.show(this$0.context, "Authentication", "Loading...");
        // Values are read from the views at submit time, so edits made while the request runs do
        // not change it.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", LoginActivity.access$000(this$0).getText().toString());
        hashMap.put("password", LoginActivity.access$100(this$0).getText().toString());
        // Each submission gets its own callback tied to this helper and to the dialog just shown.
        API.getInstance(this$0.context).execute(API.ACTION.LOGIN, hashMap, new LoginActivity$1$1(this, show));
    }

    // Gives hot-swapped code access to the superclass implementations.
    public static Object access$super(LoginActivity$1 o, String s, Object... os) {
        // One static method serves every inherited member by switching on s.hashCode(); unknown
        // keys end in InstantReloadException.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1485293260:
                    // Cases with a result return it; the void cases yield null.
                    result = o.super$getValidator();
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -700354432:
                    o.super$onValidationCancelled();
                    result = null;
                    break;
                case -463499773:
                    o.super$preValidation();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 793299767:
                    // os holds onValidationFailed's two arguments in order, cast to View and Rule.
                    o.super$onValidationFailed((View) os[0], (Rule) os[1]);
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/LoginActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables both leave unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns; the return type exists only so callers can write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Calls the inherited version directly, for access$super.
     */
    private Validator super$getValidator() {
        return super.getValidator();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$onValidationCancelled() {
        super.onValidationCancelled();
    }

    private void super$preValidation() {
        super.preValidation();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$onValidationFailed(View failedView, Rule failedRule) {
        super.onValidationFailed(failedView, failedRule);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
