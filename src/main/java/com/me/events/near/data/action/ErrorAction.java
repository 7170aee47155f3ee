/*
 * Pairs each error-handling choice with a fixed integer code, read back through getCode.
 */
package com.me.events.near.data.action;

public enum ErrorAction {
    RETRY(1),SETTINGS(2);

    private int code;
    ErrorAction(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }
}
