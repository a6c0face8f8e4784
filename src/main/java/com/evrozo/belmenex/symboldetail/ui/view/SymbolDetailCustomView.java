/*
 * Renders a symbol's detail rows from a JSON row description and keeps them current from live
 * symbol updates. onCreate or changeSymbol picks the row definitions for the symbol's exchange and
 * type. buildRows then inflates the host's row layout, pairs its tagged text views into title and
 * value slots, and fills them once through formatValue, which reads each configured field by
 * reflection. sendRequest subscribes to the view model, and each symbol it delivers goes through
 * updateRows and updateRow, which rewrite changed values and flash the value view. Row index i
 * maps to text views 2i (title) and 2i+1 (value), so rowDefinitions and textViews must be rebuilt
 * together.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrozo.belmenex.symboldetail.R;
import com.evrozo.belmenex.symboldetail.ui.ObjectFieldValueNotObtainableException;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailCustomInterface;
import com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SymbolDetailCustomView extends CustomView<SymbolDetailViewModel, SymbolDetailCustomInterface> {

    /**
     * Fallback key used at both lookup levels of the detail JSON: first when the exchange code is
     * absent, then when the symbol type is absent.
     */
    private static final String defaultKey = "OTHER";
    private LinearLayout container;

    @Inject
    Logger logger;
    @Inject
    SymbolCacheManager symbolCacheManager;
    @Inject
    NumberFormatHelper numberFormatHelper;
    @Inject
    DateFormatHelper dateFormatHelper;
    @Inject
    SelectedLanguageProperty selectedLanguageProperty;



    /**
     * Maps each MtxTextView's tag string to its view id, in the depth-first order collectTagIds
     * visits them; a repeated tag overwrites the id but keeps its first position.
     */
    private final LinkedHashMap<String, Integer> tagIds = new LinkedHashMap<>();

    /**
     * Flat list of title/value pairs, where entry 2i is row i's title and 2i+1 its value.
     * buildRows only appends to it, so callers must clear it before a rebuild.
     */
    private final List<MtxTextView> textViews = new ArrayList<>();

    private MAKSymbol symbol;

    /**
     * Nested as exchange code, then symbol type, then an array of row objects with keys such as
     * field, type, title, fraction, abbreviate, blink and underlying.
     */
    private JsonObject detailPageJson;
    private JsonArray rowDefinitions;

    /**
     * Bundle key under which onCreate reads back the symbol name.
     */
    public static final String SYMBOL_NAME = "symbol_name";

    /**
     * Selects the localized title from each row definition.
     */
    private String languageCode;

    private String symbolName;

    public SymbolDetailCustomView(Context context) { super(context); }
    public SymbolDetailCustomView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SymbolDetailCustomView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @NonNull
    @Override
    protected Class<SymbolDetailViewModel> getViewModelClass() {
        return SymbolDetailViewModel.class;
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {

        // The symbol is only restored from saved state here. On a first creation symbol stays
        // null, no rows are built, and changeSymbol has to supply it.
        if (savedInstanceState != null) {
            symbolName = savedInstanceState.getString(SYMBOL_NAME);
            symbol = symbolCacheManager.getSymbol(symbolName);
        }

        languageCode = selectedLanguageProperty.getValue().getValue();

        // Inflating with attachToRoot true adds the layout to this view; the rows go into its
        // inner container.
        container = LayoutInflater.from(context)
                .inflate(R.layout.custom_detail_view, this, true)
                .findViewById(R.id.llCustomDetailContainer);

        detailPageJson = viewInterface.getCustomDetailPageJson();

        // Rows are built only when exchange, type and JSON are all known, because each is needed
        // to choose rowDefinitions; resumed checks the same condition before subscribing.
        if (symbol != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null && detailPageJson != null) {

            String exchangeCode = symbol.getExchangeCode();
            JsonObject exchangeJson;
            // Example: an exchange missing from the JSON and a type missing under OTHER resolve to
            // the OTHER array under the OTHER object.
            if (detailPageJson.has(exchangeCode)) {
                exchangeJson = detailPageJson.getAsJsonObject(exchangeCode);
            } else {
                exchangeJson = detailPageJson.getAsJsonObject(defaultKey);
            }

            String symbolType = symbol.getSymbolType();
            if (exchangeJson.has(symbolType)) {
                rowDefinitions = exchangeJson.getAsJsonArray(symbolType);
            } else {
                rowDefinitions = exchangeJson.getAsJsonArray(defaultKey);
            }

            buildRows();
        }
    }

    @SuppressLint("SetTextI18n")
    private void buildRows() {

        // This drops any previous row layout only; the tag map and view list are not cleared here,
        // which changeSymbol does before calling.
        if(container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // attachToRoot is false so that the next call adds the layout explicitly.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(viewInterface.getCustomViewLayout(), container, false);

        container.addView(view);

        // Runs after the layout is in container so that the findViewById calls below can resolve
        // the collected ids.
        collectTagIds(view);

        // Text views are ordered by their tags: each row has a title view followed by a value view
        for (String tag : tagIds.keySet()) {
            // Each tag must parse as an integer. Both parity branches add the view, so any tag
            // with remainder 0 or 1 is kept in map order, a negative odd tag (remainder -1) is
            // skipped, and a non-numeric tag throws.
            if (Integer.parseInt(tag) % 2 == 0) {
                MtxTextView mtxTextView = container.findViewById(tagIds.get(tag));
                textViews.add(mtxTextView);
            } else if(Integer.parseInt(tag) % 2 == 1) {
                MtxTextView mtxTextView = container.findViewById(tagIds.get(tag));
                textViews.add(mtxTextView);
            }
        }

        // A row whose value cannot be formatted is skipped but still uses up its pair of slots, so
        // later rows stay aligned with their views.
        for (int i = 0; i < rowDefinitions.size(); i++) {
            JsonObject row = (JsonObject) rowDefinitions.get(i);

            String title = JsonUtil.getValueAsString(row, "title", languageCode);

            String field = JsonUtil.getValueAsString(row, "field");
            String value;
            try {
                value = formatValue(row, symbol);
            } catch (Exception e) {
                logger.log(LogType.ERROR, getClass().getSimpleName(), e.getMessage(), e);
                continue;
            }

            textViews.get(2*i).setText(title);
            // updateRow trims this leading space off again when it compares old and new text.
            textViews.get(2*i+1).setText(" " + value);

            // Option rows are tinted as a pair: class C gets the buy color, any other non-null
            // class gets the sell color, and a null class leaves the background unchanged.
            if (field.equals("optionClassDescription")){
                if(symbol.getOptionClass()!=null){
                    if(symbol.getOptionClass().equals("C")){
                        textViews.get(2*i).setBackgroundColor(getResources().getColor(R.color.colorCustomBuy));
                        textViews.get(2*i+1).setBackgroundColor(getResources().getColor(R.color.colorCustomBuy));
                    } else {
                        textViews.get(2*i).setBackgroundColor(getResources().getColor(R.color.colorCustomSell));
                        textViews.get(2*i+1).setBackgroundColor(getResources().getColor(R.color.colorCustomSell));
                    }
                }
            }
        }

    }

    // Reads the row's field through the symbol's getter and formats it according to the row's type
    private String formatValue(JsonObject row, MAKSymbol symbol) throws ObjectFieldValueNotObtainableException {

        String type = JsonUtil.getValueAsString(row, "type");
        String field = JsonUtil.getValueAsString(row, "field");

        try {
            // Builds a JavaBean getter name, so field lastPrice becomes getLastPrice. getMethod
            // only finds public methods, and a missing one is wrapped below.
            String getterName = "get" + field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
            Method getter = symbol.getClass().getMethod(getterName);
            getter.setAccessible(true);
            Object value = getter.invoke(symbol);
            boolean abbreviate = false;
            int fraction;

            // The row's type picks the formatting; a type with no case throws, and callers log
            // that before skipping the row.
            switch (type) {
                case "DO":
                    // A null value shows as 0 here, while the other types show an empty string.
                    if(value == null) {
                        return "0";
                    }
                    if (row.has("abbreviate")) {
                        abbreviate = JsonUtil.getValue(row, "abbreviate").getAsBoolean();
                    }
                    double doubleVal = Double.parseDouble(String.valueOf(value));
                    // The fraction comes from the row first, then from the symbol, then defaults
                    // to 2. When the passed symbol has the same code as the field symbol, the
                    // field symbol's fraction is used. Example: with no row fraction and a null
                    // symbol fraction, the value is formatted with 2 decimals.
                    if (row.has("fraction")) {
                        fraction = JsonUtil.getValue(row, "fraction").getAsInt();
                    } else if (symbol.getSymbolCode().equals(this.symbol.getSymbolCode())) {
                        fraction = this.symbol.getFraction() != null ? this.symbol.getFraction() : 2;
                    } else {
                        fraction = symbol.getFraction() != null ? symbol.getFraction() : 2;
                    }

                    if (abbreviate) {
                        return numberFormatHelper.roundToAbbreviations(doubleVal, fraction, 2);
                    }
                    return numberFormatHelper.format(doubleVal, fraction);

                case "IN":
                    if(value == null) {
                        return "";
                    }
                    // Abbreviation uses zero decimals; a value that does not parse as a number is
                    // shown unchanged.
                    abbreviate = row.has("abbreviate") ? JsonUtil.getValue(row, "abbreviate").getAsBoolean() : false;
                    if (abbreviate) {
                        try {
                            double doubleVal2 = Double.parseDouble(String.valueOf(value));
                            return numberFormatHelper.roundToAbbreviations(doubleVal2, 0, 0);
                        } catch (NumberFormatException e) {
                            // Fallback to original value
                        }
                    }
                    return String.valueOf(value);

                case "DT":
                    if(value == null) {
                        return "";
                    }
                    Date date;
                    String dateFormat = JsonUtil.getValueAsString(row, "format");
                    // The maturity field is parsed as a plain date and other date fields as a
                    // date-time with fractional seconds; both are then rendered with the row's
                    // format.
                    if(field.equals("maturity")){
                        date = dateFormatHelper.toDate(String.valueOf(value), "yyyy-MM-dd");
                    }else{
                        date = dateFormatHelper.toDate(String.valueOf(value), "yyyy-MM-dd'T'HH:mm:ss.S");
                    }

                    return dateFormatHelper.toDateString(date, dateFormat);
                case "ST":
                    if (value != null) {
                        return String.valueOf(value);
                    } else {
                        return "";
                    }
                default:
                    throw new ObjectFieldValueNotObtainableException("Deger tipi bulunamadi.");
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ObjectFieldValueNotObtainableException(e);
        }
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int styleResId) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
    /**
     * Milliseconds that the value view keeps its flash color.
     */
    protected int getFlashDuration() {return 600;}

    /**
     * The flash is undone to the theme's row container color, not to the view's earlier
     * background, so a tint set on option rows is replaced after the delay.
     */
    private void flashBackground(View v, @ColorInt int color) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.detailSummaryRowContainerColor, typedValue, true);
        int initialColor = typedValue.data;

        v.setBackground(new ColorDrawable(color));

        // postDelayed runs the restore on the view's message queue after getFlashDuration
        // milliseconds.
        v.postDelayed(() -> restoreBackground(v, new ColorDrawable(initialColor)), getFlashDuration());
    }

    private static void restoreBackground(View v, ColorDrawable restoreDrawable) {
        v.setBackground(restoreDrawable);
    }

    @Override
    public void paused() {
        // Stops live updates while paused; resumed subscribes again.
        viewModel.unsubscribe();
    }


    @Override
    public void resumed() {
        // The value returned by subscribe is not observed here; applySymbol is registered as an
        // observer only in sendRequest.
        if (symbol != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null && detailPageJson != null) {
            viewModel.subscribe(symbolName);
        }
    }

    public void sendRequest(String symbolCode) {
        // The observer is tied to lifecycleOwner, and every delivered symbol goes through
        // applySymbol.
        viewModel.subscribe(symbolCode).observe(this.lifecycleOwner, this::applySymbol);
    }

    private void applySymbol(MAKSymbol makSymbol) {
        // Null deliveries are ignored, so the last shown values remain.
        if(makSymbol == null) {
            return;
        }
        updateRows(makSymbol);
    }

    private void collectTagIds(ViewGroup view) {
        int viewChildCount = view.getChildCount();

        for (int i = 0; i < viewChildCount; i++) {
            View child = view.getChildAt(i);
            // Only LinearLayout and RelativeLayout are descended into. Other containers go to
            // setTagId, which ignores anything that is not an MtxTextView.
            if (child instanceof LinearLayout) {
                collectTagIds((LinearLayout) child);
            } else if (child instanceof RelativeLayout) {
                collectTagIds((RelativeLayout) child);
            } else {
                setTagId(child);
            }
        }
    }

    private void updateRows(MAKSymbol makSymbol) {
        for (int i = 0; i < rowDefinitions.size(); i++) {
            JsonObject row = (JsonObject) rowDefinitions.get(i);

            // A row counts as underlying only when its underlying entry is the string true.
            boolean isRowUnderlying = "true".equals(JsonUtil.getValueAsString(row, "underlying"));

            // When the delivered symbol is its own underlying, only underlying rows update;
            // otherwise only the rest do. Example: code A with underlying A updates rows marked
            // true, while code A with underlying B skips them.
            if (makSymbol.getSymbolCode().equals(makSymbol.getUnderlying())) {
                if (!isRowUnderlying) {
                    continue;
                }
            } else {
                if (isRowUnderlying) {
                    continue;
                }
            }

            String value;
            int fraction;
            try {
                value = formatValue(row, makSymbol);

                // This fraction feeds the numeric comparison in updateRow and follows the same
                // row, then symbol, then 2 order as formatValue.
                JsonElement fractionElement = JsonUtil.getValue(row, "fraction");
                if (row.has("fraction")) {
                    fraction = fractionElement.getAsInt();
                } else if (makSymbol.getFraction() != null) {
                    fraction = makSymbol.getFraction();
                } else {
                    fraction = 2;
                }
            } catch (ObjectFieldValueNotObtainableException e) {
                logger.log(LogType.ERROR, getClass().getSimpleName(), e.getMessage(), e);
                continue;
            }

            String blink = JsonUtil.getValueAsString(row, "blink");

            String field = JsonUtil.getValueAsString(row, "field");

            String title = JsonUtil.getValueAsString(row, "title", this.languageCode);

            // Passes the definition index i, so skipped rows leave their slots untouched and the
            // remaining rows stay aligned.
            updateRow(value, "true".equals(blink), i, title,field, fraction);
        }
    }

    private void updateRow(String newValue, boolean blink, int rowIndex, String title, String field, int fraction) {

        // trim removes the leading space that buildRows added, so an unchanged value returns
        // early.
        String currentValue = textViews.get(2*rowIndex+1).getText().toString().trim();


        if (currentValue.equals(newValue)) {
            return;
        }

        // Text is replaced only for blink rows; for other rows a change is detected but nothing is
        // written.
        if(blink){
            // An empty old value counts as 0, so a first positive value flashes the up color.
            if (currentValue.isEmpty()) {
                currentValue = "0";
            }

            // Strings that cannot be parsed convert to 0.0.
            double newValueNumber = numberFormatHelper.convert(newValue, fraction, 0.0);
            double currentValueNumber = numberFormatHelper.convert(currentValue, fraction, 0.0);

            textViews.get(2*rowIndex).setText(title);
            textViews.get(2*rowIndex+1).setText(newValue);

            if (field.equals("optionClassDescription")){
                // The tint is chosen from the field symbol, not the delivered one.
                if(symbol.getOptionClass()!=null){
                    if(symbol.getOptionClass().equals("C")) {
                        textViews.get(2 * rowIndex).setBackgroundColor(getResources().getColor(R.color.colorCustomBuy));
                        textViews.get(2 * rowIndex + 1).setBackgroundColor(getResources().getColor(R.color.colorCustomBuy));
                    } else{
                        textViews.get(2 * rowIndex).setBackgroundColor(getResources().getColor(R.color.colorCustomSell));
                        textViews.get(2 * rowIndex + 1).setBackgroundColor(getResources().getColor(R.color.colorCustomSell));
                    }

                }
            }

            // Only a strict numeric increase counts as up. Equal numbers, such as text that
            // differs only in formatting, flash the down color.
            int colorId = newValueNumber > currentValueNumber ? R.attr.colorUpdateUp : R.attr.colorUpdateDown;
            int updateColor = ViewUtil.getAttributeColor(getContext(), colorId);
            flashBackground(textViews.get(2*rowIndex+1), updateColor);
        }
    }

    private void setTagId(View child) {
        // Only MtxTextView children are registered; a view with no tag is stored under the string
        // null.
        if (child instanceof MtxTextView) {
            MtxTextView tag = (MtxTextView) child;
            String tagValue = String.valueOf(tag.getTag());
            tagIds.put(tagValue, child.getId());
        }
    }

    public void changeSymbol(String _symbolName) {
        // Unsubscribing first stops updates for the old symbol. If the new symbol cannot be
        // resolved, the old rows stay on screen but no longer update.
        viewModel.unsubscribe();
        symbolName = _symbolName;
        symbol = symbolCacheManager.getSymbol(symbolName);
        // Same requirements as onCreate, except that the JSON is fetched again from the host.
        if (symbol != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null && viewInterface.getCustomDetailPageJson() != null) {

            detailPageJson = viewInterface.getCustomDetailPageJson();

            String exchangeCode = symbol.getExchangeCode();
            JsonObject exchangeJson;
            if (detailPageJson.has(exchangeCode)) {
                exchangeJson = detailPageJson.getAsJsonObject(exchangeCode);
            } else {
                exchangeJson = detailPageJson.getAsJsonObject(defaultKey);
            }

            String symbolType = symbol.getSymbolType();
            if (exchangeJson.has(symbolType)) {
                rowDefinitions = exchangeJson.getAsJsonArray(symbolType);
            } else {
                rowDefinitions = exchangeJson.getAsJsonArray(defaultKey);
            }
            // Both collections are cleared because buildRows appends to them and indexes them by
            // 2i.
            tagIds.clear();
            textViews.clear();

            buildRows();
        }
    }
}
