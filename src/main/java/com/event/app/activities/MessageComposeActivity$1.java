/*
 * Click listener that makes the outer MessageComposeActivity act as if the back button were
 * pressed, by calling its onBackPressed. The activity reference is fixed at construction. When
 * $change holds a swapped implementation, construction and clicks forward to it, and access$super
 * gives that code this instance's Object methods.
 */
package com.event.app.activities;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageComposeActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity whose onBackPressed each click calls.
     */
    public final MessageComposeActivity this$0;

    public MessageComposeActivity$1(MessageComposeActivity this$0) {
        // initArgs is evaluated first so swapped code can prepare the arguments; without a swap it
        // returns null.
        this(initArgs(this$0), this$0);
    }

    private MessageComposeActivity$1(Object[] initArgs, MessageComposeActivity this$0) {
        this.this$0 = this$0;
        IncrementalChange incrementalChange = $change;
        // initArgs[0] must be an Object[]; its slot 0 receives this before the swapped constructor
        // body runs.
        if (initArgs != null && incrementalChange != null) {
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // The swapped constructor body runs after this$0 has been stored.
            incrementalChange._access$dispatch("init$body.(Lcom/event/app/activities/MessageComposeActivity$1;Lcom/event/app/activities/MessageComposeActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Lets a hot-swapped version of this class prepare the constructor; null when none is loaded.
    private static Object[] initArgs(MessageComposeActivity this$0) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            return null;
        }
        // Slot 0 is null because the instance does not exist yet.
        return (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/event/app/activities/MessageComposeActivity$1;Lcom/event/app/activities/MessageComposeActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                new Object[]{null, this$0, new Object[0]});
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Forwarding replaces the local body; the else keeps both from running.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Going through onBackPressed instead of finishing directly means any back handling
            // the activity overrides also runs.
            this$0.onBackPressed();
        }
    }

    // Gives hot-swapped code access to the superclass implementations.
    public static Object access$super(MessageComposeActivity$1 o, String s, Object... os) {
        // Picks a super$ call by s.hashCode(); any other key raises InstantReloadException naming
        // this class.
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
                    // The timeout arrives as any Number and is narrowed to long.
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/MessageComposeActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables leave unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T lets checked exceptions pass undeclared; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's own implementation for access$super.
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
