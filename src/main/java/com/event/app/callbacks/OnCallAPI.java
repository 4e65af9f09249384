package com.event.app.callbacks;

import com.event.app.controllers.parsers.BaseParser;

/**
 * interface to execute API
 */
public interface OnCallAPI {
    /**
     * execute API request
     */
    void executeAPI();

    /**
     * get JSon Parser inorder to parse data in base parser
     */
    BaseParser getJsonParser();
}
