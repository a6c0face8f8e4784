/*
 * Builds sort choices for a list screen from the selected company's column configuration, then
 * sorts list rows by the chosen one. getColumnSortList turns each sortable column into an
 * ascending and a descending ColumnSortField. selectOrderColumnFieldSortList takes one of those
 * fields, derives a getter name from the column's field and sorts the list in place.
 * compareByClassType unwraps each row to its bridge order or position item, and compareByColumn
 * reads the value through reflection and compares it by column type, flipping the sign for
 * descending order.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import com.google.gson.annotations.SerializedName;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderCardModel;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListCardView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumLangType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ColumnSortListManager {

    /**
     * Tells compareByClassType how to unwrap list elements; the classic and card variant of each
     * list share one branch.
     */
    public enum ClassType {
        ORDER_CLASSIC,
        ORDER_CARD,
        PORTFOLIO_CLASSIC,
        PORTFOLIO_CARD,
        PARK_ORDER_CLASSIC,
        PARK_ORDER_CARD
    }
    private final CompanyManager companyManager;
    private final NumberFormatHelper numberFormatHelper;
    private final DateFormatHelper dateFormatHelper;
    private final Logger logger;
    /**
     * Layout used to parse DATE column values before they are compared.
     */
    private static final String datePattern = "yyyyMMdd HH:mm:ss.S";

    @Inject
    public ColumnSortListManager(CompanyManager companyManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, Logger logger) {
        this.logger = logger;
        this.companyManager = companyManager;
        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
    }

    /**
     * Returns an empty list for a null or empty key, or when the selected company has no columns
     * under that key. Each non-null sortable column adds two entries in column order, first
     * direction 1 and then -1. A column whose type matches none of the handled cases adds nothing.
     * Example: a sortable STRING column titled "Symbol" in English yields "Symbol A-Z" with 1 and
     * "Symbol Z-A" with -1.
     */
    public List<ColumnSortField> getColumnSortList(String columnPageKey){
        List<ColumnSortField> columnSortList = new ArrayList<>();
        if(columnPageKey != null && !columnPageKey.isEmpty()){
            Company.Column[] columnArray =  companyManager.getSelectedCompany().getColumns().get(columnPageKey);
            if(columnArray != null){
                // Declared outside the loop and reset for each column, so a column without a title
                // gets an empty title.
                String title = "";
                for(Company.Column sortableColumn : columnArray){
                    if(sortableColumn != null){
                        if(sortableColumn.isSortable()){
                            Company.Column.Title cTitle = sortableColumn.getTitle();
                            title = "";
                            Company.Column.ColumnType columnType =  Company.Column.ColumnType.fromCode(sortableColumn.getType());
                            if(cTitle != null){
                                if(isTurkish()) {
                                    title = cTitle.getTr();
                                }else{
                                    title = cTitle.getEn();
                                }
                            }

                            switch (columnType) {
                                case STRING:
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,"A-Z"), 1));
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,"Z-A"), -1));
                                    break;
                                case INTEGER:
                                case DOUBLE:
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,isTurkish() ? "Önce Düşük" : "First Low"), 1));
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,isTurkish() ? "Önce Yüksek" : "First High"), -1));
                                    break;
                                case DATE:
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,isTurkish() ? "Önce Eski" : "First Late"), 1));
                                    columnSortList.add(new ColumnSortField(sortableColumn,String.format("%s %s",title,isTurkish() ? "Önce Yeni" : "First Soon"), -1));
                                    break;

                            }
                        }
                    }
                }
            }
        }
        return columnSortList;
    }

    /**
     * Sorts orderList in place and returns that same list object. The getter name is "get" plus
     * the field with only its first letter upper-cased, e.g. field "price" gives "getPrice".
     * Collections.sort is stable, so elements that compare equal keep their prior relative order.
     */
    public <T> List<T> selectOrderColumnFieldSortList(ClassType classType, ColumnSortField fieldColumn, List<T> orderList){
        final String methodName = "get" + fieldColumn.getColumn().getField().substring(0,1).toUpperCase(Locale.ENGLISH) + fieldColumn.getColumn().getField().substring(1);
        Collections.sort(orderList,(o1, o2) -> compareByClassType(classType, methodName, fieldColumn,o1,o2));
        return orderList;
    }

    /**
     * Returns 0 when either element or either value read from it is null, or when reflection
     * fails, so such pairs count as equal. Otherwise the type-specific result is multiplied by the
     * direction, so -1 reverses the order. Example: for values "3" and "10", a STRING column puts
     * "10" first because '1' < '3', while an INTEGER column converts them and puts 3 first.
     */
    private <T>int compareByColumn(T o1 , T o2 , String methodName,ColumnSortField fieldColumn){
        int result = 0;
        if (o1 == null || o2 == null) {
            return result;
        }
        try {
            Object valueO1, valueO2;
            Company.Column.ColumnType columnType =  Company.Column.ColumnType.fromCode(fieldColumn.getColumn().getType());

            // getMethod finds only public methods, including inherited ones, on each element's
            // runtime class, so each element is looked up separately.
            Method method1 = o1.getClass().getMethod(methodName);
            method1.setAccessible(true);
            valueO1 = method1.invoke(o1);

            Method method2 = o2.getClass().getMethod(methodName);
            method2.setAccessible(true);
            valueO2 = method2.invoke(o2);
            if (valueO1 != null && valueO2 != null) {
                switch (columnType) {
                    case STRING:
                        result = valueO1.toString().compareTo(valueO2.toString()) * fieldColumn.getIsUpDown();
                        break;
                    case INTEGER:
                    case DOUBLE:
                        // The fraction count defaults to 2 when the column sets none. 0.0 is
                        // passed as the conversion's default value.
                        int fractionCount = 2;
                        if (fieldColumn.getColumn().getFraction() != null){
                            fractionCount = fieldColumn.getColumn().getFraction();
                        }
                        try {
                            result = Double.compare(
                                    numberFormatHelper.convert(String.valueOf(valueO1), fractionCount, 0.0),
                                    numberFormatHelper.convert(String.valueOf(valueO2), fractionCount, 0.0)) * fieldColumn.getIsUpDown();
                        }catch (Exception e){
                            result = Double.compare(
                                    numberFormatHelper.convert(String.valueOf(valueO1), fractionCount, 0.0),
                                    numberFormatHelper.convert(String.valueOf(valueO2), fractionCount, 0.0)) * fieldColumn.getIsUpDown();
                        }
                        break;
                    case DATE:
                        // Both values are parsed from their string form with datePattern, so with
                        // direction 1 earlier dates sort first.
                        result = dateFormatHelper.toDate(String.valueOf(valueO1), datePattern).compareTo(dateFormatHelper.toDate(String.valueOf(valueO2),datePattern)) * fieldColumn.getIsUpDown();
                        break;
                }
            }
        }catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            logger.log(LogType.ERROR,"ColumnSortListManager", e.getMessage(), e);
            result = 0;
        }
        return result;
    }

    /**
     * True when the bridge manager's current language string equals the Turkish language value; it
     * is read fresh on each call.
     */
    private boolean isTurkish() {
        return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
    }

    /**
     * The class type picks the branch, and within it the runtime type of o1 alone picks the
     * unwrapping. o2 is cast to the same type, so every element of one list must share a type.
     * Order lists hold OrderListCardView or OrderListRowItem, portfolio lists
     * PortfolioListMultiSection or PortfolioListCardView, and park order lists ParkOrderCardModel
     * or a bare MTXBridgeOrderItem.
     */
    private int compareByClassType(ClassType classType, String methodName, ColumnSortField fieldColumn,Object o1, Object o2){
        switch (classType){
            case ORDER_CLASSIC:
            case ORDER_CARD:
                if(o1 instanceof OrderListCardView){
                    return compareByColumn(((OrderListCardView) o1).getOrderListRowItem().getMtxBridgeOrderItem(),
                            ((OrderListCardView) o2).getOrderListRowItem().getMtxBridgeOrderItem(), methodName, fieldColumn);

                }else{
                    return compareByColumn(((OrderListRowItem)o1).getMtxBridgeOrderItem(),
                            ((OrderListRowItem) o2).getMtxBridgeOrderItem(), methodName, fieldColumn);
                }
            case PORTFOLIO_CLASSIC:
            case PORTFOLIO_CARD:
                if(o1 instanceof PortfolioListMultiSection){
                    return compareByColumn(((PortfolioListMultiSection)o1).getMtxBridgePositionItem(),
                            ((PortfolioListMultiSection)o2).getMtxBridgePositionItem(), methodName, fieldColumn);
                }else {
                    return compareByColumn(((PortfolioListCardView)o1).getMtxBridgePositionItem(),
                            ((PortfolioListCardView)o2).getMtxBridgePositionItem(), methodName, fieldColumn);
                }
            case PARK_ORDER_CLASSIC:
            case PARK_ORDER_CARD:
                if(o1 instanceof ParkOrderCardModel){
                    return compareByColumn(((ParkOrderCardModel) o1).getItem(), ((ParkOrderCardModel)o2).getItem(), methodName, fieldColumn);
                }else{
                    return compareByColumn((MTXBridgeOrderItem)o1, (MTXBridgeOrderItem)o2, methodName, fieldColumn);
                }
        }
        return 0;
    }

    /**
     * One sort choice shown to the user: the column to sort by, its display title, and isUpDown.
     * isUpDown is 1 for ascending or -1 for descending, and compareByColumn multiplies it into
     * every result. The SerializedName keys fix the JSON names Gson uses for these fields.
     */
    public static class ColumnSortField {
        @SerializedName("column")
        private final Company.Column column;
        @SerializedName("title")
        private final String title;
        @SerializedName("isUpDown")
        private final int isUpDown;

        public ColumnSortField(Company.Column column, String title, int isUpDown) {
            this.column = column;
            this.title = title;
            this.isUpDown = isUpDown;
        }

        public Company.Column getColumn() {
            return column;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public String getTitle() {
            return title;
        }
    }
}
