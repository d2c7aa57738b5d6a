/*
 * Opens or creates a test.db SQLite database at the version the caller passes. onCreate runs when
 * the file is first created: it builds a person table with an autoincrement key and seeds three
 * rows. onUpgrade only logs, so a higher version leaves the schema and data as they were.
 */
package com.quadedor.simpleweather.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {


    public DBHelper(Context context,int version) {
        super(context, "test.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.i("tag","onCreate  ");
        String sql = "create table person(_id integer primary key autoincrement,name varchar,age int)";
        sqLiteDatabase.execSQL(sql);
        sqLiteDatabase.execSQL("insert into person(name,age) values ('tom1',11)");
        sqLiteDatabase.execSQL("insert into person(name,age) values ('tom2',12)");
        sqLiteDatabase.execSQL("insert into person(name,age) values ('tom3',13)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        Log.i("tag","onUpgrade  ");
    }
}
