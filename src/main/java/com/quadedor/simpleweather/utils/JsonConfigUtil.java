/*
 * Wraps one shared Gson instance for converting between JSON text and objects, and reads single
 * string values from a config.json resource on the class path. str2obj parses text into the given
 * class, and json2str serializes an object to JSON text.
 */
package com.quadedor.simpleweather.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;

public class JsonConfigUtil
{
    private static Gson gson = new Gson();

    /**
     * JSON串转换为Java泛型对象，可以是各种类型。
     *
     * @param <T>
     * @param jsonStr
     *            JSON字符串
     * @param cl
     *            目标对象Class
     * @return 目标对象
     */
    public static <T> T str2obj(String jsonStr, Class<T> cl)
    {
        return gson.fromJson(jsonStr, cl);
    }

    /**
     * java对象转json字符串
     * @param o
     * @return
     */
    public static String json2str(Object o){
        return gson.toJson(o);
    }

    public static String  getJsonConfigValue(String key){
        String value="";
        ClassLoader classLoader = JsonConfigUtil.class.getClassLoader();
        URL resource = classLoader.getResource("config.json");
        // The resource URL becomes a file path by swapping the file:/ prefix for /, so
        // file:/data/config.json becomes /data/config.json.
        String path = resource.toString().replace("file:/","/");
        try {
            String json = FileUtils.readFileToString(new File(path), "UTF-8");
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
            // The value at the key is read as a string. On an IOException the trace is printed and
            // the empty string set above is returned.
            value = jsonObject.get(key).getAsString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }
    
}
