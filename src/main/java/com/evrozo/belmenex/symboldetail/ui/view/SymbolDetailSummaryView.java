/*
 * Shows a one-row summary of live values for a symbol. onCreate reads the symbol name from the
 * bundle, looks the symbol up in the cache, inflates the row and takes the JSON cell configuration
 * from the view interface. resumed subscribes through the view model. Each update is turned into
 * text cell by cell: a getter named in the JSON is read and the result is formatted by a type
 * code. The text then goes into one of five columns with optional sign colours, a direction arrow
 * and a timed background flash. rebuildRows must run before any update, since updateCell writes
 * into the holder it creates.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrozo.belmenex.symboldetail.R;
import com.evrozo.belmenex.symboldetail.ui.ObjectFieldValueNotObtainableException;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailSummaryViewInterface;
import com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class SymbolDetailSummaryView extends CustomView<SymbolDetailViewModel, SymbolDetailSummaryViewInterface> {
    /**
     * Bundle key that onCreate reads to get the name of the symbol to show.
     */
    public static final String SYMBOL_NAME = "symbol_name";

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
     * Cell configuration, one JSON object per cell, read with keys such as underlying, title,
     * fraction, type, field, abbreviate, format and blink; the element's position in the array
     * picks its column.
     */
    private JsonArray detailSummaryPageJson;
    /**
     * Name and cached symbol set in onCreate and changeSymbol; the symbol's underlying code
     * decides which incoming updates each cell accepts.
     */
    private String symbolName;
    private MAKSymbol symbol;
    /**
     * When false, applyValueColor leaves text colours untouched; the three colours below are only
     * used when this is true.
     */
    private boolean percentColorEnabled;
    private int negativeColor;
    private int positiveColor;
    private int zeroColor;
    /**
     * True means the three colours are applied as colour ints; false means they are colour
     * resource ids resolved through ContextCompat.
     */
    private boolean useColorId;
    private LinearLayout detailContainer;
    /**
     * Replaced on every rebuildRows, so it always points at the views currently inside
     * detailContainer.
     */
    private SummaryRowHolder summaryRow;
    /**
     * Fallback for cells without a "title" key, taken from the selected language property in
     * onCreate.
     */
    private String defaultTitle;

    /**
     * Keeps the views of the inflated summary row (tvColumn1 to tvColumn5, llDetailItem, ivSide)
     * so updates avoid repeated lookups.
     */
    private static class SummaryRowHolder {
        TextView column1;
        TextView column2;
        TextView column3;
        TextView column4;
        TextView column5;
        ImageView sideIcon;
        LinearLayout detailItem;
    }

    public SymbolDetailSummaryView(Context context) {
        super(context);
    }

    public SymbolDetailSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {

    }

    @Override
    @NonNull
    protected Class<SymbolDetailViewModel> getViewModelClass() {
        return SymbolDetailViewModel.class;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Drawable shown in ivSide when the price difference is negative; subclasses may override it.
     */
    protected int getArrowDown() {
        return R.drawable.arrow_down;
    }

    protected int getArrowUp() {
        return R.drawable.arrow_up;
    }

    /**
     * Milliseconds the flash colour stays before flashBackground restores the row background.
     */
    protected int getFlashDuration(){
        return 600;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        // With no bundle, symbolName and symbol stay null, so resumed sends no request until
        // changeSymbol and sendRequest are used.
        if (bundle != null) {
            this.symbolName = bundle.getString(SYMBOL_NAME);
            this.symbol = symbolCacheManager.getSymbol(symbolName);
        }
        defaultTitle = selectedLanguageProperty.getValue().getValue();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout is added to this view and the returned root is this
        // view itself.
        View rootView = inflater.inflate(R.layout.detail_view, this, true);

        this.detailContainer = rootView.findViewById(R.id.llDetailContainer);
        // Fetched once here; updateRows iterates this same array on every update.
        this.detailSummaryPageJson = this.viewInterface.getDetailSummaryPageJson();

        rebuildRows();
    }

    @Override
    public void paused() {
        // Drops the live subscription while paused; resumed subscribes again when its conditions
        // hold.
        this.viewModel.unsubscribe();
    }

    @Override
    public void resumed() {
        // A request needs a non-empty name, a cached symbol and a cell configuration; if any is
        // missing, nothing is subscribed.
        if (this.symbolName != null
                && !this.symbolName.isEmpty()
                && this.symbol != null
                && this.detailSummaryPageJson != null) {
            this.sendRequest(this.symbolName);
        }
    }

    /**
     * Belirtilen sembol için detay özet isteği gönderir.
     * Daha sonra gelen mesajlar: {@code updateRows()}.
     *
     * @param symbolName sembol adı
     */
    public void sendRequest(String symbolName) {
        // The observation is bound to lifecycleOwner, and each emitted symbol is handed to
        // onSymbolUpdated.
        viewModel.subscribe(symbolName)
                .observe(lifecycleOwner, this::onSymbolUpdated);
    }

    private void onSymbolUpdated(MAKSymbol makSymbol) {
        // Null emissions are ignored, leaving the row as it was.
        if(makSymbol == null) return;

        if(viewInterface != null)
            viewInterface.setRealTime(makSymbol.isRealTime());

        updateRows(makSymbol);
    }

    /**
     * Colours given here are resource ids, for example a color resource for positive values,
     * resolved at each apply call through ContextCompat.getColor.
     */
    public void setPercentColor(boolean status, int positive, int negative, int zero) {
        useColorId = false;
        percentColorEnabled = status;
        positiveColor = positive;
        negativeColor = negative;
        zeroColor = zero;
    }

    /**
     * Colours given here are ready colour ints passed straight to setTextColor.
     */
    public void setPercentColorWithColorId(boolean status, int positive, int negative, int zero) {
        useColorId = true;
        percentColorEnabled = status;
        positiveColor = positive;
        negativeColor = negative;
        zeroColor = zero;
    }

    // apply percentage value color
    private void applyValueColor(TextView textView, Double value) {
        if (this.percentColorEnabled) {
            if (useColorId) {
                if (value < 0) {
                    textView.setTextColor(this.negativeColor);
                } else if (value > 0) {
                    textView.setTextColor(this.positiveColor);
                } else {
                    textView.setTextColor(this.zeroColor);
                }
            } else {
                if (value < 0) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), this.negativeColor));
                } else if (value > 0) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), this.positiveColor));
                } else {
                    textView.setTextColor(ContextCompat.getColor(getContext(), this.zeroColor));
                }
            }
        }
    }

    // update row
    private void updateRows(MAKSymbol symbol){
        for (int index = 0; index < detailSummaryPageJson.size(); index++) {
            JsonObject elementJson = (JsonObject)detailSummaryPageJson.get(index);
            String underlyingValue = JsonUtil.getValueAsString(elementJson, "underlying");
            boolean underlying = "true".equals(underlyingValue);
            String title = JsonUtil.getValueAsString(elementJson, "title", defaultTitle);
            boolean appliesToSymbol = false;

            if (symbol.getSymbolCode().equals(this.symbol.getUnderlying()) && underlying) {
                appliesToSymbol = true;
            } else if (!symbol.getSymbolCode().equals(this.symbol.getUnderlying()) && !underlying) {
                appliesToSymbol = true;
            }

            if (appliesToSymbol) {
                // Only the sign is used later, to choose the arrow drawable.
                int side = symbol.getPriceDifference();
                String value = null;
                int fractionDigits = 2;

                try {
                    // Update value
                    JsonElement fraction = JsonUtil.getValue(elementJson, "fraction");
                    if(elementJson.has("fraction")) fractionDigits = fraction.getAsInt();
                    else if(symbol.getFraction() != null) fractionDigits = symbol.getFraction();

                    value = formatValue(elementJson, symbol, fractionDigits);
                } catch (ObjectFieldValueNotObtainableException ex) {
                    logger.log(LogType.ERROR,
                            getClass().getSimpleName(),
                            ex.getMessage(), ex);
                    continue;
                }

                // Update blinking
                String blink = JsonUtil.getValueAsString(elementJson, "blink");
                boolean isBlinking = "true".equals(blink);

                // The array index is passed as the column selector: 0 to 3 map to columns 1 to 4,
                // and every higher index writes column 5.
                updateCell(summaryRow, value, isBlinking, index, side, fractionDigits, title);
            }
        }
    }

    // cell update
    private void updateCell(SummaryRowHolder holder,
                            String value,
                            boolean isBlinking,
                            int index,
                            int side,
                            int fraction,
                            String title){

        String oldValue;
        if (index == 0) {
            oldValue = holder.column1.getText().toString();
        } else if (index == 1) {
            oldValue = holder.column2.getText().toString();
        } else if (index == 2) {
            oldValue = holder.column3.getText().toString();
        } else if (index == 3) {
            oldValue = holder.column4.getText().toString();
        } else {
            oldValue = holder.column5.getText().toString();
        }

        // An unchanged value returns early, so neither the arrow nor the flash is touched.
        if(oldValue.equals(value)) return;

        // A zero side leaves whatever arrow was shown before.
        if (side < 0) {
            holder.sideIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), getArrowDown()));
        } else if (side > 0) {
            holder.sideIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), getArrowUp()));
        }

        if (!isBlinking) {

            if (index == 0) {
                holder.column1.setText(value);
            } else if (index == 1) {
                holder.column2.setText(value);

                // The formatted text is parsed back into a number so that its sign can drive the
                // percent colour.
                double convertedValue = this.numberFormatHelper.convert(value,fraction, 0.0);
                this.applyValueColor(holder.column2, convertedValue);
            } else if (index == 2) {
                // Wraps the value as a percentage, so "1.25" is shown as " (1.25 %)".
                holder.column3.setText(String.format(" (%s %%)", value));
                double convertedValue = this.numberFormatHelper.convert(value,fraction, 0.0);
                this.applyValueColor(holder.column3, convertedValue);
            } else if (index == 3) {
                // An empty or missing title falls back to this literal label.
                if (title == null || title.isEmpty()) {
                    title = "İH";
                }

                String formattedTitle = String.format("%s : %s", title, value);
                holder.column4.setText(formattedTitle);
            } else {
                // Prefixes a separator, so "42" becomes "  |  42".
                holder.column5.setText(String.format(" %s %s", " | ", value));
            }
        } else {
            // An empty column is compared as "0", so the first value of a blinking cell flashes up
            // if positive and down otherwise.
            String oldValueClear = oldValue.isEmpty() ? "0" : oldValue;

            double newValue = numberFormatHelper.convert(value, fraction, 0.0);
            double oldConvertedValue = numberFormatHelper.convert(oldValueClear, fraction, 0.0);

            // Equal numbers fall to the down colour, because only a strictly larger value picks
            // colorUpdateUp.
            int valueColor = newValue > oldConvertedValue
                    ? ViewUtil.getAttributeColor(this.getContext(), R.attr.colorUpdateUp)
                    : ViewUtil.getAttributeColor(this.getContext(), R.attr.colorUpdateDown);
            // Blinking cells are written raw, without the percent, title or separator decoration
            // used above.
            if (index == 0) {
                holder.column1.setText(value);
            } else if (index == 1) {
                holder.column2.setText(value);

                this.applyValueColor(holder.column2, newValue);
            } else if (index == 2) {
                holder.column3.setText(value);
                this.applyValueColor(holder.column3, newValue);
            } else if (index == 3) {
                holder.column4.setText(value);
            } else {
                holder.column5.setText(value);
            }

            // The whole row container flashes, not the single column.
            flashBackground(holder.detailItem, valueColor);
        }
    }

    /**
     * Clears the old subscription and rebuilds the row for the new symbol, but subscribes to
     * nothing; updates start again only after sendRequest is called.
     */
    public void changeSymbol(String symbolName){
        this.viewModel.unsubscribe();
        this.symbolName = symbolName;
        this.symbol = symbolCacheManager.getSymbol(symbolName);
        rebuildRows();
    }

    // text update
    private String formatValue(JsonObject object, MAKSymbol sym, int fractionDigits) throws ObjectFieldValueNotObtainableException {
        String type = JsonUtil.getValueAsString(object, "type");
        String field = JsonUtil.getValueAsString(object, "field");

        try {
            // Capitalises only the first letter, so "lastPrice" becomes "getLastPrice";
            // Locale.ENGLISH keeps "i" mapping to "I" regardless of the device locale.
            String getterName = "get" + field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
            // getMethod finds public, no-argument getters only, including inherited ones.
            Method getterMethod = sym.getClass().getMethod(getterName);
            getterMethod.setAccessible(true);
            Object result = getterMethod.invoke(sym);

            switch (type) {
                // Decimal type: a null result shows "0"; otherwise the value is parsed from its
                // string form and formatted with fractionDigits, or abbreviated when "abbreviate"
                // is true.
                case "DO":
                    double value = 0;
                    if(result == null) {
                        return "0";
                    } else {
                        boolean abbreviate = object.has("abbreviate") ? JsonUtil.getValue(object, "abbreviate").getAsBoolean() : false;
                        value = Double.parseDouble(String.valueOf(result));
                        if (abbreviate){
                            return this.numberFormatHelper.roundToAbbreviations(value, fractionDigits, 2);
                        } else {
                            return this.numberFormatHelper.format(value, fractionDigits);
                        }
                    }

                // Date type: a null result shows an empty string.
                case "DT":
                    if(result == null) {
                        return "";
                    } else {
                        String pattern = JsonUtil.getValueAsString(object, "format");
                        Date date;

                        // The maturity field is parsed as a plain date, every other date field as
                        // a date-time with fractional seconds; both are printed with the cell's
                        // "format" pattern.
                        if(field.equals("maturity")) {
                            date = dateFormatHelper.toDate(
                                    String.valueOf(result), "yyyy-MM-dd");
                        } else {
                            date = dateFormatHelper.toDate(
                                    String.valueOf(result), "yyyy-MM-dd'T'HH:mm:ss.S");
                        }

                        return dateFormatHelper.toDateString(date, pattern);
                    }
                // Integer type: abbreviation uses zero digits, and a result that does not parse as
                // a number falls through to its plain string form.
                case "IN":
                    if(result == null) return "";

                    boolean abbreviate = object.has("abbreviate") ? JsonUtil.getValue(object, "abbreviate").getAsBoolean() : false;
                    if(abbreviate) {
                        try {
                            value = Double.parseDouble(String.valueOf(result));
                            return this.numberFormatHelper.roundToAbbreviations(value, 0, 0);
                        } catch (NumberFormatException ignored) {

                        }
                    }
                    return String.valueOf(result);
                case "ST":
                    if (result != null) return String.valueOf(result);
                    else return "";
                // Unknown type codes throw, and updateRows logs and skips that cell.
                default:
                    throw new ObjectFieldValueNotObtainableException("Deger tipi bulunamadi.");
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures are wrapped so updateRows handles one exception type for every
            // unreadable cell.
            throw new ObjectFieldValueNotObtainableException(e);
        }
    }

    // row settings
    private void rebuildRows(){
        // Clears any previous row so that repeated calls from changeSymbol never stack rows.
        if(detailContainer.getChildCount() > 0)
            detailContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with the container as parent only for layout params, then added explicitly.
        ViewGroup rowContainer = (ViewGroup)inflater.inflate(
                R.layout.detail_row_container, detailContainer, false);
        detailContainer.addView(rowContainer);

        SummaryRowHolder summaryRow = new SummaryRowHolder();

        // summary row
        View summaryRowRoot = inflater.inflate(viewInterface.getSummaryRowItemLayout(), rowContainer, false);
        summaryRow.column1 = summaryRowRoot.findViewById(R.id.tvColumn1);
        summaryRow.column2 = summaryRowRoot.findViewById(R.id.tvColumn2);
        summaryRow.column3 = summaryRowRoot.findViewById(R.id.tvColumn3);
        summaryRow.column4 = summaryRowRoot.findViewById(R.id.tvColumn4);
        summaryRow.column5 = summaryRowRoot.findViewById(R.id.tvColumn5);
        summaryRow.detailItem = summaryRowRoot.findViewById(R.id.llDetailItem);
        summaryRow.sideIcon = summaryRowRoot.findViewById(R.id.ivSide);

        // The row layout comes from the view interface, so the layout can vary while the five
        // column ids and llDetailItem and ivSide must exist in it.
        rowContainer.addView(summaryRowRoot);

        // The field is swapped only after every view has been looked up, so updates always see a
        // complete holder.
        this.summaryRow = summaryRow;
    }

    /**
     * Sets the flash colour at once, then after getFlashDuration milliseconds restores the theme's
     * detailSummaryRowContainerColor rather than the view's earlier background.
     */
    private void flashBackground(View view, @ColorInt int flashBackgroundColor) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data holds the resolved colour value.
        getContext().getTheme().resolveAttribute(R.attr.detailSummaryRowContainerColor, typedValue, true);
        int backgroundColor = typedValue.data;

        view.setBackground(new ColorDrawable(flashBackgroundColor));

        ColorDrawable oldBackground = new ColorDrawable(backgroundColor);
        view.postDelayed(() -> resetBackground(view, oldBackground), getFlashDuration());
    }

    private static void resetBackground(View view, ColorDrawable oldBackground){
        view.setBackground(oldBackground);
    }
}
