/*
 * WebView that renders a chart from an HTML template stored in the app's assets. initHtmlData
 * reads the template as one string and substitutes the data and size placeholders. It then fills
 * the color placeholders from theme attributes and loads the result as inline HTML. JavaScript is
 * enabled in the constructor so the template's scripts can run.
 */
package com.belmenex.mtxcharts.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belmenex.mtxcharts.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineChartWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public LineChartWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so newline characters
     * are dropped. Any failure while opening or reading returns null instead of throwing.
     */
    private String loadAsset(@SuppressWarnings("SameParameterValue") final String assetName) {
        try {
            AssetManager am = getResources().getAssets();
            InputStream is = am.open(assetName);
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuffer buf = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null){
                    buf.append(line);
                }
                return buf.toString();
            } finally {
                // Closes the asset stream on both the normal path and the exceptional path.
                is.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Masks off the alpha byte and prints the remaining 24 RGB bits as six uppercase hex digits.
     * For example, 0xFF336699 becomes #336699 and 0xFF0A0B0C becomes #0A0B0C.
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Placeholders use the {name} form, and each replace substitutes every occurrence. The data
     * and size strings are inserted exactly as given.
     */
    public void initHtmlData(final String assetName, final String xData, final String yData, final String width, final String height) {
        Resources.Theme theme = getContext().getTheme();
        // One TypedValue is reused for every attribute lookup. Each successful resolve overwrites
        // it before its data is read.
        TypedValue color = new TypedValue();

        String html = loadAsset(assetName);
        html = html.replace("{xData}",xData);
        html = html.replace("{yData}",yData);
        html = html.replace("{width}",width);
        html = html.replace("{height}",height);
        // A color placeholder is replaced only if the theme defines that attribute; otherwise the
        // literal {name} text stays in the HTML. Passing true makes resolveAttribute follow
        // references, so data holds the final color.
        if (theme.resolveAttribute(R.attr.chartBgColor, color, true)) {
            html = html.replace("{chartBgColor}",toHexColor(color.data));
        }
        if (theme.resolveAttribute(R.attr.chartAreaColor, color, true)) {
            html = html.replace("{chartAreaColor}",toHexColor(color.data));
        }
        if (theme.resolveAttribute(R.attr.chartGridColor, color, true)) {
            html = html.replace("{chartGridColor}",toHexColor(color.data));
        }
        if (theme.resolveAttribute(R.attr.chartLineColor, color, true)) {
            html = html.replace("{chartLineColor}",toHexColor(color.data));
        }
        if (theme.resolveAttribute(R.attr.chartXYAxisColor, color, true)) {
            html = html.replace("{chartXYAxisColor}",toHexColor(color.data));
        }
        if (theme.resolveAttribute(R.attr.chartXYTitleColor, color, true)) {
            html = html.replace("{chartXYTitleColor}",toHexColor(color.data));
        }
        // With a null base URL the page gets about:blank as its base, so relative URLs in the
        // template have nothing to resolve against. The final null means no history URL is
        // recorded.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
