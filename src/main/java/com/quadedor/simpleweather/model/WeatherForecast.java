/*
 * The nesting follows the JSON reply, so one day is reached as
 * getForecasts().get(0).getCasts().get(n). There are no setters: the reader sets the fields
 * directly, matched by name, so each field must keep its JSON key's spelling.
 */
package com.quadedor.simpleweather.model;

import java.util.List;

/**
 * A forecast reply as Gson reads it: forecasts, each with its days (casts).
 */
public class WeatherForecast {
    private List<ForecastsBean> forecasts;

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            /**
             * All four values stay strings as sent, for example date "2018-05-03" and daytemp
             * "25". Any date or unit formatting is left to whoever shows them.
             */
            private String date;
            private String dayweather;
            private String daytemp;
            private String nighttemp;

            public String getDate() {
                return date;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }
        }
    }
}
