package com.rallalio.mylibrary;

import android.app.Application;

/**
 * Holds the application for library code; App.onCreate calls init before anything else uses it.
 */
public class MyLibraryApp {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
