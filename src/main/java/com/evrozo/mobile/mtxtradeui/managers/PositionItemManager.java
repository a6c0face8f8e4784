/*
 * Turns a portfolio position into display rows of titles and values. getTitleValueArray walks the
 * columns configured for a portfolio section. It reads each value from the position item through
 * its getter, formats it by column type and fraction count, and picks titles by the selected
 * language. getTitleValueArrayFromField instead reads one declared field that holds '~'-separated
 * key=value pairs and turns each pair into a title-cased row. Formatting also writes the symbol
 * description onto the item as a side effect.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PositionItemManager {

    private final SymbolManager symbolManager;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public PositionItemManager(SymbolManager symbolManager, SelectedLanguageProperty selectedLanguageProperty, NumberFormatHelper numberFormatHelper) {
        this.symbolManager = symbolManager;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.numberFormatHelper = numberFormatHelper;

    }

    /**
     * Empty title when the column has none; otherwise the language-specific title.
     */
    private String getColumnTitle(Company.Column sortableColumn) {
        String title = "";
        if (sortableColumn.getTitle() != null) {
            Company.Column.Title cTitle = sortableColumn.getTitle();
            title = getLocalizedTitle(cTitle);
        }
        return title;
    }

    /**
     * Returns "" when the getter is missing or fails, when the value is null, or when a DATE value
     * cannot be parsed. The getter name is "get" plus the field exactly as configured, with no
     * change of case, e.g. field "Quantity" gives "getQuantity". The fraction count comes from the
     * column; failing that, from the symbol when it is known; failing that, from the default VIOP
     * or ISE fraction, depending on whether the item is a VIOP symbol.
     */
    private String getFormattedValue(Company.Column sortableColumn, MTXBridgePositionItem item) {
        final String defaultValue = "";
        Integer maxFraction = null;
        //try get fraction from symbol
        MAKSymbol symbol = this.symbolManager.getSymbol(item.getSymbol());
        // This runs before the getter is read, so the item's symbol description is set even when
        // formatting fails; an unknown symbol falls back to the symbol code.
        item.setSymbolDesc(symbol != null ? symbol.getDescription() : item.getSymbol());
        final String methodName = "get" + sortableColumn.getField();
        String value = defaultValue;
        try {
            Method method = item.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object fieldValue = method.invoke(item);

            maxFraction = sortableColumn.getFraction();
            //if column fraction doesn't exists get fraction from symbol
            if (maxFraction == null) {
                //try get fraction from symbol
                if (symbol != null) {
                    maxFraction = this.symbolManager.getFractionCount(item.getSymbol());
                }
            }
            if (maxFraction == null) {
                maxFraction = item.isViopSymbol() ?
                        this.symbolManager.getDefaultVIOPFraction()
                        : this.symbolManager.getDefaultISEFraction();
            }
            Company.Column.ColumnType columnType = Company.Column.ColumnType.fromCode(sortableColumn.getType());
            switch (columnType) {
                case STRING:
                    value = fieldValue != null ? String.valueOf(fieldValue) : defaultValue;
                    break;
                case INTEGER:
                    value = fieldValue != null ? numberFormatHelper.format((Integer) fieldValue, maxFraction) : defaultValue;
                    break;
                case DOUBLE:
                    // A truncated DOUBLE drops its fractional part before formatting, e.g. 12.9 is
                    // formatted as 12.
                    if (sortableColumn.isTrunc()) {
                        value = fieldValue != null ? numberFormatHelper.format((int) (double) (Double) fieldValue, maxFraction) : defaultValue;
                    } else {
                        value = fieldValue != null ? numberFormatHelper.format((double) fieldValue, maxFraction) : defaultValue;
                    }
                    break;
                case DATE:
                    Date date = null;
                    // Values are parsed with the same layout ColumnSortListManager uses, then
                    // reformatted with the column's own format string.
                    DateFormat userFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.S", Locale.ENGLISH);
                    try {
                        date = userFormat.parse(String.valueOf(fieldValue));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {

                        SimpleDateFormat formater = new SimpleDateFormat(sortableColumn.getFormat(), Locale.ENGLISH);
                        value = formater.format(date);
                    } else {
                        value = defaultValue;
                    }
                    break;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        return value;
    }

    /**
     * Reads a field declared directly on the item's runtime class, whatever its visibility, and
     * returns its string form. Any failure, including a missing field or a null value, yields
     * null.
     */
    private String getDeclaredFieldValue(String fieldName, MTXBridgePositionItem item) {
        try {
            Field field = item.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(item).toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Upper-cases the first character of each space-separated word and leaves the rest unchanged;
     * runs of spaces collapse to one. Example: " net  amount" becomes "Net Amount".
     */
    private String toTitleCase(String input) {
        StringBuilder titleCase = new StringBuilder();
        String[] inputSplit = input.trim().split(" ");

        for (String text : inputSplit) {
            if (text.isEmpty()) {
                continue;
            }
            char firstLetter = text.charAt(0);
            String rest = text.substring(1);
            titleCase.append(Character.toUpperCase(firstLetter))
                    .append(rest)
                    .append(" ");
        }
        return titleCase.toString().trim();
    }

    /**
     * Gives the Turkish title when the selected language is TR, the English one otherwise, and ""
     * for a null title.
     */
    private String getLocalizedTitle(Company.Column.Title cTitle) {
        if (cTitle != null) {
            if (selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR) {
                return cTitle.getTr();
            } else {
                return cTitle.getEn();
            }
        }
        return "";
    }

    /**
     * Returns one {title, value, trunc} array per configured column, in column order, where trunc
     * is "true" or "false". Each call formats every column and so also updates the item's symbol
     * description.
     */
    public List<String[]> getTitleValueArray(PortfolioListMultiSection portfolioListMultiSection) {
        Company.Column[] columnArray = portfolioListMultiSection.getColumns();
        ArrayList<String> values = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> isTrunc = new ArrayList<>();
        for (Company.Column sortableColumn : columnArray) {
            String value = getFormattedValue(sortableColumn, portfolioListMultiSection.getMtxBridgePositionItem());
            String title = getColumnTitle(sortableColumn);
            values.add(value);
            titles.add(title);
            isTrunc.add(String.valueOf(sortableColumn.isTrunc()));
        }
        List<String[]> columns = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            String title = titles.get(i);
            String value = values.get(i);
            String trunc = isTrunc.get(i);
            columns.add(new String[]{title, value, trunc});
        }
        return columns;
    }

    /**
     * Returns null when the field is missing or empty. Example: "net amount=100~fee" yields {"Net
     * Amount", "100"} and {"Fee", "-"}, since a pair with no '=' gets "-" as its value.
     */
    public ArrayList<String[]> getTitleValueArrayFromField(String fieldName, MTXBridgePositionItem item) {
        String val = getDeclaredFieldValue(fieldName, item);
        if (val == null || val.length() == 0) {
            return null;
        }
        ArrayList<String[]> columns = new ArrayList<>();
        String[] splittedVal = val.split("~");
        for (String text : splittedVal) {
            String key;
            String value;
            String[] keyAndValue = text.split("=");
            key = keyAndValue[0];
            value = keyAndValue.length > 1 ? keyAndValue[1] : "-";
            String title = toTitleCase(key);
            columns.add(new String[]{title, value});
        }
        return columns;
    }
}
