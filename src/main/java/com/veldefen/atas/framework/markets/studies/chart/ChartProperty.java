/*
 * A lazily built singleton StudyProperty with code CHART, no parameters and no inputs. Its output
 * SeriesProperty list comes from OUTPUTS, in that order. Chart looks these outputs up by name when
 * it creates its price series, so a name removed from OUTPUTS would leave Chart without a property
 * for it.
 */
package com.veldefen.atas.framework.markets.studies.chart;

import com.veldefen.atas.framework.markets.properties.Color;
import com.veldefen.atas.framework.markets.properties.DrawStyle;
import com.veldefen.atas.framework.markets.properties.DrawType;
import com.veldefen.atas.framework.markets.properties.ParameterProperty;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.properties.StudyProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes the price chart itself: no parameters, no inputs, and the bar columns as outputs that
 * other studies take as inputs.
 */
public class ChartProperty extends StudyProperty {

    public static final String STUDY_CODE = "CHART";
    public static final String[] OUTPUTS = {"opens", "highs", "lows", "closes", "volumes"};

    /**
     * The holder class delays building the instance until getInstance is first called, and the
     * JVM's class initialisation makes that build happen once.
     */
    private static class SingletonHolder {
        static final ChartProperty INSTANCE = new ChartProperty();
    }

    public static ChartProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static List<SeriesProperty> buildOutputSeriesProperties() {
        List<SeriesProperty> list = new ArrayList<SeriesProperty>(OUTPUTS.length);
        for (String name : OUTPUTS) {
            // list.size() before each add gives indices 0 to 4 in OUTPUTS order, e.g. "closes"
            // gets 3. Each entry has no colours and is drawn as a solid line.
            list.add(new SeriesProperty(list.size(), STUDY_CODE, name, new Color[]{}, DrawType.DRAW_LINE, DrawStyle.STYLE_SOLID));
        }
        return list;
    }

    private ChartProperty() {
        super(STUDY_CODE, Collections.<ParameterProperty<?>>emptyList(), Collections.<SeriesProperty>emptyList(),
                buildOutputSeriesProperties(), true);
    }
}
