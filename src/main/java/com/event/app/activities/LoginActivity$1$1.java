/*
 * Handles the outcome of the login request sent from LoginActivity$1.onValidationSuccess. On
 * success it calls LoginActivity.access$200 on the outer activity, moves to MainActivity and
 * closes the progress dialog. On failure it shows the message in an alert and closes the dialog.
 * Both outer references arrive through the constructor and never change. When the static $change
 * field holds a hot-swapped implementation, construction and both callbacks forward to it, and
 * access$super lets that code reach this instance's Object methods.
 */
package com.event.app.activities;

import android.app.ProgressDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.helpers.AlertHelper;

import java.io.IOException;

public class LoginActivity$1$1 implements Callback {
    /**
     * Each method reads this into a local once, so one call acts on a single value even if it is
     * replaced meanwhile; null means the local bodies run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing validation helper; its this$0 is the LoginActivity whose context and
     * changeActivity are used here.
     */
    public final LoginActivity$1 this$1;
    /**
     * Progress dialog shown before the request was sent; each callback path ends by dismissing it.
     */
    public final ProgressDialog val$loading;

    public LoginActivity$1$1(LoginActivity$1 this$1, ProgressDialog progressDialog) {
        // initArgs runs before the private constructor so swapped code can shape the arguments
        // first; with no swap it yields null and the fields are simply stored.
        this(initArgs(this$1, progressDialog), this$1, progressDialog);
    }

    private LoginActivity$1$1(Object[] initArgs, LoginActivity$1 this$1, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        val$loading = progressDialog;
        IncrementalChange incrementalChange = $change;
        // initArgs[0] must itself be an Object[]; its slot 0 receives this before the swapped
        // constructor body runs.
        if (initArgs != null && incrementalChange != null) {
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // The swapped body runs after both final fields are assigned, so it sees this$1 and
            // val$loading already set.
            incrementalChange._access$dispatch("init$body.(Lcom/event/app/activities/LoginActivity$1$1;Lcom/event/app/activities/LoginActivity$1;Landroid/app/ProgressDialog;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Lets a hot-swapped version of this class prepare the constructor; null when none is loaded.
    private static Object[] initArgs(LoginActivity$1 this$1, ProgressDialog progressDialog) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            return null;
        }
        // Slot 0 is null because no instance exists yet; the returned array becomes initArgs,
        // whose slot 0 must then hold an Object[].
        return (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/event/app/activities/LoginActivity$1$1;Lcom/event/app/activities/LoginActivity$1;Landroid/app/ProgressDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                new Object[]{null, this$1, progressDialog, new Object[0]});
    }

    public void onSuccess(BaseParser baseParser) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // this goes first so the swapped method acts on this instance; the return skips the
            // local body.
            incrementalChange._access$dispatch("onSuccess.(Lcom/event/app/controllers/parsers/BaseParser;)V", new Object[]{this, baseParser});
            return;
        }
        try {
            // Runs before the screen change; an IOException is only printed, and control still
            // reaches changeActivity and dismiss.
            LoginActivity.access$200(this$1.this$0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this$1.this$0.changeActivity(MainActivity.class, true);
        // Dismissed after the switch to MainActivity has been requested.
        val$loading.dismiss();
    }

    public void onFailed(String message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onFailed.(Ljava/lang/String;)V", new Object[]{this, message});
            return;
        }
        // The message is shown as received, using the outer activity's context field, and the
        // login screen stays in place.
        AlertHelper.getInstance().showAlert(this$1.this$0.context, message);
        val$loading.dismiss();
    }

    // Gives hot-swapped code access to the superclass implementations.
    public static Object access$super(LoginActivity$1$1 o, String s, Object... os) {
        // Dispatch uses s.hashCode() alone, so each case label stands for one method key; any
        // other key raises InstantReloadException naming s, its hash and this class.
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
                case -1021472056:
                    // os[0] may be any Number; it is narrowed to long for the timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Primitive results are boxed because the method returns Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/LoginActivity$1$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves unchanged through rethrow$ instead of being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none; it
     * never returns, and its RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the Object implementation directly, which is what access$super
     * hands to swapped code.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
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
