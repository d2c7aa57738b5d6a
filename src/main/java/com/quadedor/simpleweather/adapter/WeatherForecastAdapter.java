/*
 * Renders each forecast entry of a list as one row showing its date with the weekday, the daytime
 * weather text, and the day and night temperatures. getView inflates a row only when no recycled
 * view is passed in. It caches the row's three TextViews in a Holder stored as the view's tag,
 * then fills them from the entry at that position. getWeekOfDate turns the parsed date into a
 * weekday name.
 */
package com.quadedor.simpleweather.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadedor.simpleweather.R;
import com.quadedor.simpleweather.model.WeatherForecast;
import com.quadedor.simpleweather.utils.CheckPermissionsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherForecastAdapter extends BaseAdapter{

    private List<WeatherForecast.ForecastsBean.CastsBean> list;
    /**
     * Set when the adapter is constructed, from CheckPermissionsActivity.getContext(), and used
     * only to inflate rows.
     */
    private Context context = CheckPermissionsActivity.getContext();

    public WeatherForecastAdapter(List<WeatherForecast.ForecastsBean.CastsBean> list){
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than the entries
        // themselves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Holder holder;
        // A null view means there is no row to recycle; otherwise the Holder saved with setTag
        // lets the row skip repeated findViewById lookups.
        if(view==null){
            view = View.inflate(context,R.layout.weather_forecast_item,null);
            Log.i("convertView",""+view);
            holder = new Holder();
            holder.weather_forecast_item_date_tv = view.findViewById(R.id.weather_forecast_item_date_tv);
            holder.weather_forecast_item_dayweather_tv = view.findViewById(R.id.weather_forecast_item_dayweather_tv);
            holder.weather_forecast_item_temperature_tv = view.findViewById(R.id.weather_forecast_item_temperature_tv);
            view.setTag(holder);
        }else{
            holder = (Holder) view.getTag();
        }

        WeatherForecast.ForecastsBean.CastsBean castsBean = list.get(i);
        Date date = null;
        try {
            // Entry dates arrive as yyyy-MM-dd text; a parse failure prints the trace and leaves
            // date null.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(castsBean.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (i==0){
            holder.weather_forecast_item_date_tv.setText(new SimpleDateFormat("MM月dd日").format(date)+getWeekOfDate(date));
        }else {
            holder.weather_forecast_item_date_tv.setText(new SimpleDateFormat("MM月dd日").format(date)+getWeekOfDate(date));
        }

        holder.weather_forecast_item_dayweather_tv.setText(castsBean.getDayweather());
        // For example, a daytime value of 30 and a night value of 22 give "30°C / 22°C".
        holder.weather_forecast_item_temperature_tv.setText(castsBean.getDaytemp()+"°C / "+castsBean.getNighttemp()+"°C");
        
        return view;
    }

    class Holder{
        TextView weather_forecast_item_date_tv;
        TextView weather_forecast_item_dayweather_tv;
        TextView weather_forecast_item_temperature_tv;
    }

    /**
     * 根据传入的日期得到对应的星期几
     * @param date
     */
    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one gives a 0 to 6
        // index into weekOfDays, which starts at Sunday; a Wednesday (4) yields index 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekOfDays[w];
    }
}
