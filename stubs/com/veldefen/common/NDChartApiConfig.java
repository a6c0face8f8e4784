package com.veldefen.common;

import com.veldefen.core.chart.exceptions.ChartConfigurationException;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the chart SDK's API configuration (the chart SDK is not served by any registry): the themes the chart can be shown in, the
 * first being the default.
 */
public class NDChartApiConfig {

    public static class Themes {
        private final List<NDChartTheme> themes = new ArrayList<NDChartTheme>();

        public void add(NDChartTheme theme) {
            themes.add(theme);
        }

        public boolean isEmpty() {
            return themes.isEmpty();
        }

        public NDChartTheme getDefault() {
            return themes.get(0);
        }

        public NDChartTheme getTheme(String name) throws ChartConfigurationException {
            for (NDChartTheme theme : themes) {
                if (theme.getName().equals(name)) {
                    return theme;
                }
            }
            throw new ChartConfigurationException("Unknown chart theme: " + name);
        }
    }

    private final Themes themes = new Themes();

    public Themes getThemes() {
        return themes;
    }
}
