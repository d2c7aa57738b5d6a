package com.quadedor.simpleweather.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: keeps the application context for helpers that have none of their
 * own. No screen here needs a runtime permission, so none is requested.
 */
public class CheckPermissionsActivity extends AppCompatActivity {

    private static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context, not the screen, so this static field never keeps a finished
        // activity alive.
        context = getApplicationContext();
    }

    /**
     * Null until the first screen's onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
