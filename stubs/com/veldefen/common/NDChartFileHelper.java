package com.veldefen.common;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/*
 * Stand-in for the chart SDK's file access (the chart SDK is not served by any registry): the API config is the raw resource
 * nd_chart_api_config of the app.
 */
public interface NDChartFileHelper {

    String API_CONFIG = "nd_chart_api_config";

    InputStream openNDChartApiConfigStream() throws IOException;

    static NDChartFileHelper instance(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new NDChartFileHelper() {
            @Override
            public InputStream openNDChartApiConfigStream() throws IOException {
                int id = app.getResources().getIdentifier(API_CONFIG, "raw", app.getPackageName());
                if (id == 0) {
                    throw new FileNotFoundException("raw/" + API_CONFIG);
                }
                return app.getResources().openRawResource(id);
            }
        };
    }
}
