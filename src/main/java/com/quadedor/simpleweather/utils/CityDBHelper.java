package com.quadedor.simpleweather.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the citycode.db that WriterDBUtils copies from the assets; its tables come with the file.
 */
public class CityDBHelper extends SQLiteOpenHelper {

    public CityDBHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the schema and rows come only from the
        // copied file.
        super(context, WriterDBUtils.DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
