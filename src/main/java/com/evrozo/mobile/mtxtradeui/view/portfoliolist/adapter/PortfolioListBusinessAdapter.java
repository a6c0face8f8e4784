/*
 * Binds a sectioned portfolio list where each row shows a fixed first column plus a sliding window
 * of three or four more columns. getItemViewType sorts rows into headers, position items and
 * totals; headers get their own layout and holder, while items and totals share the swipe holder.
 * The column array, the window start columnIndex and columnCount are shared state, set by the
 * header bind, setColumnsData and setIsTabletMode and read by every later row bind. Header
 * prev/next taps move the window through setViewRefresh, which rebinds all rows. setMenu must come
 * before setData and item binds, which both read the menu.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PortfolioListBusinessAdapter<VH extends RecyclerView.ViewHolder> extends BusinessAdapter<PortfolioListMultiSection, VH> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_TOTAL = 2;

    private final PortfolioItemListener listener;
    private final NumberFormatHelper numberFormatHelper;
    private final SymbolManager symbolManager;
    private final SelectedLanguageProperty languageProperty;

    /**
     * Number of sliding columns shown beside the fixed first one; only 3 or 4 is ever assigned,
     * and 4 only in tablet mode with more than four columns defined.
     */
    private int columnCount = 3;

    private final int positiveColorAttr;
    private final int negativeColorAttr;
    private final int neutralColorAttr;

    /**
     * When it holds items, every position row gets these actions as a swipe menu; otherwise rows
     * take plain taps.
     */
    private MtxSwipeMenu swipeMenu;

    private ActionMenu menu;
    /**
     * Start of the sliding window; column 0 is never inside it. setViewRefresh and setColumnsData
     * keep it between -(length - 2) and length - 1, and a value of zero or below shows the same
     * window as that value plus (length - 1).
     */
    private int columnIndex = 1;
    private Company.Column[] columns;
    /**
     * Set by getItemViewType and by getViewResByItemType from its argument, and read by
     * getViewHolder, which therefore follows the view type of the layout just chosen.
     */
    private int viewType = -1;
    private boolean showDescription;
    /**
     * Titles of the fixed column followed by the visible columns, in display order, handed to the
     * listener through setListHeaders.
     */
    private ArrayList<String> listHeaders;

    private boolean isTabletMode;

    public PortfolioListBusinessAdapter(Context context, PortfolioItemListener listener, NumberFormatHelper numberFormatHelper, SymbolManager symbolManager, SelectedLanguageProperty languageProperty, int positiveColorAttr, int negativeColorAttr, int neutralColorAttr) {
        super(context);

        this.listener = listener;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.languageProperty = languageProperty;
        this.positiveColorAttr = positiveColorAttr;
        this.negativeColorAttr = negativeColorAttr;
        this.neutralColorAttr = neutralColorAttr;
        this.listHeaders = new ArrayList<>();
    }

    /**
     * For colorful columns the parsed value's sign picks the color: positive, negative and zero
     * map to the three color attributes; non-colorful columns take the neutral color.
     */
    private void colorizeText(MtxTextView textView, String value, Company.Column column) {
        if (column.isColorful()) {
            double doubleValue = numberFormatHelper.convert(value, 4, 0);
            if (doubleValue > 0) {
                textView.setTextColor(ViewUtil.getAttributeColor(context, positiveColorAttr));
            } else if (doubleValue < 0) {
                textView.setTextColor(ViewUtil.getAttributeColor(context, negativeColorAttr));
            } else {
                textView.setTextColor(ViewUtil.getAttributeColor(context, neutralColorAttr));
            }
        } else {
            textView.setTextColor(ViewUtil.getAttributeColor(context, neutralColorAttr));
        }
    }

    /**
     * Turns one column of a position into display text, giving an empty string when the getter is
     * missing or fails, when a numeric value is null, or when the column type is unhandled.
     */
    private String formatValue(Company.Column column, MTXBridgePositionItem mtxBridgePositionItem) {
        String returnStr = "";
        Number number;
        MAKSymbol makSymbol = symbolManager.getSymbol(mtxBridgePositionItem.getSymbol());
        // Side effect: stores the symbol description on the item, falling back to the raw symbol
        // code when the symbol manager has no entry.
        if (makSymbol != null) {
            mtxBridgePositionItem.setSymbolDesc(makSymbol.getDescription());
        } else {
            mtxBridgePositionItem.setSymbolDesc(mtxBridgePositionItem.getSymbol());
        }

        try {
            // The column's field is read through its getter by reflection
            String methodName = "get" + column.getField();
            // A column's field must match a public no-argument getter on the item, e.g. field
            // "Symbol" reads getSymbol(); any other name ends in the catch below and yields an
            // empty string.
            Method method = mtxBridgePositionItem.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object value = method.invoke(mtxBridgePositionItem);
            // Fraction digits come from the column first, then from the symbol's own count when
            // the symbol is known, then from the VIOP or ISE default depending on the item.
            Integer fractionCount = column.getFraction();
            if (fractionCount == null && makSymbol != null) {
                fractionCount = symbolManager.getFractionCount(mtxBridgePositionItem.getSymbol());
            }
            if (fractionCount == null) {
                if (mtxBridgePositionItem.isViopSymbol()) {
                    fractionCount = symbolManager.getDefaultVIOPFraction();
                } else {
                    fractionCount = symbolManager.getDefaultISEFraction();
                }
            }

            Company.Column.ColumnType type = Company.Column.ColumnType.fromCode(column.getType());
            switch (type) {
                case INTEGER:
                    if (value != null) {
                        number = (Integer) value;
                        returnStr = numberFormatHelper.format(number.intValue(), fractionCount);
                    } else {
                        returnStr = "";
                    }
                    break;
                case DOUBLE:
                    // Truncated columns drop the fraction before formatting: 12.7 becomes 12, then
                    // is formatted with fractionCount digits.
                    if (column.isTrunc()) {
                        if (value != null) {
                            number = (Double) value;
                            returnStr = numberFormatHelper.format(number.intValue(), fractionCount);
                        } else {
                            returnStr = "";
                        }
                    } else {
                        if (value != null) {
                            number = (Double) value;
                            returnStr = numberFormatHelper.format(number.doubleValue(), fractionCount);
                        } else {
                            returnStr = "";
                        }
                    }
                    break;

                // String columns show the raw value converted with String.valueOf, without any
                // number formatting.
                case STRING:
                    returnStr = String.valueOf(value);
                    break;
                case DATE:
                    // Raw date values must follow the pattern yyyyMMdd HH:mm:ss.S; a value that
                    // fails to parse leaves the cell empty, and a parsed one is rewritten in the
                    // column's own format pattern.
                    SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.S", Locale.ENGLISH);
                    Date date = null;
                    try {
                        date = parseFormat.parse(String.valueOf(value));
                    } catch (ParseException parseException) {
                        parseException.printStackTrace();
                    }
                    if (date != null) {
                        SimpleDateFormat newSdf = new SimpleDateFormat(column.getFormat(), Locale.ENGLISH);
                        String newStringDate = newSdf.format(date);
                        returnStr = newStringDate;
                    } else {
                        returnStr = "";
                    }
                    break;
                default:
                    returnStr = "";
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            returnStr = "";
        }
        return returnStr;
    }

    /**
     * Turkish text is used only when the selected language is TR; every other language gets the
     * English text, and a missing title gives an empty string.
     */
    private String getTitleText(Company.Column.Title title) {
        if (title != null) {
            if (languageProperty.getValue() == SelectedLanguageProperty.Language.TR) {
                return title.getTr();
            } else {
                return title.getEn();
            }
        }
        return "";
    }

    private String getColumnTitle(Company.Column column) {
        if (column.getTitle() != null) {
            return getTitleText(column.getTitle());
        } else {
            return "";
        }
    }

    // Picks columnCount columns starting at pos, wrapping around and skipping the first column
    private Company.Column[] getVisibleColumns(int pos) {
        Company.Column[] visibleColumns = new Company.Column[columnCount];
        int count = 0;
        // With five columns and columnCount 3, pos 3 walks i = 3, 4, 5 and 5 wraps to columns[1],
        // giving 3, 4, 1; pos 0 gives columns[4], 1, 2, the same window as pos 4.
        for (int i = pos; i < (columnCount) + pos; i++) {
            if (i < columns.length) {
                // Indices at or below zero count back from the end, so -1 picks columns[length -
                // 2].
                if (i <= 0) {
                    visibleColumns[count] = columns[(columns.length + i) - 1];
                } else {
                    visibleColumns[count] = columns[i];
                }
            } else {
                visibleColumns[count] = columns[(i - columns.length) + 1];
            }
            count++;
        }
        return visibleColumns;
    }

    /**
     * Same walk as getVisibleColumns but returns column positions, so the total row can index its
     * totals list by column number.
     */
    private Integer[] getVisibleColumnIndices(int pos) {
        Integer[] visibleColumnIndices = new Integer[columnCount];
        int count = 0;
        for (int i = pos; i < (columnCount) + pos; i++) {
            if (i < columns.length) {
                if (i <= 0) {
                    visibleColumnIndices[count] = (columns.length + i) - 1;
                } else {
                    visibleColumnIndices[count] = i;
                }
            } else {
                visibleColumnIndices[count] = (i - columns.length) + 1;
            }
            count++;
        }
        return visibleColumnIndices;
    }

    /**
     * Header arrows move the window one column back or forward through setViewRefresh.
     */
    private void onColumnPrevClick(View view) {

        setViewRefresh(false);
    }

    private void onColumnNextClick(View view) {
        setViewRefresh(true);
    }


    private void onSwipeMenuClick(MtxSwipeMenu.Item item, MTXBridgePositionItem mtxBridgePositionItem) {
        if (listener != null) {
            listener.onSwipeClick(item.getTag(), mtxBridgePositionItem);
        }
    }

    /**
     * Swipe-content taps and plain row taps both report the section at the position captured when
     * the row was bound.
     */
    private void onSwipeItemClick(int position, View view) {
        notifyItemListClick(position);
    }

    private void onItemClick(int position, View view) {
        notifyItemListClick(position);
    }

    private void notifyItemListClick(int position) {
        listener.onItemListClick(getItem(position));
    }

    /**
     * Fills the symbol cell from the first column and, when descriptions are on, a subtitle: a
     * warrant's underlying and option class joined by a space when both exist, otherwise the
     * symbol description, and blank for unknown symbols; with descriptions off the subtitle is
     * hidden.
     */
    private void bindItemDetails(PortfolioListSwipeViewHolder swipeViewHolder, final MTXBridgePositionItem mtxBridgePositionItem) {
        swipeViewHolder.symbolText.setText(formatValue(columns[0], mtxBridgePositionItem));

        if (showDescription) {
            final MAKSymbol makSymbol = symbolManager.getSymbol(mtxBridgePositionItem.getSymbol());
            if (makSymbol != null) {
                if (makSymbol.isWarrant() && makSymbol.getUnderlying() != null && makSymbol.getOptionClassDescription() != null) {
                    swipeViewHolder.symbolInfoText.setText(makSymbol.getUnderlying() + " " + makSymbol.getOptionClassDescription());
                } else {
                    swipeViewHolder.symbolInfoText.setText(makSymbol.getSymbolDesc());
                }
            } else {
                swipeViewHolder.symbolInfoText.setText("");
            }

        } else {
            swipeViewHolder.symbolInfoText.setVisibility(View.GONE);
        }

    }

    private void addListHeader(String header) {
        listHeaders.add(header);
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag is checked first, so a header row counts as a header even with a totals
        // list; any other row with a non-null totals list is a total row.
        if (getItem(position).isHeader()) {
            viewType = VIEW_TYPE_HEADER;
        } else if (getItem(position).getTotalList() != null) {
            viewType = VIEW_TYPE_TOTAL;
        } else {
            viewType = VIEW_TYPE_ITEM;
        }
        return viewType;
    }

    @Override
    public VH getViewHolder(View view) {
        if (viewType == VIEW_TYPE_HEADER) {
            return (VH) new PortfolioListBusinessHeaderViewHolder(view);
        } else {
            return (VH) new PortfolioListSwipeViewHolder(view, swipeMenu);
        }
    }

    @Override
    public int getViewResByItemType(int viewtype) {
        viewType = viewtype;
        if (viewtype == VIEW_TYPE_HEADER) {
            return R.layout.portfolio_list_header_item;
        } else {
            return R.layout.portfolio_list_item;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PortfolioListMultiSection multiSection = getItem(position);

        // Header binding refreshes the shared column array and columnCount from its section, so
        // rows bound after it use the header's columns.
        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            PortfolioListBusinessHeaderViewHolder headerViewHolder = (PortfolioListBusinessHeaderViewHolder) holder;

            setColumnsData(multiSection.getColumns());
            // A fourth sliding column appears only in tablet mode when the section defines more
            // than four columns, e.g. five columns give the fixed one plus four.
            if (isTabletMode && multiSection.getColumns().length > 4) {
                columnCount = 4;
            } else {
                columnCount = 3;
            }
            headerViewHolder.headerText0.setText(getTitleText(multiSection.getColumns()[0].getTitle()));
            final Company.Column[] visibleColumns = getVisibleColumns(columnIndex);
            for (int i = 0; i < visibleColumns.length; i++) {
                switch (i) {
                    case 0:
                        headerViewHolder.headerText1.setText(getTitleText(visibleColumns[i].getTitle()));
                        break;
                    case 1:
                        headerViewHolder.headerText2.setText(getTitleText(visibleColumns[i].getTitle()));
                        break;
                    case 2:
                        headerViewHolder.headerText3.setText(getTitleText(visibleColumns[i].getTitle()));
                        break;
                    case 3:
                        // The fourth header cell is written only in tablet mode with four columns;
                        // otherwise it is hidden when the layout has it.
                        if (isTabletMode && columnCount == 4) {
                            headerViewHolder.headerText4.setText(getTitleText(visibleColumns[i].getTitle()));
                            headerViewHolder.headerText4.setVisibility(View.VISIBLE);
                        } else {
                            if (headerViewHolder.headerText4 != null) {
                                headerViewHolder.headerText4.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
            // With three columns the loop never reaches its fourth case, so the fourth cell must
            // be hidden here instead.
            if (columnCount < 4 && headerViewHolder.headerText4 != null) {
                headerViewHolder.headerText4.setVisibility(View.GONE);
            }

            // Both arrows rebind every row, since setViewRefresh calls notifyDataSetChanged.
            headerViewHolder.prevImage.setOnClickListener(view -> onColumnPrevClick(view));
            headerViewHolder.nextImage.setOnClickListener(view -> onColumnNextClick(view));

        } else if (holder.getItemViewType() == VIEW_TYPE_ITEM) {

            PortfolioListSwipeViewHolder swipeListViewHolder = (PortfolioListSwipeViewHolder) holder;
            final MTXBridgePositionItem mtxBridgePositionItem = multiSection.getMtxBridgePositionItem();
            // In multi-section menus each item carries its own columns, so the shared array is
            // replaced before the window is read.
            if (menu.isMultiSection()) {
                setColumnsData(multiSection.getColumns());
            }
            swipeListViewHolder.infoText.setVisibility(View.GONE);
            // The header list restarts on every item bind, so what reaches the listener holds this
            // row's titles: the fixed column, then the visible ones.
            listHeaders = new ArrayList<>();

            Company.Column[] visibleColumns = getVisibleColumns(columnIndex);
            bindItemDetails(swipeListViewHolder, mtxBridgePositionItem);
            addListHeader(getTitleText(columns[0].getTitle()));
            for (int i = 0; i < visibleColumns.length; i++) {
                final Company.Column column = visibleColumns[i];
                addListHeader(getTitleText(column.getTitle()));
                final String value = formatValue(column, mtxBridgePositionItem);

                switch (i) {
                    case 0:
                        swipeListViewHolder.data1Text.setText(value);
                        colorizeText(swipeListViewHolder.data1Text, value, column);
                        break;
                    case 1:
                        swipeListViewHolder.data2Text.setText(value);
                        colorizeText(swipeListViewHolder.data2Text, value, column);
                        break;
                    case 2:
                        swipeListViewHolder.data3Text.setText(value);
                        colorizeText(swipeListViewHolder.data3Text, value, column);
                        break;
                    case 3:
                        if (isTabletMode && columnCount == 4) {
                            swipeListViewHolder.data4Text.setText(value);
                            swipeListViewHolder.data4Text.setVisibility(View.VISIBLE);
                            colorizeText(swipeListViewHolder.data4Text, value, column);
                            break;
                        } else {
                            if (swipeListViewHolder.data4Text != null) {
                                swipeListViewHolder.data4Text.setVisibility(View.GONE);
                            }
                        }
                }
            }

            if (columnCount < 4 && swipeListViewHolder.data4Text != null) {
                swipeListViewHolder.data4Text.setVisibility(View.GONE);
            }

            // Multi-section rows can carry different columns, so only single-section menus report
            // these headers.
            if (!menu.isMultiSection()) {
                listener.setListHeaders(listHeaders);
            }

            // Swipe items are cleared and re-added on every bind because holders are recycled;
            // each action reports its menu tag with this row's position item.
            if ((swipeListViewHolder.swipeView != null) && (swipeMenu != null) && (swipeMenu.getItem() != null) && (!swipeMenu.getItem().isEmpty())) {
                swipeListViewHolder.swipeView.clearMenuItems();
                for (final MtxSwipeMenu.Item menuItem : swipeMenu.getItem()) {
                    swipeListViewHolder.swipeView.addMenuItem(menuItem);
                    swipeListViewHolder.swipeView.getMenuItemByTag(menuItem.getTag()).setAction(() -> onSwipeMenuClick(menuItem, mtxBridgePositionItem));
                }
                swipeListViewHolder.swipeView.getContentView().setOnClickListener(view -> onSwipeItemClick(position, view));
            } else {
                holder.itemView.setOnClickListener(view -> onItemClick(position, view));
            }
        } else {
            // Total rows label the fixed cell, then read the totals list by visible column index,
            // so entry i must hold the total for columns[i].
            PortfolioListSwipeViewHolder swipeListViewHolder = (PortfolioListSwipeViewHolder) holder;
            swipeListViewHolder.symbolText.setText(R.string.str_portfolio_total_part);
            Integer[] visibleColumns = getVisibleColumnIndices(columnIndex);
            for (int i = 0; i < visibleColumns.length; i++) {
                switch (i) {
                    case 0:
                        swipeListViewHolder.data1Text.setText(multiSection.getTotalList().get(visibleColumns[i]));
                        break;
                    case 1:
                        swipeListViewHolder.data2Text.setText(multiSection.getTotalList().get(visibleColumns[i]));
                        break;
                    case 2:
                        swipeListViewHolder.data3Text.setText(multiSection.getTotalList().get(visibleColumns[i]));
                        break;
                    case 3:
                        if (isTabletMode && columnCount == 4) {
                            swipeListViewHolder.data4Text.setText(multiSection.getTotalList().get(visibleColumns[i]));
                            swipeListViewHolder.data4Text.setVisibility(View.VISIBLE);
                        } else {
                            if (swipeListViewHolder.data4Text != null) {
                                swipeListViewHolder.data4Text.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
            if (columnCount < 4 && swipeListViewHolder.data4Text != null) {
                swipeListViewHolder.data4Text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the columns and resets columnIndex to 1 when it falls outside the range
     * setViewRefresh allows: with three columns, 3 or more resets, as does -2 or less.
     */
    public void setColumnsData(Company.Column[] columns) {
        this.columns = columns;
        if (columns.length <= columnIndex) {
            columnIndex = 1;
        }
        if ((columns.length + columnIndex) <= 1) {
            columnIndex = 1;
        }
    }

    /**
     * Replaces all rows and, for single-section menus, builds header titles from the current
     * column array and sends them to the listener before redrawing; that path reads columns[0], so
     * setColumnsData must have run first.
     */
    public void setData(final List<PortfolioListMultiSection> data, boolean showDescription) {
        this.showDescription = showDescription;
        this.listHeaders = new ArrayList<>();
        clear();
        addAll(data);
        if (!menu.isMultiSection()) {
            addListHeader(getTitleText(columns[0].getTitle()));
            final Company.Column[] visibleColumns = getVisibleColumns(columnIndex);
            for (int i = 0; i < visibleColumns.length; i++) {
                addListHeader(getTitleText(visibleColumns[i].getTitle()));
            }
            listener.setListHeaders(listHeaders);
        }
        notifyDataSetChanged();
    }

    /**
     * The count passed is the number of defined columns: tablet mode with five or more gives four
     * sliding columns, while phones or four or fewer columns give three.
     */
    public void setIsTabletMode(boolean isTabletMode, int columnCount) {
        this.isTabletMode = isTabletMode;
        if (isTabletMode && columnCount > 4) {
            this.columnCount = 4;
        } else {
            this.columnCount = 3;
        }
    }

    public void setMenu(ActionMenu menu) {
        this.menu = menu;
    }

    public void setMtxSwipeMenu(MtxSwipeMenu swipeMenu) {
        this.swipeMenu = swipeMenu;
    }

    /**
     * Stored as given; setColumnsData, which header binds also call, resets an out-of-range value
     * to 1.
     */
    public void setSavedPortfolioColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    // Shifts the visible columns forward or backward, wrapping back to index 1
    public void setViewRefresh(boolean next) {
        // Forward: with five columns, index 4 becomes 5 and wraps to 1.
        if (next) {
            columnIndex++;
            if (columns.length == columnIndex) {
                columnIndex = 1;
            }
        } else {
            // Backward: with five columns, index 1 becomes 0, which shows columns 4, 1, 2 just as
            // index 4 does; reaching 1 - length resets to 1.
            columnIndex--;
            if ((columns.length + columnIndex) == 1) {
                columnIndex = 1;
            }
        }
        // The new index goes to the listener, and the header list is emptied so the rebind
        // rebuilds it.
        listener.setPortfolioColumnIndex(columnIndex);
        listHeaders = new ArrayList<>();
        notifyDataSetChanged();
    }
}
