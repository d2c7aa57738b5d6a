/*
 * Parses a two-day forecast from JSON, feeds its days to WeatherForecastAdapter, and checks the
 * texts in each row and that a passed-in row view is reused.
 */
package com.quadedor.simpleweather.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.quadedor.simpleweather.R;
import com.quadedor.simpleweather.activity.TaobaoCommentActivity;
import com.quadedor.simpleweather.model.WeatherForecast;
import com.quadedor.simpleweather.utils.JsonConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherForecastAdapterTest {

    @Test
    public void showsOneRowPerForecastDay() {
        // The built activity is never used again; only its start-up side effects matter before
        // rows are inflated.
        Robolectric.buildActivity(TaobaoCommentActivity.class).setup();
        WeatherForecast forecast = JsonConfigUtil.str2obj("{\"forecasts\":[{\"casts\":["
                + "{\"date\":\"2018-05-03\",\"dayweather\":\"晴\",\"daytemp\":\"25\",\"nighttemp\":\"13\"},"
                + "{\"date\":\"2018-05-06\",\"dayweather\":\"小雨\",\"daytemp\":\"20\",\"nighttemp\":\"11\"}]}]}",
                WeatherForecast.class);
        WeatherForecastAdapter adapter = new WeatherForecastAdapter(forecast.getForecasts().get(0).getCasts());

        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, null);
        // The date becomes month, day and weekday. 2018-05-03 was a Thursday, hence 星期四, and
        // 2018-05-06 a Sunday, hence 星期日 below.
        assertEquals("05月03日星期四", text(row, R.id.weather_forecast_item_date_tv));
        assertEquals("晴", text(row, R.id.weather_forecast_item_dayweather_tv));
        // The text is day over night with °C added: daytemp 25 and nighttemp 13 give "25°C /
        // 13°C".
        assertEquals("25°C / 13°C", text(row, R.id.weather_forecast_item_temperature_tv));

        // Passing row 0 back as convertView must return that same view, refilled with day two's
        // texts rather than newly inflated.
        assertSame(row, adapter.getView(1, row, null));
        assertEquals("05月06日星期日", text(row, R.id.weather_forecast_item_date_tv));
        assertEquals("20°C / 11°C", text(row, R.id.weather_forecast_item_temperature_tv));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
