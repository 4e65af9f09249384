/*
 * Holds the app's fixed settings (app name, preference and cache names, database file name, API
 * version) and a small piece of mutable static server state. setMode sets isDevelopment, getURL
 * returns the URL field, and getAPIUrl builds on getURL. getURL, getAPIUrl, setMode and the
 * no-argument constructor each read the volatile $change hook first, and when it is non-null they
 * forward the call through _access$dispatch instead of running their own body. access$super,
 * initFromArgs and initDefault give that replacement access to Object's methods and to this
 * class's construction.
 */
package com.event.app;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Config {
    /**
     * Null means the code shown runs; volatile so a replacement set on another thread is seen by
     * the next call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public static final String APP_NAME                 = "Event-Management";
    /**
     * Constant concatenation folds to "Event-Management_preference"; CACHE_FOLDER folds the same
     * way to "Event-Management_data".
     */
    public static final String PREFERENCE_NAME          = "Event-Management" + "_preference";
    public static final String CACHE_FOLDER             = "Event-Management" + "_data";
    public static final String DATABASE_NAME            = "Event_management_DB.sqlite";

    // API Key
    public static final String API_KEY                  = "";
    // API Version
    public static final String API_VERSION              = "1";

    // Server Mode
    public static final int DEVELOPMENT = 0;    // Change to Development state
    /**
     * setMode acts only on these two values.
     */
    public static final int PRODUCTION = 1;     // Change to Release state

    public static String HTTP = "http://";
    private static String DEVELOPMENT_URL = "203.0.113.10:3001";
    private static String PRODUCTION_URL = "";

    /**
     * Mutable static with no synchronization; getURL returns whatever was last stored here.
     */
    public static String URL = "";
    public static String SERVER_ADDRESS;
    /**
     * Starts false, so isDevelopment stays false until setMode(DEVELOPMENT) is called.
     */
    public static boolean isDevelopment = false;

    public Config() {
        initDefault();
    }

    Config(Object[] args, InstantReloadException $ir) {
        initFromArgs(args, $ir);
    }

    // Both modes currently use the same URL.
    public static String getURL() {
        // Copied to a local so the null check and the dispatch use the same object even if $change
        // is reassigned in between.
        IncrementalChange localChange = $change;
        if (localChange != null)
            return (String) localChange._access$dispatch("getURL.()Ljava/lang/String;", new Object[0]);
        if (isDevelopment) return URL;
        else return URL;
    }
    public static String getAPIUrl() {
        IncrementalChange localChange = $change;
        if (localChange != null)
            return (String) localChange._access$dispatch("getAPIUrl.()Ljava/lang/String;", new Object[0]);
        return getURL() + "/" + API_VERSION +"/";
    }

    public static void setMode(int mode) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            // The int is boxed because _access$dispatch takes its arguments as an Object array.
            localChange._access$dispatch("setMode.(I)V", new Object[]{new Integer(mode)});
            return;
        }
        switch (mode) {
            case DEVELOPMENT:
                isDevelopment = true;
                break;
            case PRODUCTION:
                isDevelopment = false;
                break;
            // Any other value, e.g. 5, leaves isDevelopment unchanged.
            default:
                break;
        }
    }

    // Lets swapped-in code reach the superclass methods of this object.
    public static Object access$super(Config config, String methodName, Object... methodArgs) {
        try {
            Object result;
            // Cases match only the hash of the requested name; each calls a private super$ bridge
            // and boxes primitive results so one Object can be returned, with null for void
            // methods.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = config.super$toString();
                    break;
                case -1554832987:
                    config.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout may arrive as any Number and is narrowed to long.
                    config.super$wait(((Number) methodArgs[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = config.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = config.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = config.super$equals(methodArgs[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = config.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/event/app/Config"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ passes the caught Throwable on as-is, checked exceptions included, without
            // wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException $ir) {
        // args[1] must be a String or the cast throws ClassCastException; the class path is kept
        // only for the error message.
        String[] switchString = {"com/event/app/Config", (String) args[1]};
        switch (switchString[1].hashCode()) {
            case -1968665286:
                break;
            // One hash returns at once, this one reruns initDefault, and any other name throws.
            case -1664000134:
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
        // Slot 0 is a null placeholder and slot 1 an empty argument list for the init$args
        // dispatch.
        Object[] args = {null, new Object[0]};
        IncrementalChange localChange = $change;
        if (localChange != null) {
            Object[] initArgs = (Object[]) localChange._access$dispatch(
                    "init$args.([Lcom/event/app/Config;[Ljava/lang/Object;)Ljava/lang/Object;",
                    args);
            // The first element of the returned array is the argument array later handed to
            // init$body.
            Object[] newInitArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            // this goes into slot 0 only after initFromArgs has run, just before the body
            // dispatch.
            newInitArgs[0] = this;
            localChange._access$dispatch(
                    "init$body.(Lcom/event/app/Config;[Ljava/lang/Object;)V",
                    newInitArgs);
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, so the compiler accepts throwing any
     * Throwable; the RuntimeException return type lets callers write throw rethrow$(...), though
     * the method never returns.
     */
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

    /**
     * Config does not implement Cloneable, so Object.clone throws CloneNotSupportedException here,
     * which access$super passes on.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
