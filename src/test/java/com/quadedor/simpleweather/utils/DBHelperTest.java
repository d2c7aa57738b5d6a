/*
 * Opens DBHelper at version 1 and checks the person table it seeds on creation: three rows, the
 * last by _id being tom3, aged 13.
 */
package com.quadedor.simpleweather.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void seedsPersonTableOnCreate() {
        // A fresh database makes getReadableDatabase run onCreate, which is where these rows come
        // from.
        Cursor cursor = new DBHelper(RuntimeEnvironment.getApplication(), 1).getReadableDatabase()
                .rawQuery("select name, age from person order by _id", null);

        assertEquals(3, cursor.getCount());
        cursor.moveToLast();
        assertEquals("tom3", cursor.getString(0));
        assertEquals(13, cursor.getInt(1));
        cursor.close();
    }
}
