package com.belmenex.dumrul.rest.models.balance;

import java.util.List;

/** One row of a balance sheet / income / cash flow table, e.g. item "1.A" with its values. */
public class BalanceResponseItem {

    private String item;
    private String description;
    private List<Value> values;

    public String getItem() {
        return item;
    }

    public String getDescription() {
        return description;
    }

    public List<Value> getValues() {
        return values;
    }

    /** The row's value in one column (period). */
    public static class Value {
        private String columnName;
        private double value;

        public String getColumnName() {
            return columnName;
        }

        public double getValue() {
            return value;
        }
    }
}
