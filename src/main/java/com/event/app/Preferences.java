/*
 * Declares seven public string constants, each equal to a lowercase, underscore-separated form of
 * its own field name, and no other data. The class also has the same replacement hook as the other
 * classes: the no-argument constructor calls initDefault, which hands construction to $change when
 * it is set, and access$super maps a method name's hash to private super$ bridges so replacement
 * code can call Object's methods on an instance. rethrow$ lets access$super pass any Throwable out
 * without wrapping or declaring it.
 */
package com.event.app;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Preferences {
    /**
     * Null unless a replacement implementation is loaded; read once per use through a local copy.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Compile-time constants are copied into the code that uses them, so changing a value here
     * only reaches that code after it is recompiled.
     */
    public final static String LOGIN                 = "login";
    public final static String URL                   = "url";
    public final static String EMAIL                 = "email";
    public final static String PASSWORD              = "password";

    public final static String TOKEN                 = "token";
    /**
     * Two-word names keep the underscore, e.g. LOGIN_ID is "login_id".
     */
    public final static String LOGIN_ID              = "login_id";
    public final static String INVITATION_TOKEN      = "invitation_token";

    public Preferences() {
        initDefault();
    }

    Preferences(Object[] args, InstantReloadException $ir) {
        // Only initFromArgs reads args; the InstantReloadException argument is passed along but
        // not read.
        initFromArgs(args, $ir);
    }

    // Lets swapped-in code reach the superclass methods of this object.
    public static Object access$super(Preferences preferences, String methodName, Object... methodArgs) {
        try {
            Object result;
            // Only the name's hash is switched on; primitive results are boxed and void methods
            // yield null.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = preferences.super$toString();
                    break;
                case -1554832987:
                    preferences.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The first extra argument must be a Number, narrowed to long for wait.
                    preferences.super$wait(((Number) methodArgs[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = preferences.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = preferences.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = preferences.super$equals(methodArgs[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = preferences.super$clone();
                    break;
                // Unknown names throw with the name, its hash and "com/event/app/Preferences" in
                // the message.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/event/app/Preferences"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as CloneNotSupportedException leave unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException $ir) {
        // args[1] must be a String; its hash picks the branch.
        String[] switchString = {"com/event/app/Preferences", (String) args[1]};
        switch (switchString[1].hashCode()) {
            case -1968665286:
                break;
            // Runs initDefault again; the other accepted hash does nothing and any other string
            // throws.
            case 126559598:
                initDefault();
                break;
            default:
                throw new InstantReloadException(
                        String.format("String switch could not find '%s' with hashcode %s in %s", switchString[1], switchString[1].hashCode(), switchString[0])
                );
        }
    }

    // Hands construction over to a swapped-in implementation when one is loaded.
    private void initDefault() {
        // Slot 0 starts null; slot 1 is the empty argument list for the init$args call.
        Object[] args = {null, new Object[0]};
        IncrementalChange localChange = $change;
        if (localChange != null) {
            Object[] initArgs = (Object[]) localChange._access$dispatch(
                    "init$args.([Lcom/event/app/Preferences;[Ljava/lang/Object;)Ljava/lang/Object;",
                    args);
            Object[] newInitArgs = (Object[]) initArgs[0];
            // This may reenter initDefault, which runs the hook again if $change is still set.
            initFromArgs(initArgs, null);
            // The instance goes into slot 0 only after initFromArgs, right before the body
            // dispatch.
            newInitArgs[0] = this;
            localChange._access$dispatch(
                    "init$body.(Lcom/event/app/Preferences;[Ljava/lang/Object;)V",
                    newInitArgs);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable leave without a throws clause for checked
        // types.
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
        // Preferences does not implement Cloneable, so this always throws
        // CloneNotSupportedException.
        return super.clone();
    }
}
