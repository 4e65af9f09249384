/*
 * Result callback for EventDashboardActivity, holding the ProgressDialog the activity passes in.
 * On success it adds a DashboardFragment, built from the activity intent's extras, to
 * R.id.container. On failure it shows the message in an alert. Both outcomes then dismiss the
 * dialog and set Helper.fromEvent to false. When an Instant Run patch sits in $change,
 * construction and both callbacks are routed to it, and access$super with rethrow$ serves that
 * patch's calls to Object methods.
 */
package com.event.app.activities;

import android.app.ProgressDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.event.app.R;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.fragments.dashboard.DashboardFragment;
import com.event.app.helpers.AlertHelper;
import com.event.app.helpers.Helper;

public class EventDashboardActivity$2 implements Callback {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    /**
     * Outer activity. It supplies the intent extras, the addFragment call and the context for
     * alerts.
     */
    public final EventDashboardActivity this$0;
    /**
     * Dialog given at construction. Each outcome dismisses it once its work is done.
     */
    public final ProgressDialog val$loading;

    public EventDashboardActivity$2(EventDashboardActivity eventDashboardActivity, ProgressDialog progressDialog) {
        // One read of the volatile hook decides the whole constructor.
        IncrementalChange change = $change;
        this.this$0 = eventDashboardActivity;
        // Both fields are set before dispatch, so a patched init body finds them already filled.
        this.val$loading = progressDialog;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/event/app/activities/EventDashboardActivity$2;Lcom/event/app/activities/EventDashboardActivity;Landroid/app/ProgressDialog;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, eventDashboardActivity, progressDialog, new Object[0]});
            // The init$args result holds the init$body arguments at index 0. Slot 0 is replaced
            // with this before the body runs.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/event/app/activities/EventDashboardActivity$2;Lcom/event/app/activities/EventDashboardActivity;Landroid/app/ProgressDialog;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The parsed response is not read; success only leads to the fragment being added.
     */
    public void onSuccess(BaseParser response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Lcom/event/app/controllers/parsers/BaseParser;)V", new Object[]{this, response});
            // The early return makes a patched onSuccess replace the local body entirely,
            // including the dismiss and the flag reset.
            return;
        }
        DashboardFragment fragment = new DashboardFragment();
        // The fragment receives the same extras Bundle that started the activity.
        fragment.setArguments(this.this$0.getIntent().getExtras());
        // The fragment is added before the dialog is dismissed. false is passed unchanged to
        // addFragment.
        this.this$0.addFragment(R.id.container, fragment, false);
        this.val$loading.dismiss();
        // Reset on success here and on failure below, so either outcome leaves the flag false.
        Helper.fromEvent = false;
    }

    public void onFailed(String message) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onFailed.(Ljava/lang/String;)V", new Object[]{this, message});
            return;
        }
        // Uses the activity's context field and the raw failure text. No fragment is added on this
        // path.
        AlertHelper.getInstance().showAlert(this.this$0.context, message);
        this.val$loading.dismiss();
        Helper.fromEvent = false;
    }

    /**
     * Dispatch is by s.hashCode() only. Unknown names raise InstantReloadException with the name,
     * its hash and this class.
     */
    public static Object access$super(EventDashboardActivity$2 o, String s, Object... os) {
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
                    // os[0] must be a Number, used as a long timeout.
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
                            s, Integer.valueOf(s.hashCode()), "com/event/app/activities/EventDashboardActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw EventDashboardActivity$2.<RuntimeException>rethrow$(undeclared);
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
