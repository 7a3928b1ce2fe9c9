/*
 * Application entry point: sets up MMKVUtil and MyLibraryApp at startup, then stores itself in a
 * static field that getInstance() returns.
 */
package com.rallalio.kegel;

import android.app.Application;

import com.rallalio.kegel.util.MMKVUtil;
import com.rallalio.mylibrary.MyLibraryApp;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKVUtil.init(this);
        MyLibraryApp.init(this);
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
