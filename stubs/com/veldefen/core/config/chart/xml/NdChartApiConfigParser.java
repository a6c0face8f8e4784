package com.veldefen.core.config.chart.xml;

import android.graphics.Color;

import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartTheme;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

/*
 * Stand-in for the chart SDK's config reader (the chart SDK is not served by any registry). Reads <theme> elements with the attributes name,
 * actionBarColor, actionBarTextColor, backgroundColor, textColor, gridColor, upColor, downColor.
 */
public class NdChartApiConfigParser {

    public NDChartApiConfig parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, null);
        NDChartApiConfig config = new NDChartApiConfig();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "theme".equals(parser.getName())) {
                config.getThemes().add(new NDChartTheme(parser.getAttributeValue(null, "name"),
                        color(parser, "actionBarColor"), color(parser, "actionBarTextColor"),
                        color(parser, "backgroundColor"), color(parser, "textColor"), color(parser, "gridColor"),
                        color(parser, "upColor"), color(parser, "downColor")));
            }
        }
        return config;
    }

    private static int color(XmlPullParser parser, String attribute) throws XmlPullParserException {
        String value = parser.getAttributeValue(null, attribute);
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            throw new XmlPullParserException("Bad colour " + attribute + "=" + value, parser, e);
        }
    }
}
