/*
 * View click listener for an EventDashboardActivity. A click with no patch installed calls the
 * activity's onBackPressed. When $change holds an Instant Run patch, both the constructor and
 * onClick forward to it. access$super lets the patch call this object's Object methods by name
 * hash, and rethrow$ lets their exceptions out unchanged.
 */
package com.event.app.activities;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EventDashboardActivity$1 implements View.OnClickListener {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity. It is assigned in the constructor and is the target of onBackPressed on
     * every unpatched click.
     */
    public final EventDashboardActivity this$0;

    public EventDashboardActivity$1(EventDashboardActivity eventDashboardActivity) {
        // Local copy of the volatile hook, so one value decides the whole constructor.
        IncrementalChange change = $change;
        // Filled before dispatch, so a patched init body can rely on it.
        this.this$0 = eventDashboardActivity;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/event/app/activities/EventDashboardActivity$1;Lcom/event/app/activities/EventDashboardActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, eventDashboardActivity, new Object[0]});
            // Index 0 of the init$args result is the argument array for init$body. Its first
            // element is set to this so the body runs on the new instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/event/app/activities/EventDashboardActivity$1;Lcom/event/app/activities/EventDashboardActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The clicked view v is not inspected; any view using this listener triggers the same back
     * action.
     */
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Back handling is delegated to the activity, so whatever its onBackPressed does
            // applies here.
            this.this$0.onBackPressed();
        }
    }

    /**
     * Picks a target by s.hashCode() alone. A name with no case ends in InstantReloadException,
     * which reports the name, its hash and this class.
     */
    public static Object access$super(EventDashboardActivity$1 o, String s, Object... os) {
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
                    // Expects os[0] to be a Number, used as a long timeout.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/EventDashboardActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Throwables from the switch, including the reload exception, are rethrown unchanged.
            throw EventDashboardActivity$1.<RuntimeException>rethrow$(undeclared);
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
