/*
 * Dialog button listener tied to a BaseActivity. A click passes the outer activity to
 * BaseActivity.access$000. When an Instant Run patch is installed in $change, the constructor and
 * onClick hand their work to that patch instead. access$super lets such a patch reach this
 * instance's Object methods by name hash, and rethrow$ lets any exception from them pass through
 * unchanged.
 */
package com.event.app.activities;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BaseActivity$1 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity. It is set once in the constructor and handed to access$000 on every
     * unpatched click.
     */
    public final BaseActivity this$0;

    public BaseActivity$1(BaseActivity baseActivity) {
        // $change is read once into a local, so the whole constructor acts on one value even if
        // the volatile field changes meanwhile.
        IncrementalChange change = $change;
        // Assigned before any dispatch, so the field is already set when a patched init body runs.
        this.this$0 = baseActivity;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/event/app/activities/BaseActivity$1;Lcom/event/app/activities/BaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, baseActivity, new Object[0]});
            // Index 0 of the init$args result holds the argument array for init$body. Its first
            // slot is overwritten with this so the body runs on the new object.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/event/app/activities/BaseActivity$1;Lcom/event/app/activities/BaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The button index i is ignored, so every button wired to this listener acts the same.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialogInterface, new Integer(i)});
        } else {
            BaseActivity.access$000(this.this$0);
        }
    }

    /**
     * Chooses the target by s.hashCode() alone. A name with no matching case reaches default and
     * throws InstantReloadException, which reports the string, its hash and this class.
     */
    public static Object access$super(BaseActivity$1 o, String s, Object... os) {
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
                    // os[0] must be a Number; its long value becomes the wait timeout.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/BaseActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Also catches the InstantReloadException thrown above and rethrows it unchanged.
            throw BaseActivity$1.<RuntimeException>rethrow$(undeclared);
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
