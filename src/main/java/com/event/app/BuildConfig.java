package com.event.app;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.event.app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public BuildConfig() {
    initDefault();
  }
  
  BuildConfig(Object[] args, InstantReloadException $ir) {
    initFromArgs(args, $ir);
  }

  // Lets swapped-in code reach the superclass methods of this object.
  public static Object access$super(BuildConfig config, String methodName, Object... methodArgs) {
    try {
      Object result;
      switch (methodName.hashCode()) {
        case -2128160755:
          result = config.super$toString();
          break;
        case -1554832987:
          config.super$finalize();
          result = null;
          break;
        case -1021472056:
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
              methodName, Integer.valueOf(methodName.hashCode()), "com/event/app/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  private void initFromArgs(Object[] args, InstantReloadException $ir) {
        String[] switchString = {"com/event/app/BuildConfig",(String) args[1]};
    switch (switchString[1].hashCode()) {
      case -1968665286:{
        break;
      }

      case -1400666682:{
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
          "init$args.([Lcom/event/app/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;",
          args);
      Object[] newInitArgs = (Object[])initArgs[0];
      initFromArgs(initArgs, null);
      newInitArgs[0] = this;
      localChange._access$dispatch(
          "init$body.(Lcom/event/app/BuildConfig;[Ljava/lang/Object;)V",
          newInitArgs);
    }
  }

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
