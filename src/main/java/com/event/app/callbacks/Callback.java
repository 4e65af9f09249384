/*
 * Reports an API outcome: an error message, or parsed BaseParser data.
 */
package com.event.app.callbacks;

import com.event.app.controllers.parsers.BaseParser;

public interface Callback<T> {
    void onFailed(String message);

    void onSuccess(BaseParser<T> object);
}
