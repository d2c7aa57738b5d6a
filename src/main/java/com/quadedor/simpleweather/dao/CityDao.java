/*
 * Reads city lookup data through CityDBHelper's readable database, using two tables: citycode for
 * full records and for adcodes by name, and cn_weather_citylist for city names and city codes.
 * Each method opens its own cursor, copies the needed columns and closes the cursor before
 * returning. Lookups that find no row return an empty string instead of null.
 */
package com.quadedor.simpleweather.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadedor.simpleweather.model.CityCode;
import com.quadedor.simpleweather.utils.CityDBHelper;

import java.util.ArrayList;
import java.util.List;

public class CityDao {
    private CityDBHelper dbHelper;

    public CityDao(Context context){
        dbHelper = new CityDBHelper(context);
    }

    /**
     * 查询所有的城市
     * @return
     */
    public List<CityCode> getCityInfo(){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        List<CityCode> list = new ArrayList<CityCode>();
        Cursor cursor = database.rawQuery("select * from citycode",null);
        while (cursor.moveToNext()){
            CityCode code = new CityCode();
            // Columns are read by position, so this relies on citycode's column order being id,
            // name, adcode, city code.
            code.setId(cursor.getInt(0));
            code.setName(cursor.getString(1));
            code.setAdCode(cursor.getString(2));
            code.setCityCode(cursor.getString(3));
            list.add(code);
        }
        cursor.close();
        return list;
    }

    public List<String> getCityName(){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        List<String> list = new ArrayList<>();
        // This reads from cn_weather_citylist, not citycode, so the names may differ from those
        // getCityInfo returns.
        Cursor cursor = database.rawQuery("select city_name from cn_weather_citylist",null);
        while (cursor.moveToNext()){
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public String getAdCodeByName(String name){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The name is bound as a query argument, and only the first matching row is used.
        Cursor cursor = database.rawQuery("select adcode from citycode where name=?",new String[]{name});
        String adcode="";
        if (cursor.moveToNext()){
           adcode = cursor.getString(0);
        }
        cursor.close();
        return adcode;
    }

    public String getCityCodeByDistrictName(String name){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String city_code="";
        // Only names of two or three characters are looked up; any other length skips every query
        // and returns the empty string.
        if (name.length()==2){
            Cursor cursor = database.rawQuery("select city_code from cn_weather_citylist where city_name=?",new String[]{name});
            if (cursor.moveToNext()){
                city_code = cursor.getString(0);
            }
            cursor.close();
        }else if (name.length()==3){
            // A three-character name is first tried as given, and this cursor is closed on both
            // the hit and the miss path before a second query opens.
            Cursor cursor = database.rawQuery("select city_code from cn_weather_citylist where city_name=?",new String[]{name});
            if (cursor.moveToNext()){
                city_code = cursor.getString(0);
                cursor.close();
            }else {
                cursor.close();
                // 三个字的名称查不到时，再用前两个字查询
                Cursor cursor_2 = database.rawQuery("select city_code from cn_weather_citylist where city_name=?",new String[]{name.substring(0,2)});
                if (cursor_2.moveToNext()){
                    city_code = cursor_2.getString(0);
                }
                cursor_2.close();
            }

        }

        return city_code;
    }


}
