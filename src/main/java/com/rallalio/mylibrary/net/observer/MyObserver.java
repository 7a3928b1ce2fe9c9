package com.rallalio.mylibrary.net.observer;

import android.content.Context;

/**
 * A BaseObserver made for a screen, which it keeps as its context.
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    protected Context context;

    public MyObserver(Context context) {
        this.context = context;
    }
}
