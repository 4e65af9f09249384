/*
 * Holds the app's one custom permission string in the nested permission class, and gives both
 * Manifest and permission the same hook for swapping in replacement code. Each class keeps its own
 * volatile $change; its no-argument constructor calls initDefault, which hands construction to
 * $change when it is set. Each class has its own access$super, which maps a method name's hash to
 * a private super$ bridge so replacement code can call Object's toString, finalize, wait,
 * getClass, hashCode, equals and clone on an instance. Each rethrow$ passes any Throwable out
 * unwrapped.
 */
package com.event.app;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Separate from permission.$change: setting one does not affect the other class.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  /**
   * A nested class with its own copy of the hook, bridges and construction path, named by the
   * "$permission" suffix in its class path.
   */
  public static final class permission {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;
    /**
     * The application id followed by ".permission.C2D_MESSAGE".
     */
    public static final String C2D_MESSAGE = "com.event.app.permission.C2D_MESSAGE";
    public permission() {
      initDefault();
    }
    
    permission(Object[] args, InstantReloadException $ir) {
      // The InstantReloadException argument is only passed along; initFromArgs does not read it.
      initFromArgs(args, $ir);
    }

    // Lets swapped-in code reach the superclass methods of this object.
    public static Object access$super(permission target, String methodName, Object... methodArgs) {
      try {
        Object result;
        // The switch uses only the hash of the name, so the name string itself is never compared.
        switch (methodName.hashCode()) {
          case -2128160755:
            result = target.super$toString();
            break;
          case -1554832987:
            target.super$finalize();
            result = null;
            break;
          case -1021472056:
            // The first extra argument must be a Number; any other type fails the cast.
            target.super$wait(((Number) methodArgs[0]).longValue());
            result = null;
            break;
          case 201261558:
            result = target.super$getClass();
            break;
          case 1403628309: {
            int hashCode = target.super$hashCode();
            // Boxed so the primitive can be returned as Object.
            result = new Integer(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = target.super$equals(methodArgs[0]);
            result = new Boolean(equals);
            break;
          }
          case 2025021518:
            result = target.super$clone();
            break;
          default:
            // Unknown names throw, with the name, its hash and the nested class path in the
            // message.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                methodName, Integer.valueOf(methodName.hashCode()), "com/event/app/Manifest$permission"));
        }
        return result;
      } catch (Throwable undeclared$) {
        // Any Throwable from a bridge, such as InterruptedException from wait, is rethrown as-is.
        throw rethrow$(undeclared$);
      }
    }
    
    private void initFromArgs(Object[] args, InstantReloadException $ir) {
        String[] switchString = {"com/event/app/Manifest$permission",(String) args[1]};
      // The hash of args[1] selects one of two accepted cases, and any other string throws.
      switch (switchString[1].hashCode()) {
        case -1968665286:{
          break;
        }

        // Reruns the permission class's own initDefault, not Manifest's.
        case 2100766938:{
          initDefault();
          break;
        }
        
        default: {
          throw new com.android.tools.fd.runtime.InstantReloadException(
              String.format("String switch could not find '%s' with hashcode %s in %s", switchString[1], switchString[1].hashCode(), switchString[0])
          );
        }
      }
    }
    
    // Hands construction over to a swapped-in implementation when one is loaded.
    private void initDefault() {
      // The dispatch receives this two-slot array and returns the array that the rest of this
      // method reads.
      Object[] args = {null, new Object[0]};
      IncrementalChange localChange = $change;
      if (localChange != null) {
        Object[] initArgs = (Object[])localChange._access$dispatch(
            "init$args.([Lcom/event/app/Manifest$permission;[Ljava/lang/Object;)Ljava/lang/Object;",
            args);
        Object[] newInitArgs = (Object[])initArgs[0];
        // This may call initDefault again, so the replacement's init$args result controls whether
        // the hook runs twice.
        initFromArgs(initArgs, null);
        // The new instance is stored only after initFromArgs has returned, just before init$body
        // runs.
        newInitArgs[0] = this;
        localChange._access$dispatch(
            "init$body.(Lcom/event/app/Manifest$permission;[Ljava/lang/Object;)V",
            newInitArgs);
      }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave a method that does not declare it.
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
      // permission does not implement Cloneable, so this throws CloneNotSupportedException.
      return super.clone();
    }
  }

  public Manifest() {
    initDefault();
  }
  
  Manifest(Object[] args, InstantReloadException $ir) {
    // Used by the replacement path; the no-argument constructor above is the ordinary entry.
    initFromArgs(args, $ir);
  }

  // Lets swapped-in code reach the superclass methods of this object.
  public static Object access$super(Manifest manifest, String methodName, Object... methodArgs) {
    try {
      Object result;
      // Same hash-to-bridge table as in permission, with results boxed where primitive.
      switch (methodName.hashCode()) {
        case -2128160755:
          result = manifest.super$toString();
          break;
        case -1554832987:
          manifest.super$finalize();
          result = null;
          break;
        case -1021472056:
          manifest.super$wait(((Number) methodArgs[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = manifest.super$getClass();
          break;
        case 1403628309: {
          int hashCode = manifest.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = manifest.super$equals(methodArgs[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = manifest.super$clone();
          break;
        default:
          // The message names "com/event/app/Manifest", which tells it apart from the nested
          // class's error.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodName, Integer.valueOf(methodName.hashCode()), "com/event/app/Manifest"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  private void initFromArgs(Object[] args, InstantReloadException $ir) {
        // args[1] must be a String; the class path is kept only for the error text.
        String[] switchString = {"com/event/app/Manifest",(String) args[1]};
    switch (switchString[1].hashCode()) {
      case -1968665286:{
        break;
      }

      // Reruns Manifest's own initDefault; the other accepted hash returns without action.
      case 1806853031:{
        initDefault();
        break;
      }
      
      default: {
        throw new com.android.tools.fd.runtime.InstantReloadException(
            String.format("String switch could not find '%s' with hashcode %s in %s", switchString[1], switchString[1].hashCode(), switchString[0])
        );
      }
    }
  }
  
  // Hands construction over to a swapped-in implementation when one is loaded.
  private void initDefault() {
    Object[] args = {null, new Object[0]};
    IncrementalChange localChange = $change;
    if (localChange != null) {
      Object[] initArgs = (Object[])localChange._access$dispatch(
          "init$args.([Lcom/event/app/Manifest;[Ljava/lang/Object;)Ljava/lang/Object;",
          args);
      // Element 0 of the dispatch result is the array passed later to init$body.
      Object[] newInitArgs = (Object[])initArgs[0];
      initFromArgs(initArgs, null);
      newInitArgs[0] = this;
      localChange._access$dispatch(
          "init$body.(Lcom/event/app/Manifest;[Ljava/lang/Object;)V",
          newInitArgs);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Never returns normally; the return type exists only so callers can write throw
    // rethrow$(...).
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
    // Manifest does not implement Cloneable, so this throws CloneNotSupportedException.
    return super.clone();
  }
}
