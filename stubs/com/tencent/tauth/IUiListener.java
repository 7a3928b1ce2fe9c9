/*
 * Stand-in for the QQ SDK (a sign-in service): the listener of login and user-info calls.
 * Written from the callers in this project only.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
