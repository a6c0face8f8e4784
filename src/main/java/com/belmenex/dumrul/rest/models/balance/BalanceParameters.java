/*
 * Tree of reporting periods for the three statement tables. Each list holds years, each year holds
 * months, and each month lists which statement types (KOSOLIDE, SOLO) exist for it. A caller picks
 * a year, then a month, then a type.
 */
package com.belmenex.dumrul.rest.models.balance;

import java.util.List;

/** Periods available for a symbol's income (INC), balance sheet (BS) and cash flow (CF) tables. */
public class BalanceParameters {

    /**
     * The field names keep their upper-case prefixes and the getters mirror them, so renaming a
     * field also renames its getter.
     */
    private List<Year> INCYear;
    private List<Year> BSYear;
    private List<Year> CFYear;

    public List<Year> getINCYear() {
        return INCYear;
    }

    public List<Year> getBSYear() {
        return BSYear;
    }

    public List<Year> getCFYear() {
        return CFYear;
    }

    public static class Year {
        private String year;
        private List<Month> months;

        public String getYear() {
            return year;
        }

        public List<Month> getMonths() {
            return months;
        }
    }

    public static class Month {
        private String month;
        /**
         * Named type but holds a list, so one month can offer both KOSOLIDE and SOLO.
         */
        private List<Type> type;

        public String getMonth() {
            return month;
        }

        public List<Type> getType() {
            return type;
        }
    }

    /** Consolidated or solo statements. */
    public enum Type {
        KOSOLIDE,
        SOLO
    }
}
