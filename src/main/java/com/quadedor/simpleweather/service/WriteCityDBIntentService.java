/*
 * Runs the city code database copy from assets on IntentService's worker thread, keeping the file
 * work off the main thread.
 */
package com.quadedor.simpleweather.service;

import android.app.IntentService;
import android.content.Intent;

import com.quadedor.simpleweather.utils.WriterDBUtils;

public class WriteCityDBIntentService extends IntentService {

    public WriteCityDBIntentService() {
        super("WriteCityDBIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        WriterDBUtils.copyCityCodeDBFromAssets(getApplicationContext());
    }
}
