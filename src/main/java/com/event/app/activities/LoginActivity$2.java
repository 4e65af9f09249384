/*
 * Click listener that flips a view of the outer LoginActivity between visible and gone. It
 * relabels a second view with underlined text that names the next action, "Show URL" or "Hide
 * URL". Both views are fetched through LoginActivity.access$300 and access$400 on every click, not
 * cached. When $change holds a swapped implementation, construction and clicks forward there, and
 * access$super gives that code this instance's Object methods.
 */
package com.event.app.activities;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginActivity$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity whose views are toggled; fixed at construction.
     */
    public final LoginActivity this$0;

    public LoginActivity$2(LoginActivity this$0) {
        // initArgs is evaluated first so swapped code can prepare the arguments; without a swap it
        // is null.
        this(initArgs(this$0), this$0);
    }

    private LoginActivity$2(Object[] initArgs, LoginActivity this$0) {
        this.this$0 = this$0;
        IncrementalChange incrementalChange = $change;
        // initArgs[0] must be an Object[]; its slot 0 receives this before the swapped constructor
        // body runs.
        if (initArgs != null && incrementalChange != null) {
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // The swapped constructor body runs after this$0 is stored.
            incrementalChange._access$dispatch("init$body.(Lcom/event/app/activities/LoginActivity$2;Lcom/event/app/activities/LoginActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Lets a hot-swapped version of this class prepare the constructor; null when none is loaded.
    private static Object[] initArgs(LoginActivity this$0) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            return null;
        }
        // Slot 0 is null because no instance exists yet.
        return (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/event/app/activities/LoginActivity$2;Lcom/event/app/activities/LoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                new Object[]{null, this$0, new Object[0]});
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When forwarding, the if/else-if chain ends here, so the local toggle does not run.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (LoginActivity.access$300(this$0).getVisibility() == View.VISIBLE) {
            // GONE, so the hidden view also gives up its layout space.
            LoginActivity.access$300(this$0).setVisibility(View.GONE);
            // The label names what the next click does, so a hidden view pairs with "Show URL".
            SpannableString spannableString = new SpannableString("Show URL");
            // The span covers index 0 to length, the whole 8-character label, so all of it is
            // underlined.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            LoginActivity.access$400(this$0).setText(spannableString);
        } else {
            // Any state other than VISIBLE, INVISIBLE included, lands here and makes the view
            // visible.
            LoginActivity.access$300(this$0).setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("Hide URL");
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            // The "Hide URL" label is also 8 characters, so the same whole-string span applies.
            LoginActivity.access$400(this$0).setText(spannableString);
        }
    }

    // Gives hot-swapped code access to the superclass implementations.
    public static Object access$super(LoginActivity$2 o, String s, Object... os) {
        // Matches s.hashCode() against the case labels to pick a super$ call; unmatched keys raise
        // InstantReloadException naming this class.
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
                    // The timeout arrives boxed as any Number and is narrowed to long.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/LoginActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables escape without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T hides checked exceptions from the compiler; the method always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's implementations directly for access$super.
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
