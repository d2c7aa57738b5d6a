/*
 * Round-trips a CityCode through JsonConfigUtil's string conversion and reads the city key from
 * the stored config.
 */
package com.quadedor.simpleweather.utils;

import static org.junit.Assert.assertEquals;

import com.quadedor.simpleweather.model.CityCode;

import org.junit.Test;

public class JsonConfigUtilTest {

    @Test
    public void writesReadsAndLooksUpConfig() {
        CityCode city = new CityCode();
        city.setName("北京市");
        city.setAdCode("110000");

        CityCode back = JsonConfigUtil.str2obj(JsonConfigUtil.json2str(city), CityCode.class);

        assertEquals("110000", back.getAdCode());
        assertEquals("北京市", back.getName());
        // This checks the config lookup, which is separate from the object converted above.
        assertEquals("北京市", JsonConfigUtil.getJsonConfigValue("city"));
    }
}
