/*
 * Shows one symbol's detail fields as pages of rows in a ViewPager, laid out from a JSON config
 * chosen by the symbol's exchange code and then its symbol type, each falling back to the "OTHER"
 * entry. onCreate reads the symbol name from the bundle, looks the symbol up in the cache, picks
 * the row array and attaches the pager adapter. When the adapter creates its first page it posts a
 * refresh that builds the current page and subscribes to the view model. Building a page inflates
 * views for one slice of rows and stores their holders in two maps keyed by field name.
 * refreshValues later uses those keys to update text, flash changed values and redraw the range
 * bars of "LH" rows. changeSymbol, paused and resumed reselect rows and start or stop the
 * subscription; all of them share rows, the holder maps, symbolName and fraction.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.belmenex.symboldetail.R;
import com.evrozo.belmenex.symboldetail.ui.ObjectFieldValueNotObtainableException;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailViewInterface;
import com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.rd.PageIndicatorView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SymbolDetailView extends CustomView<SymbolDetailViewModel, SymbolDetailViewInterface> {

    /**
     * Bundle key under which onCreate expects the symbol name; without a bundle no symbol is
     * loaded and the view stays empty.
     */
    public static final String SYMBOL_NAME = "symbol_name";
    /**
     * The injected fields are filled by the injector; onCreate already dereferences
     * symbolCacheManager and selectedLanguageProperty, so injection must happen before it runs.
     */
    @Inject
    Logger logger;
    @Inject
    SystemSettings systemSettings;
    @Inject
    SymbolCacheManager symbolCacheManager;
    @Inject
    NumberFormatHelper numberFormatHelper;
    @Inject
    DateFormatHelper dateFormatHelper;
    @Inject
    SelectedLanguageProperty selectedLanguageProperty;
    /**
     * Fallback key used at both levels of the config: for an exchange code missing from the top
     * level, and for a symbol type missing from the chosen exchange object.
     */
    private final static String defaultKey = "OTHER";
    /**
     * Prepended to the field key of rows flagged as underlying, so the same field of the symbol
     * and of its underlying get separate holders. Example: "last" becomes "UnderlyingData-last".
     */
    private final static String underlyingPrefix = "UnderlyingData-";
    private ViewPager viewPager;
    /**
     * Container of the page most recently selected; buildPage always writes into this one, so it
     * must be set before buildPage runs.
     */
    private LinearLayout rowContainer;
    private MAKSymbol symbol;
    private Drawable drawableIcon;
    /**
     * Holders of "LH" rows, keyed by the four sub-fields joined with '-'; they are filled by
     * buildPage and read by refreshValues.
     */
    private Map<String, LhRowHolder> lhRowHolders;
    private Map<String, RowHolder> rowHolders;
    /**
     * Row definitions for the current symbol; each page shows one consecutive slice of this array.
     */
    private JsonArray rows;
    private JsonObject detailPageJson;
    private String symbolName;
    private String languageCode;
    /**
     * Default decimal count: the symbol's own fraction, or 2 when it has none. It is passed to the
     * range views.
     */
    private int fraction;


    public SymbolDetailView(Context context) {
        super(context);
    }

    public SymbolDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Listener for the buttons of the info alert; it does nothing, so closing the alert has no
     * other effect.
     */
    private static void onAlertButtonClick(AlertButtonType alertButtonType) {
    }

    /**
     * Builds an error-type alert titled with the info string, with a single cancel-type OK button,
     * and hands it to the view interface. showInfo uses it to show a row's info text.
     */
    private void showErrorAlert(String text) {
        List<AlertButtonModel> buttons = new ArrayList<>();
        AlertButtonModel buttonModel = new AlertButtonModel();
        buttonModel.setTitle(getResources().getString(R.string.str_ok));
        buttonModel.setType(AlertButtonType.ButtonTypeCancel);
        buttons.add(buttonModel);

        AlertModel alert = new AlertModel();
        alert.setTitle(getResources().getString(R.string.str_info));
        alert.setMessage(text);
        alert.setAlertType(AlertType.AlertTypeError);
        alert.setAlertButtons(buttons);
        alert.setAlertListener(SymbolDetailView::onAlertButtonClick);
        viewInterface.showAlert(alert);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns the icon set through setDrawableIcon. While it is null, buildPage leaves each row's
     * info view as inflated.
     */
    private Drawable getDrawableIcon() {
        return drawableIcon;
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        // Without a bundle, symbol keeps its earlier value, which is null on first creation, and
        // the layout branch below is skipped.
        if (bundle != null) {
            symbolName = bundle.getString(SYMBOL_NAME);
            symbol = symbolCacheManager.getSymbol(symbolName);
        }

        // Top-level keys are exchange codes; each value maps symbol types to arrays of row
        // objects.
        detailPageJson = viewInterface.getDetailPageJson();
        // The language code picks the localized titles and info texts from the row JSON.
        languageCode = selectedLanguageProperty.getValue().getValue();

        // If either the symbol or the config is missing, nothing is inflated and no adapter is
        // set. Later code that reads viewPager or rows depends on this branch having run.
        if (symbol != null && detailPageJson != null) {

            if (symbol.getFraction() != null) {
                fraction = symbol.getFraction();
            } else {
                fraction = 2;
            }

            // Inflates straight into this view, so the pager and the indicator become its
            // children.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.detail_page_view, this, true);

            //ViewPager
            viewPager = view.findViewById(R.id.view_pager);

            lhRowHolders = new HashMap<>();
            rowHolders = new HashMap<>();

            String exchangeCode = symbol.getExchangeCode();
            JsonObject pageJson;

            // Selection has two levels: the exchange object first, then the row array for the
            // symbol type inside it. Each level falls back to the "OTHER" entry.
            if (exchangeCode != null && detailPageJson.has(exchangeCode)) {
                pageJson = detailPageJson.getAsJsonObject(exchangeCode);
            } else {
                pageJson = detailPageJson.getAsJsonObject(defaultKey);
            }

            String symbolType = symbol.getSymbolType();

            if (symbolType != null && pageJson.has(symbolType)) {
                rows = pageJson.getAsJsonArray(symbolType);
            } else {
                rows = pageJson.getAsJsonArray(defaultKey);
            }

            // The adapter takes its page count from rows, so rows must be set before the adapter
            // is attached.
            SymbolDetailView.MyViewPagerAdapter myViewPagerAdapter = new SymbolDetailView.MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);

            // A negative value, or one larger than the row count, puts all rows on one page.
            // Example: 5 rows with -1 gives 5 per page and one page.
            int maxDataPerPage = viewInterface.getMaxDataPerPage();

            if (maxDataPerPage > rows.size() || maxDataPerPage < 0) {
                maxDataPerPage = rows.size();
            }

            // Math.round rounds half up. Example: 10 rows at 4 per page gives 2.5, so a limit of
            // 3; 9 rows at 4 per page gives 2.25, so 2.
            int offLimit = Math.round((float) rows.size() / maxDataPerPage);
            viewPager.setOffscreenPageLimit(offLimit);
            // Each page selection rebuilds the selected page's rows through this listener.
            viewPager.addOnPageChangeListener(pageChangeListener);

            PageIndicatorView pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
            pageIndicatorView.setViewPager(viewPager);

            // Both colors come from theme attributes returned by overridable getters, so a
            // subclass can swap the attributes.
            pageIndicatorView.setSelectedColor(ViewUtil.getAttributeColor(getContext(), getSelectedIndicatorColor()));
            pageIndicatorView.setUnselectedColor(ViewUtil.getAttributeColor(getContext(), getUnselectedIndicatorColor()));
        }
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    @NonNull
    protected Class<SymbolDetailViewModel> getViewModelClass() {
        return SymbolDetailViewModel.class;
    }

    /**
     * Each symbol the view model emits is delivered to onSymbolReceived for as long as
     * lifecycleOwner allows. The adapter's refresh calls this after the first page is built.
     */
    private void sendRequest(String symbolName) {
        viewModel.subscribe(symbolName).observe(lifecycleOwner, this::onSymbolReceived);
    }

    /**
     * Hook for subclasses, applied to each regular row item. index counts the regular items on the
     * page; isLastInRow marks the last column; isLastRow marks items in the final grid line. The
     * default returns the view unchanged.
     */
    protected View decorateRowView(View rowView, int index, boolean isLastInRow, boolean isLastRow) {
        return rowView;
    }

    /**
     * Hook for range rows; index is the number of regular items placed before this row on the
     * page.
     */
    protected View decorateLhRowView(View lhRowView, int index) {
        return lhRowView;
    }

    /**
     * Overridable layout for "LH" rows; it must contain the ids that buildPage looks up.
     */
    @LayoutRes
    protected int getLHRowItemLayout() {
        return R.layout.detail_fragment_lh_item;
    }

    /**
     * Time in milliseconds before a flashed value's background is restored.
     */
    protected int getFlashDuration() {
        return 600;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int positionIndex) {
            logger.log(LogType.INFO, "SymbolDetailVP", "onPageSelected: " + positionIndex);

            if (viewPager != null && viewPager.getChildCount() > 0) {
                // Looking the page up by child index relies on the adapter adding pages in page
                // order, which instantiateItem does by inserting only at the current child count.
                rowContainer = viewPager.getChildAt(positionIndex).findViewById(R.id.llDetailContainer);
            }

            // If the pager has no children yet, rowContainer keeps its earlier value, null before
            // any page exists, and nothing is built.
            if (rowContainer != null) {
                buildPage(positionIndex);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Clears the selected page's container, then builds views for rows[pageIndex*max,
     * min((pageIndex+1)*max, size)). Regular rows fill grid lines of getColumnCount items; "LH"
     * rows take a full-width line of their own. Each holder is registered for refreshValues, and
     * values are first filled from the cache.
     */
    @SuppressLint("ResourceType")
    private void buildPage(int pageIndex) {

        int currentChildCount = rowContainer.getChildCount();

        if (currentChildCount > 0) {
            rowContainer.removeAllViews();
        }

        int maxDataPerPage = viewInterface.getMaxDataPerPage();

        if (maxDataPerPage > rows.size() || maxDataPerPage < 0) {
            maxDataPerPage = rows.size();
        }

        // Example: 10 rows at 4 per page, page 2 walks i = 8 and 9, because the end is min(12, 10)
        // = 10.
        int endIndex = Math.min((pageIndex + 1) * maxDataPerPage, rows.size());
        JsonObject row;
        ViewGroup rowItemContainer = null;
        // rowItemIndex counts regular rows and lhIndex counts range rows, both only within this
        // page.
        int rowItemIndex = 0, lhIndex = 0;

        for (int i = pageIndex * maxDataPerPage; i < endIndex; i++) {
            boolean underlying;
            row = (JsonObject) rows.get(i);

            String type = JsonUtil.getValueAsString(row, "type");

            // Any type other than "LH" is a single field shown as a title and a value; "LH" rows
            // carry low, high, last and mean sub-objects instead.
            if (!type.equals("LH")) {
                String field = JsonUtil.getValueAsString(row, "field");
                JsonObject infoJson = (JsonObject) JsonUtil.getValue(row, "info");

                // The flag is read as a string, so only the exact value "true" marks an underlying
                // row.
                if ("true".equals(JsonUtil.getValueAsString(row, "underlying"))) {
                    field = underlyingPrefix + field;
                    underlying = true;
                } else {
                    underlying = false;
                }

                String title = JsonUtil.getValueAsString(row, "title", languageCode);

                // A new grid line starts whenever rowItemIndex is a multiple of the column count.
                // With 3 columns, items 0, 3 and 6 each open one. Range rows do not advance
                // rowItemIndex, so regular rows after one keep filling the line opened before it.
                if (rowItemIndex % viewInterface.getColumnCount() == 0) {
                    rowItemContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.detail_row_container, rowContainer, false);
                    rowContainer.addView(rowItemContainer);
                }

                RowHolder rowHolder = new RowHolder();
                View rowView = LayoutInflater.from(getContext()).inflate(viewInterface.getRowItemLayout(), rowItemContainer, false);

                rowHolder.titleView = rowView.findViewById(R.id.tvDetailItemTitle);
                rowHolder.valueView = rowView.findViewById(R.id.tvDetailItemValue);
                rowHolder.infoView = rowView.findViewById(R.id.ivInfo);

                // The info icon is shown only for rows that have an "info" object; tapping it
                // shows the localized text from that object.
                if (getDrawableIcon() != null) {
                    if (infoJson != null) {
                        rowHolder.infoView.setVisibility(VISIBLE);
                        rowHolder.infoView.setImageDrawable(getDrawableIcon());
                        rowHolder.infoView.setOnClickListener(v -> showInfo(infoJson, v));
                    } else {
                        rowHolder.infoView.setVisibility(GONE);
                    }
                }

                rowHolder.titleView.setText(title);

                try {

                    // The value is read from the cache rather than from the symbol field, so it
                    // reflects the latest cached state.
                    MAKSymbol curSymbol = symbolCacheManager.getSymbol(symbolName);

                    if (!underlying) {
                        rowHolder.valueView.setText(formatValue(row, curSymbol));
                    } else {
                        // An underlying row reads the symbol that curSymbol names as its
                        // underlying. If that symbol is not cached, the value text stays as
                        // inflated.
                        MAKSymbol underlyingSymbol = symbolCacheManager.getSymbol(curSymbol.getUnderlying());
                        if (underlyingSymbol != null) {
                            rowHolder.valueView.setText(formatValue(row, underlyingSymbol));
                        }
                    }
                } catch (ObjectFieldValueNotObtainableException e) {
                    // When the field cannot be read, the error is logged and the row stays on the
                    // page with an empty value.
                    logger.log(LogType.ERROR, this.getClass().getSimpleName(), e.getMessage(), e);
                }

                // Example for isLastRow: a page of 7 regular rows with 3 columns gives idx + 3 >=
                // 7, so items 4, 5 and 6 are flagged. Range rows count through lhIndex.
                View decoratedView = decorateRowView(rowView, rowItemIndex,
                        rowItemIndex % viewInterface.getColumnCount() == viewInterface.getColumnCount() - 1, rowItemIndex + lhIndex + viewInterface.getColumnCount() >= endIndex - pageIndex * maxDataPerPage);

                rowItemContainer.addView(decoratedView);
                // refreshValues finds the holder by this key. A field repeated within the page
                // keeps only the last holder.
                rowHolders.put(field, rowHolder);
                rowItemIndex++;
            } else {
                View lhView = LayoutInflater.from(getContext()).inflate(getLHRowItemLayout(), rowContainer, false);
                LhRowHolder lhRowHolder = new LhRowHolder();
                lhRowHolder.rateView = lhView.findViewById(R.id.rcvDetail);
                lhRowHolder.highValueView = lhView.findViewById(R.id.tvHighValue);
                lhRowHolder.highTitleView = lhView.findViewById(R.id.tvHighTitle);
                lhRowHolder.lowValueView = lhView.findViewById(R.id.tvLowValue);
                lhRowHolder.lowTitleView = lhView.findViewById(R.id.tvLowTitle);

                lhRowHolder.rateView.setNumberFormatHelper(numberFormatHelper);
                // The range view is given one more than the symbol's fraction.
                lhRowHolder.rateView.setFractionCountPlus1(fraction + 1);
                // The bar starts drawn at zero until refreshValues sends the first real values.
                lhRowHolder.rateView.requestDraw(0.0,0.0,0.0,0.0);

                View view = decorateLhRowView(lhView, rowItemIndex);
                rowContainer.addView(view);
                lhIndex++;

                JsonObject lowJson = JsonUtil.getValueAsJsonObject(row, "low");
                JsonObject highJson = JsonUtil.getValueAsJsonObject(row, "high");
                JsonObject lastJson = JsonUtil.getValueAsJsonObject(row, "last");
                JsonObject meanJson = JsonUtil.getValueAsJsonObject(row, "mean");

                String lowTitle = JsonUtil.getValueAsString(lowJson, "title", languageCode);
                String highTitle = JsonUtil.getValueAsString(highJson, "title", languageCode);

                lhRowHolder.lowTitleView.setText(lowTitle);
                lhRowHolder.highTitleView.setText(highTitle);

                // Example: sub-fields low, high, last and mean give the key "low-high-last-mean".
                // refreshValues builds the same key to find this holder.
                String field = JsonUtil.getValueAsString(lowJson, "field") + "-" +
                        JsonUtil.getValueAsString(highJson, "field") + "-" +
                        JsonUtil.getValueAsString(lastJson, "field") + "-" +
                        JsonUtil.getValueAsString(meanJson, "field");

                if ("true".equals(JsonUtil.getValueAsString(row, "underlying"))) {
                    field = underlyingPrefix + field;
                }

                lhRowHolders.put(field, lhRowHolder);

            }

            // Asks for a redraw and a new layout after each row is added.
            rowContainer.invalidate();
            rowContainer.requestLayout();
        }
    }

    // Reads the row's field from the symbol through its getter and formats it by the row's type
    private String formatValue(JsonObject row, MAKSymbol symbol) throws ObjectFieldValueNotObtainableException {
        // Supports four type codes: "DO" for decimals, "IN" for integers, "ST" for strings and
        // "DT" for dates; any other type ends in the exception at the end of the method.
        String type = JsonUtil.getValueAsString(row, "type");
        String field = JsonUtil.getValueAsString(row, "field");

        try {
            // Builds the getter name from the field, so "lastPrice" gives getLastPrice.
            // Locale.ENGLISH keeps the case change independent of the device locale.
            String methodName = field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
            // getMethod finds only public methods, inherited ones included; a missing getter
            // becomes the wrapped exception below.
            Method method = symbol.getClass().getMethod("get" + methodName);
            method.setAccessible(true);
            Object value = method.invoke(symbol);

            switch (type) {
                // Precision comes from the row's "fraction" when present, otherwise from the
                // symbol's fraction or 2, and "relativeFraction" adds that default on top.
                // Example: a symbol fraction of 4 and a row fraction of 2 with relativeFraction
                // gives 6; without a row fraction it gives 8.
                case "DO": {
                    if (value == null) {
                        return "0";
                    }

                    boolean abbreviate = false;

                    if (row.has("abbreviate")) {
                        abbreviate = JsonUtil.getValue(row, "abbreviate").getAsBoolean();
                    }

                    // The value is parsed through its string form, so any boxed numeric type
                    // returned by the getter is accepted.
                    double number = Double.parseDouble(String.valueOf(value));

                    int defaultPrecision;
                    int precision;

                    if (symbol.getFraction() != null) {
                        defaultPrecision = symbol.getFraction();
                    } else {
                        defaultPrecision = 2;
                    }

                    if (row.has("fraction")) {
                        precision = JsonUtil.getValue(row, "fraction").getAsInt();
                    } else {
                        precision = defaultPrecision;
                    }

                    if (row.has("relativeFraction") && row.get("relativeFraction").getAsBoolean()) {
                        precision += defaultPrecision;
                    }

                    if (abbreviate) {
                        return numberFormatHelper.roundToAbbreviations(number, precision, 2);
                    }

                    return numberFormatHelper.format(number, precision);

                }

                // A null value shows as empty. With "abbreviate", a value that does not parse as a
                // number falls back to its plain text.
                case "IN": {
                    if (value == null) {
                        return "";
                    }

                    boolean abbreviate = false;

                    if (row.has("abbreviate")) {
                        abbreviate = JsonUtil.getValue(row, "abbreviate").getAsBoolean();
                    }

                    if (abbreviate) {
                        try {
                            double number = Double.parseDouble(String.valueOf(value));
                            return numberFormatHelper.roundToAbbreviations(number, 0, 0);
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    return String.valueOf(value);
                }

                // A missing issuerName is requested through the view model, which is expected to
                // set it on the symbol; the name is then read again, or shown as empty if it is
                // still null.
                case "ST": {
                    if (value != null) {
                        return String.valueOf(value);
                    } else if (field.equals("issuerName") && symbol.getIssuerName() == null) {
                        SymbolDetailViewModel viewModel = getViewModel();
                        viewModel.setIssurName(symbol);
                        return symbol.getIssuerName() != null ? symbol.getIssuerName() : "";
                    }

                    return "";
                }

                // "maturity" and "lastTradeDate" are parsed as plain dates and all other date
                // fields as date-times with fractional seconds. The output pattern comes from the
                // row's "format".
                case "DT": {

                    if (value == null) {
                        return "";
                    }

                    String format = JsonUtil.getValueAsString(row, "format");
                    Date date;

                    if (field.equals("maturity") || field.equals("lastTradeDate")) {
                        date = dateFormatHelper.toDate(String.valueOf(value), "yyyy-MM-dd");
                    } else {
                        date = dateFormatHelper.toDate(String.valueOf(value), "yyyy-MM-dd'T'HH:mm:ss.S");
                    }

                    return dateFormatHelper.toDateString(date, format);
                }

            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures are wrapped in the checked exception that the callers log.
            throw new ObjectFieldValueNotObtainableException(e);
        }

        // Reached only when the type matches none of the four cases.
        throw new ObjectFieldValueNotObtainableException("Deger tipi bulunamadi.");
    }

    /**
     * A null holder means the field has no built view and is ignored; identical text is skipped.
     * For a blinking row the new and old values are compared as numbers at the given precision,
     * with empty old text treated as "0". A greater value flashes the up color; any other change
     * flashes the down color.
     */
    private void setRowValue(RowHolder holder, String value, boolean blink, int fraction) {
        if (holder == null) {
            return;
        }

        String currentValue = holder.valueView.getText().toString();

        if (currentValue.equals(value)) {
            return;
        }

        if (!blink) {
            holder.valueView.setText(value);
        } else {
            int finalColor;

            String refValue = currentValue.isEmpty() ? "0" : currentValue;

            if (numberFormatHelper.convert(value, fraction, 0.0) > numberFormatHelper.convert(refValue, fraction, 0.0)) {
                finalColor = ViewUtil.getAttributeColor(getContext(), getColorUpdateUp());
            } else {
                finalColor = ViewUtil.getAttributeColor(getContext(), getColorUpdateDown());
            }

            holder.valueView.setText(value);
            flashBackground(holder.valueView, finalColor);
        }
    }

    /**
     * Sets the given color at once, then after getFlashDuration milliseconds sets the theme's row
     * container color. It does not restore whatever background the view had before.
     */
    private void flashBackground(View view, @ColorInt int newColor) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(getDetailRowContainerColor(), typedValue, true);

        // data holds the resolved color when the attribute resolves to a color value.
        int originalColor = typedValue.data;

        view.setBackground(new ColorDrawable(newColor));

        ColorDrawable newDrawable = new ColorDrawable(originalColor);
        view.postDelayed(() -> SymbolDetailView.applyBackground(view, newDrawable), getFlashDuration());
    }

    /**
     * Static target for the delayed runnable, which swaps the view's background.
     */
    private static void applyBackground(View view, ColorDrawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * The info object is keyed by language code; the matching text is shown in the alert.
     */
    private void showInfo(JsonObject infoJson, View v) {
        showErrorAlert(JsonUtil.getValueAsString(infoJson, languageCode));
    }

    /**
     * Emissions without a symbol are ignored.
     */
    private void onSymbolReceived(MAKSymbol symbol) {
        if (symbol == null) {
            return;
        }

        refreshValues(symbol);
    }

    /**
     * Updates only the rows in the current page's slice, using the same clamp and bounds as
     * buildPage. Rows are found in the holder maps by the same keys buildPage used.
     */
    private void refreshValues(MAKSymbol symbol) {
        int pageIndex = viewPager.getCurrentItem();
        int maxDataPerPage = viewInterface.getMaxDataPerPage();

        if (maxDataPerPage > rows.size() || maxDataPerPage < 0) {
            maxDataPerPage = rows.size();
        }

        JsonObject row;
        boolean underlying;
        int startIndex = pageIndex * maxDataPerPage;
        int endIndex = Math.min((pageIndex + 1) * maxDataPerPage, rows.size());

        for (int i = startIndex; i < endIndex; i++) {
            row = (JsonObject) rows.get(i);
            underlying = "true".equals(JsonUtil.getValueAsString(row, "underlying"));

            // Rows of the symbol itself update only for it, underlying rows only for its underlying
            if (!symbol.getSymbolCode().equals(symbolName) && !underlying
                    || symbol.getSymbolCode().equals(symbolName) && underlying) {
                continue;
            }

            String type = JsonUtil.getValueAsString(row, "type");

            if (!type.equals("LH")) {
                String field = JsonUtil.getValueAsString(row, "field");

                if (underlying) {
                    field = underlyingPrefix + field;
                }

                RowHolder rowHolder = rowHolders.get(field);

                try {
                    String value = formatValue(row, symbol);
                    // Only the exact string "true" turns on the flash.
                    boolean blink = "true".equals(JsonUtil.getValueAsString(row, "blink"));

                    // The precision is worked out as in formatValue's "DO" case, so setRowValue
                    // compares numbers at the precision they are displayed with.
                    int defaultPrecision;
                    int precision;

                    if (symbol.getFraction() != null) {
                        defaultPrecision = symbol.getFraction();
                    } else {
                        defaultPrecision = 2;
                    }

                    if (row.has("fraction")) {
                        precision = JsonUtil.getValue(row, "fraction").getAsInt();
                    } else {
                        precision = defaultPrecision;
                    }

                    if (row.has("relativeFraction") && row.get("relativeFraction").getAsBoolean()) {
                        precision += defaultPrecision;
                    }

                    setRowValue(rowHolder, value, blink, precision);
                } catch (ObjectFieldValueNotObtainableException e) {
                    logger.log(LogType.ERROR, this.getClass().getSimpleName(), e.getMessage(), e);
                }
            } else {
                JsonObject lowJson = JsonUtil.getValueAsJsonObject(row, "low");
                JsonObject highJson = JsonUtil.getValueAsJsonObject(row, "high");
                JsonObject lastJson = JsonUtil.getValueAsJsonObject(row, "last");
                JsonObject meanJson = JsonUtil.getValueAsJsonObject(row, "mean");

                String field = JsonUtil.getValueAsString(lowJson, "field") + "-" +
                        JsonUtil.getValueAsString(highJson, "field") + "-" +
                        JsonUtil.getValueAsString(lastJson, "field") + "-" +
                        JsonUtil.getValueAsString(meanJson, "field");

                if ("true".equals(JsonUtil.getValueAsString(row, "underlying"))) {
                    field = underlyingPrefix + field;
                }

                LhRowHolder lhRowHolder = lhRowHolders.get(field);

                try {
                    String lowValue = formatValue(lowJson, symbol);
                    String highValue = formatValue(highJson, symbol);
                    String lastValue = formatValue(lastJson, symbol);
                    String meanValue = formatValue(meanJson, symbol);

                    // Low and high are read back from their text views; last and mean are not
                    // shown as text, so the holder keeps them as strings.
                    String oldLowValue = lhRowHolder.lowValueView.getText().toString();
                    String oldHighValue = lhRowHolder.highValueView.getText().toString();
                    String oldLastValue = lhRowHolder.lastValue;
                    String oldMeanValue = lhRowHolder.meanValue;

                    // Redraws only when one of the four values changed. Commas are removed before
                    // parsing, so "1,234.50" is read as 1234.5.
                    if (!oldLowValue.equals(lowValue) || !oldHighValue.equals(highValue) || !oldLastValue.equals(lastValue) || !oldMeanValue.equals(meanValue)) {
                        lhRowHolder.highValueView.setText(highValue);
                        lhRowHolder.lowValueView.setText(lowValue);
                        lhRowHolder.lastValue = lastValue;
                        lhRowHolder.meanValue = meanValue;
                        lhRowHolder.rateView.requestDraw(Double.parseDouble(highValue.replaceAll(",", "")),
                                Double.parseDouble(lowValue.replaceAll(",", "")),
                                Double.parseDouble(lastValue.replaceAll(",", "")),
                                Double.parseDouble(meanValue.replaceAll(",", "")));
                    }
                } catch (ObjectFieldValueNotObtainableException e) {
                    logger.log(LogType.ERROR, this.getClass().getSimpleName(), e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Stops the current subscription, switches symbolName and symbol, reselects the rows for the
     * new symbol, drops the old holders and rebuilds the current page.
     */
    public void changeSymbol(String newSymbolName) {

        viewModel.unsubscribe();
        symbolName = newSymbolName;
        symbol = symbolCacheManager.getSymbol(newSymbolName);

        // Unlike onCreate, this also requires a non-null exchange code and symbol type. If any
        // check fails, only the name and symbol change and the old layout stays.
        if (symbol != null && detailPageJson != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null) {
            String exchangeCode = symbol.getExchangeCode();

            if (symbol.getFraction() != null) {
                fraction = symbol.getFraction();
            } else {
                fraction = 2;
            }

            JsonObject pageJson;

            if (detailPageJson.has(exchangeCode)) {
                pageJson = detailPageJson.getAsJsonObject(exchangeCode);
            } else {
                pageJson = detailPageJson.getAsJsonObject(defaultKey);
            }

            String symbolType = symbol.getSymbolType();

            if (pageJson.has(symbolType)) {
                rows = pageJson.getAsJsonArray(symbolType);
            } else {
                rows = pageJson.getAsJsonArray(defaultKey);
            }

            // Fresh maps, so refreshValues never updates holders of the old layout.
            lhRowHolders = new HashMap<>();
            rowHolders = new HashMap<>();
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
            // Rebuilds the current page child for the new rows.
            pageChangeListener.onPageSelected(viewPager != null ? viewPager.getCurrentItem() : 0);
        }
    }

    /**
     * Stops symbol updates while the view is paused.
     */
    @Override
    public void paused() {
        viewModel.unsubscribe();
    }

    /**
     * Resubscribes only under the same conditions that changeSymbol needs to select rows.
     */
    @Override
    public void resumed() {
        if (symbol != null && detailPageJson != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null) {
            viewModel.subscribe(symbolName);
        }
    }

    /**
     * Views of one regular row, found again by field key during refreshes.
     */
    private static class RowHolder {
        TextView titleView;
        TextView valueView;
        ImageView infoView;
    }

    /**
     * last and mean start empty, so the first refresh with real values always counts as a change
     * and draws the bar.
     */
    private static class LhRowHolder {
        RateCustomView rateView;
        TextView highTitleView;
        TextView highValueView;
        TextView lowTitleView;
        TextView lowValueView;
        String lastValue = "";
        String meanValue = "";
    }


    /**
     * Each page is a freshly inflated detail_view layout; pages are filled by buildPage on
     * selection, not during instantiation.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, so the page joins the container only through the addView
            // below.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.detail_view, container, false);

            int currentChildCount = container.getChildCount();

            // An empty container always receives the first page at index 0, whatever position was
            // asked for.
            if (currentChildCount == 0) {
                position = 0;
            }

            // A page is added only when its position equals the current child count, which keeps
            // child index and page index the same. Otherwise the layout is returned without being
            // added.
            if (position == currentChildCount) {

                // Creating page 0 posts refresh to the pager's message queue, so it runs after
                // this page has been added.
                if (position == 0) {
                    viewPager.post(() -> refresh());
                }

                container.addView(layout, position);
            }

            return layout;
        }

        @Override
        public int getCount() {
            int maxDataPerPage = viewInterface.getMaxDataPerPage();

            if (maxDataPerPage > rows.size() || maxDataPerPage < 0) {
                maxDataPerPage = rows.size();
            }

            // Rounds up so trailing rows get a page. Example: 10 rows at 4 per page gives 3 pages,
            // and 7 rows at 7 per page gives 1.
            return (int) Math.ceil((float) rows.size() / maxDataPerPage);
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }

        /**
         * Removing a page shifts the index of every later child.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Builds the selected page first, so its holders exist before the first symbol emission
         * reaches refreshValues.
         */
        private void refresh() {
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            sendRequest(symbolName);
        }
    }

    /**
     * Only pages built after this call pick up the icon.
     */
    public void setDrawableIcon(Drawable drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    /**
     * The color getters return theme attributes, not colors; subclasses can override them to point
     * at other attributes.
     */
    @AttrRes
    protected int getDetailRowContainerColor() {
        return R.attr.detailRowContainerColor;
    }

    @AttrRes
    protected int getColorUpdateUp() {
        return R.attr.colorUpdateUp;
    }

    @AttrRes
    protected int getColorUpdateDown() {
        return R.attr.colorUpdateDown;
    }

    @AttrRes
    protected int getSelectedIndicatorColor() {
        return R.attr.selectedIndicatorColor;
    }

    @AttrRes
    protected int getUnselectedIndicatorColor() {
        return R.attr.unSelectedIndicatorColor;
    }
}
