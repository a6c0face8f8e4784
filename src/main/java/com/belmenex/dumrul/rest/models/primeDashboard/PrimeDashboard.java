/*
 * Groups one symbol's dashboard sections into one read-only object. It reuses Pivot from the pivot
 * analysis package and adds foreign investor share, trend directions, research ratios and
 * indicator signals. The nested classes hold only boxed values with getters, and nothing assigns
 * them here, so each section and each value may be null and callers check before unboxing.
 * ResearchReport holds three Ratios with the same five averages, so the symbol can be compared
 * with its index and its sector.
 */
package com.belmenex.dumrul.rest.models.primeDashboard;

import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;

/** All prime dashboard sections of one symbol. */
public class PrimeDashboard {

    /**
     * The same Pivot type as the pivot analysis screen, so both show identical levels from one
     * model.
     */
    private Pivot pivotAnalysis;
    private ForeignPositions foreignPositions;
    private TrendMeter trendMeter;
    private ResearchReport researchReport;
    private IndicatorPositions indicatorPositions;

    public Pivot getPivotAnalysis() {
        return pivotAnalysis;
    }

    public ForeignPositions getForeignPositions() {
        return foreignPositions;
    }

    public TrendMeter getTrendMeter() {
        return trendMeter;
    }

    public ResearchReport getResearchReport() {
        return researchReport;
    }

    public IndicatorPositions getIndicatorPositions() {
        return indicatorPositions;
    }

    /** Foreign investor share of the symbol and its changes. */
    public static class ForeignPositions {
        private Double percentageOfPosition;
        private Double weeklyChange;
        private Double monthlyChange;
        private Double annualChange;

        public Double getPercentageOfPosition() {
            return percentageOfPosition;
        }

        public Double getWeeklyChange() {
            return weeklyChange;
        }

        public Double getMonthlyChange() {
            return monthlyChange;
        }

        public Double getAnnualChange() {
            return annualChange;
        }
    }

    /** Trend direction codes (101 up, 102 side, 103 down) of three horizons. */
    public static class TrendMeter {
        /**
         * These are raw Integer codes with no enum or range check here, so a code outside those
         * listed passes through unchanged and may be null.
         */
        private Integer shortTermTrendDirection;
        private Integer mediumTermTrendDirection;
        private Integer longTermTrendDirection;

        public Integer getShortTermTrendDirection() {
            return shortTermTrendDirection;
        }

        public Integer getMediumTermTrendDirection() {
            return mediumTermTrendDirection;
        }

        public Integer getLongTermTrendDirection() {
            return longTermTrendDirection;
        }
    }

    /** Research report ratios of the symbol, its index and its sector. */
    public static class ResearchReport {
        /**
         * Despite its name, this is the symbol's Ratios and not its code; the symbol code is not
         * kept in this section.
         */
        private Ratios symbol;
        private Ratios index;
        private Ratios sector;

        public Ratios getSymbol() {
            return symbol;
        }

        public Ratios getIndex() {
            return index;
        }

        public Ratios getSector() {
            return sector;
        }
    }

    /**
     * One set of five averages, shared by the symbol, index and sector entries; each value is
     * boxed and may be null.
     */
    public static class Ratios {
        private Double equityCapital5YAvg;
        private Double salesGrowth5YAvg;
        private Double profitGrowth5YAvg;
        private Double dividendYield5YAvg;
        private Double priceTargetAvg;

        public Double getEquityCapital5YAvg() {
            return equityCapital5YAvg;
        }

        public Double getSalesGrowth5YAvg() {
            return salesGrowth5YAvg;
        }

        public Double getProfitGrowth5YAvg() {
            return profitGrowth5YAvg;
        }

        public Double getDividendYield5YAvg() {
            return dividendYield5YAvg;
        }

        public Double getPriceTargetAvg() {
            return priceTargetAvg;
        }
    }
}
