package com.veldefen.common;

/*
 * Stand-in for the chart SDK's instrument (the chart SDK is not served by any registry): symbol, display name, provider, type, price field and
 * the decimals of prices and of the price scale.
 */
public class NDChartInstrument {
    private final String symbol;
    private final String name;
    private final String provider;
    private final NDChartInstrumentType type;
    private final NDChartField field;
    final int priceDecimals;
    final int scaleDecimals;

    public NDChartInstrument(String symbol, String name, String provider, NDChartInstrumentType type, NDChartField field,
            int priceDecimals, int scaleDecimals) {
        this.symbol = symbol;
        this.name = name;
        this.provider = provider;
        this.type = type;
        this.field = field;
        this.priceDecimals = priceDecimals;
        this.scaleDecimals = scaleDecimals;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public NDChartField getField() {
        return field;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NDChartInstrument && symbol.equals(((NDChartInstrument) o).symbol)
                && String.valueOf(provider).equals(String.valueOf(((NDChartInstrument) o).provider));
    }

    @Override
    public int hashCode() {
        return symbol.hashCode();
    }
}
