package com.veldefen;

import android.app.Activity;
import android.content.Context;

import app.chart.data.ChartUtils;
import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartDataFeedProtocol;
import com.veldefen.common.NDChartInstrument;
import com.veldefen.common.NDChartSettings;
import com.veldefen.common.NDChartTheme;
import com.veldefen.common.NDChartTradingListener;
import com.veldefen.common.NDChartView;
import com.veldefen.core.chart.exceptions.ChartConfigurationException;

import java.util.concurrent.ExecutorService;

/*
 * Stand-in for the chart SDK's entry point (the SDK is not served by any registry): one instance
 * holding the app's data feed, the executor feed calls run on, the API config and the current theme;
 * it builds the chart views.
 */
public final class NDChartAPI {

    private static final NDChartAPI INSTANCE = new NDChartAPI();

    private volatile ExecutorService executor;
    private volatile NDChartDataFeedProtocol dataFeed;
    private volatile NDChartApiConfig config;
    private volatile NDChartTheme theme;

    private NDChartAPI() {
    }

    public static NDChartAPI getInstance() {
        return INSTANCE;
    }

    /** Keeps the current theme when the new config has it, else takes the config's first theme. */
    public void init(Context context, ExecutorService executor, NDChartDataFeedProtocol dataFeed, NDChartApiConfig config)
            throws ChartConfigurationException {
        if (dataFeed == null || executor == null) {
            throw new ChartConfigurationException("Chart API needs a data feed and an executor");
        }
        if (config == null || config.getThemes().isEmpty()) {
            throw new ChartConfigurationException("Chart API config has no themes");
        }
        NDChartTheme current = theme;
        try {
            theme = current != null ? config.getThemes().getTheme(current.getName()) : config.getThemes().getDefault();
        } catch (ChartConfigurationException e) {
            theme = config.getThemes().getDefault();
        }
        this.executor = executor;
        this.dataFeed = dataFeed;
        this.config = config;
        ChartUtils.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        ChartUtils.initFormat();
    }

    /** Null until init. */
    public NDChartTheme getTheme() {
        return theme;
    }

    public void changeTheme(String themeName) throws ChartConfigurationException {
        if (config == null) {
            throw new ChartConfigurationException("Chart API is not initialized");
        }
        theme = config.getThemes().getTheme(themeName);
    }

    public NDChartView buildNewChartView(Activity activity, NDChartInstrument instrument, NDChartSettings settings,
            NDChartTradingListener listener) {
        if (dataFeed == null) {
            throw new IllegalStateException("Chart API is not initialized");
        }
        return new NDChartView(activity, this, instrument, settings, listener);
    }

    public NDChartDataFeedProtocol getDataFeed() {
        return dataFeed;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
