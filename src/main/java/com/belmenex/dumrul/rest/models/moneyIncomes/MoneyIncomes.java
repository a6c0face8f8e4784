/*
 * Money flow result for a date range. It holds the start and end dates as text, one Sums block of
 * group totals and a list of per-symbol MoneyIncomesAll rows. Sums holds five MoneyIncomesSumItem
 * entries.
 */
package com.belmenex.dumrul.rest.models.moneyIncomes;

import java.util.ArrayList;

/** Money flow analysis: group sums and per-symbol rows. */
public class MoneyIncomes {

    private String startDate;
    private String endDate;
    private Sums sums;
    /**
     * Declared as ArrayList rather than List, so the getter exposes the concrete list.
     */
    private ArrayList<MoneyIncomesAll> all;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Sums getSums() {
        return sums;
    }

    public ArrayList<MoneyIncomesAll> getAll() {
        return all;
    }

    /** Sums per index group, of all listed symbols, and of the rest. */
    public static class Sums {
        private MoneyIncomesSumItem BIST30;
        private MoneyIncomesSumItem BIST50;
        private MoneyIncomesSumItem BIST100;
        private MoneyIncomesSumItem all;
        /**
         * rest sits beside all and the three index groups; nothing here derives it from them.
         */
        private MoneyIncomesSumItem rest;

        public MoneyIncomesSumItem getBIST30() {
            return BIST30;
        }

        public MoneyIncomesSumItem getBIST50() {
            return BIST50;
        }

        public MoneyIncomesSumItem getBIST100() {
            return BIST100;
        }

        public MoneyIncomesSumItem getAll() {
            return all;
        }

        public MoneyIncomesSumItem getRest() {
            return rest;
        }
    }
}
