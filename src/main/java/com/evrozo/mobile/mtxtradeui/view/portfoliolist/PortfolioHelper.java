/*
 * Turns position-list column definitions into display text. It picks the Turkish or English column
 * title from the selected language, and it formats one position item's value for one column.
 * getFormatterData finds the value by calling a getter named after the column field through
 * reflection, then chooses a decimal count and formats by the column's type code. Reflection
 * failures and unparsable dates give an empty string.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PortfolioHelper {

    public static String getColumnTitle(Company.Column column, SelectedLanguageProperty selectedLanguageProperty) {
        if (column.getTitle() != null) {
            return getLocalizedTitle(column.getTitle(), selectedLanguageProperty);
        }

        return "";
    }

    public static String getLocalizedTitle(Company.Column.Title title, SelectedLanguageProperty selectedLanguageProperty) {
        if (title != null) {
            // Any language other than TR falls back to the English text.
            return selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR ? title.getTr() : title.getEn();
        }

        return "";
    }

    /**
     * Before any column-specific work, this writes the symbol description back onto the item. It
     * uses the symbol manager's description when the symbol is known and the raw symbol code
     * otherwise.
     */
    public static String getFormatterData(Company.Column column, MTXBridgePositionItem item, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper) {
        if (column == null || item == null) {
            return "";
        }

        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());

        String symbolDesc = symbol != null ? symbol.getDescription() : item.getSymbol();
        item.setSymbolDesc(symbolDesc);

        String field = column.getField();
        // Column field names map to getters on the position item
        String methodName = "get" + field;

        try {
            // getMethod finds only public no-argument methods, inherited ones included. A field
            // such as "LastPx" resolves to getLastPx(), and an unknown field ends in
            // NoSuchMethodException and an empty result.
            Method method = item.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object fieldValue = method.invoke(item);

            Integer fraction = column.getFraction();

            // Decimal count precedence is the column's own fraction, then the symbol's fraction
            // count when the symbol is known, then a market default. For example, a column with no
            // fraction for an unknown symbol whose item is a VIOP symbol gets
            // getDefaultVIOPFraction().
            if (fraction == null && symbol != null) {
                fraction = symbolManager.getFractionCount(item.getSymbol());
            }

            if (fraction == null) {
                fraction = item.isViopSymbol() ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
            }

            Company.Column.ColumnType columnType = Company.Column.ColumnType.fromCode(column.getType());

            switch (columnType) {
                case STRING:
                    return fieldValue != null ? String.valueOf(fieldValue) : "";
                case INTEGER:
                    return fieldValue != null ? numberFormatHelper.format((int) fieldValue, fraction) : "";
                case DOUBLE:
                    if (column.isTrunc()) {
                        // With trunc set, the double is cut toward zero by intValue before
                        // formatting, so 12.87 is passed on as 12 and then formatted with the
                        // chosen decimal count.
                        return fieldValue != null ? numberFormatHelper.format(((Double) fieldValue).intValue(), fraction) : "";
                    } else {
                        return fieldValue != null ? numberFormatHelper.format((double) fieldValue, fraction) : "";
                    }
                case DATE:
                    // The stored value must match year-month-day, a space, then a time with
                    // fractional seconds; the output pattern comes from the column's format.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss.S", Locale.ENGLISH);
                    Date date = null;
                    try {
                        date = dateFormatter.parse(String.valueOf(fieldValue));
                    } catch (ParseException e) {
                        // A parse failure leaves date null, so this case returns an empty string.
                        e.printStackTrace();
                    }
                    if (date != null) {
                        SimpleDateFormat formatter = new SimpleDateFormat(column.getFormat(), Locale.ENGLISH);
                        return formatter.format(date);
                    }
                    return "";
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }

        // Reached when reflection fails or the type code matches none of the handled cases.
        return "";
    }
}
