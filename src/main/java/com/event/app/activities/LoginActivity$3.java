/*
 * Callback for a request whose token is captured at construction. Its local bodies only write one
 * fixed log line through APP.log, one text for success and another for failure. Neither body reads
 * the parser or the message. When $change is set, construction and both callbacks forward to the
 * swapped implementation instead, and access$super exposes this instance's Object methods.
 */
package com.event.app.activities;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.event.app.APP;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;

public class LoginActivity$3 implements Callback {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final LoginActivity this$0;
    /**
     * Token given by the creator; final, so fixed for the life of this callback.
     */
    public final String val$token;

    public LoginActivity$3(LoginActivity this$0, String token) {
        // initArgs runs before the private constructor so swapped code can prepare the arguments;
        // null when no swap is loaded.
        this(initArgs(this$0, token), this$0, token);
    }

    private LoginActivity$3(Object[] initArgs, LoginActivity this$0, String token) {
        this.this$0 = this$0;
        val$token = token;
        IncrementalChange incrementalChange = $change;
        // initArgs[0] must be an Object[]; its slot 0 receives this before the swapped constructor
        // body runs.
        if (initArgs != null && incrementalChange != null) {
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // Runs the swapped constructor body after both fields are assigned.
            incrementalChange._access$dispatch("init$body.(Lcom/event/app/activities/LoginActivity$3;Lcom/event/app/activities/LoginActivity;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Lets a hot-swapped version of this class prepare the constructor; null when none is loaded.
    private static Object[] initArgs(LoginActivity this$0, String token) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            return null;
        }
        // Slot 0 is null since the instance is not built yet; the token is passed through in slot
        // 2.
        return (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/event/app/activities/LoginActivity$3;Lcom/event/app/activities/LoginActivity;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                new Object[]{null, this$0, token, new Object[0]});
    }

    public void onSuccess(BaseParser baseParser) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // baseParser is used only when forwarding; the local branch ignores it.
            incrementalChange._access$dispatch("onSuccess.(Lcom/event/app/controllers/parsers/BaseParser;)V", new Object[]{this, baseParser});
        } else {
            APP.log("Registration GCM ID success");
        }
    }

    /**
     * The failure message is not logged, only a fixed text.
     */
    public void onFailed(String message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onFailed.(Ljava/lang/String;)V", new Object[]{this, message});
        } else {
            APP.log("Registration GCM ID failed");
        }
    }

    // Gives hot-swapped code access to the superclass implementations.
    public static Object access$super(LoginActivity$3 o, String s, Object... os) {
        // Dispatches on s.hashCode(); unknown keys raise InstantReloadException with the key, its
        // hash and this class.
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
                    // os[0] may be any Number and is narrowed to long.
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // The int and boolean results are boxed because the method returns Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/LoginActivity$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable passes through rethrow$ unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's own implementation, for access$super.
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
