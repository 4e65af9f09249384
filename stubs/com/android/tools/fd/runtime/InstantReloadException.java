/*
 * Stand-in for the Instant Run runtime (not served by any registry): thrown when a hot-swapped
 * class names a method or constructor it does not have. Unchecked, as this tree throws it
 * without a throws clause.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
