/*
 * Renders a line chart in a WebView from an HTML template stored in the app assets. initHtmlData
 * reads the template and substitutes the data and size placeholders. It then fills the colour
 * placeholders from the current theme's attributes and loads the result, with JavaScript already
 * enabled by the constructor.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

import com.evrozo.mobileiq.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineChartWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public LineChartWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Enabled at construction, before initHtmlData can load any page.
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Returns the whole asset as one string, or null if opening or reading fails.
     */
    private String readAsset(String asset){
        String s=null;
        try (InputStream inputStream = getResources().getAssets().open(asset);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuffer buf = new StringBuffer();
            // readLine strips line terminators, so the lines are joined with nothing between them.
            while ((s=reader.readLine())!=null)
                buf.append(s);
            return buf.toString();
        } catch (Exception e) {
            return null ;
        }
    }

    private String toHexColor(int color){
        // Drops the alpha byte and pads to six upper-case hex digits. For example, 0x80FF0000
        // becomes "#FF0000" and 0xFF00000A becomes "#00000A".
        return String.format("#%06X",0xFFFFFF & color);
    }

    public void initHtmlData(String fileName, String dataX,String dataY,String width,String height){
        Resources.Theme theme = getContext().getTheme();
        TypedValue typedValue = new TypedValue();

        // readAsset must succeed, because a null result makes the first replace throw. Each
        // replace swaps every occurrence of the literal placeholder.
        String data = readAsset(fileName)
                .replace("{xData}", dataX)
                .replace("{yData}", dataY)
                .replace("{width}", width)
                .replace("{height}", height);

        // A single TypedValue is reused, and each resolveAttribute overwrites its data, so every
        // colour is read right after its own attribute is resolved. The grid colour fills three
        // placeholders.
        theme.resolveAttribute(R.attr.chart_chart_grid, typedValue, true);
        data=data.replace("{chartAxisPointerLabelBackgroundColor}",toHexColor(typedValue.data))
                .replace("{chartGridColor}", toHexColor(typedValue.data))
                .replace("{chartXYAxisColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.chart_pointer, typedValue, true);
        data=data.replace("{chartAxisPointerColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.page_bg, typedValue, true);
        data=data.replace("{chartBgColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.popup_border, typedValue, true);
        data=data.replace("{chartTooltipBorderColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.chart_chart_area, typedValue, true);
        data=data.replace("{chartAreaColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.chart_chart_line, typedValue, true);
        data=data.replace("{chartLineColor}",toHexColor(typedValue.data));
        theme.resolveAttribute(R.attr.page_font, typedValue, true);
        data=data.replace("{chartXYTitleColor}",toHexColor(typedValue.data));

        // With a null base URL the page is loaded under the default about:blank base.
        loadDataWithBaseURL(null, data , "text/html", "utf-8", null);
    }
}
