/*
 * Plain holder for one city row: an integer id, a name and two string codes, each read and written
 * through an unchecked getter and setter pair.
 */
package com.quadedor.simpleweather.model;

public class CityCode {
    private int id;
    private String name;
    /**
     * CityDao fills these from its table; in the test data row 1 has id 2, name 海淀区, ad code
     * 110108 and city code 010.
     */
    private String adCode;
    private String cityCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
