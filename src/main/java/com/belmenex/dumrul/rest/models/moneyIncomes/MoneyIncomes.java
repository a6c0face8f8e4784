package com.belmenex.dumrul.rest.models.moneyIncomes;

import java.util.List;

/** Money flow analysis: group sums and per-symbol rows. */
public class MoneyIncomes {

    private Sums sums;
    private List<MoneyIncomesAll> all;

    public Sums getSums() {
        return sums;
    }

    public List<MoneyIncomesAll> getAll() {
        return all;
    }

    /** Sums per index group, of all listed symbols, and of the rest. */
    public static class Sums {
        private MoneyIncomesSumItem BIST30;
        private MoneyIncomesSumItem BIST50;
        private MoneyIncomesSumItem BIST100;
        private MoneyIncomesSumItem all;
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
