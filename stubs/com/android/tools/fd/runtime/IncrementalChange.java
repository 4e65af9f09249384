/*
 * Stand-in for the Instant Run runtime (not served by any registry): the interface that a
 * hot-swapped class implements. Nothing in the app sets a $change field, so every class runs
 * its own body and this is never called.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
