/*
 * Dialog button listener tied to a BaseActivity. An unpatched click simply dismisses the dialog
 * that was clicked. When $change holds an Instant Run patch, construction and onClick are routed
 * there. access$super and rethrow$ give that patch access to this object's Object methods and pass
 * their exceptions on untouched.
 */
package com.event.app.activities;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BaseActivity$2 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity, set in the constructor. This listener's own click path never uses it.
     */
    public final BaseActivity this$0;

    public BaseActivity$2(BaseActivity baseActivity) {
        // Snapshot of the volatile hook, so the constructor makes a single decision on one value.
        IncrementalChange change = $change;
        // Set before dispatch, so a patched init body already finds the field filled.
        this.this$0 = baseActivity;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/event/app/activities/BaseActivity$2;Lcom/event/app/activities/BaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, baseActivity, new Object[0]});
            // The init$args result carries the init$body arguments at index 0. Slot 0 of that
            // array is replaced with this before the body is called.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/event/app/activities/BaseActivity$2;Lcom/event/app/activities/BaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The button index i is not checked, so any button using this listener just closes the dialog.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialogInterface, new Integer(i)});
        } else {
            // Acts on the dialog passed in, not on one stored by this class.
            dialogInterface.dismiss();
        }
    }

    /**
     * Dispatch is by s.hashCode() only. Unmatched names end in InstantReloadException carrying the
     * name, its hash and this class.
     */
    public static Object access$super(BaseActivity$2 o, String s, Object... os) {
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
                    // The single argument must be a Number; it is converted to a long timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/BaseActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, including the reload exception from default, is rethrown as it is.
            throw BaseActivity$2.<RuntimeException>rethrow$(undeclared);
        }
    }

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
