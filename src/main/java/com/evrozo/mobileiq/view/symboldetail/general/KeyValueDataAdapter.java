/*
 * Shows key/value rows in a RecyclerView, one row per JSON item. Each item supplies a localized
 * title, a property name and a type code. The value is read by reflection from the object set
 * through setReflectionObject and formatted by that code. An unset object and most formatting
 * failures produce an empty value rather than an exception, and the row layout must be set before
 * holders are created.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;
import com.belmenex.dumrul.helpers.JsonUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KeyValueDataAdapter extends RecyclerView.Adapter<KeyValueDataAdapter.ValueViewHolder> {
    /**
     * Each item needs a "title" object keyed by language code plus "field" and "type", and may
     * carry "abbreviate", "fraction", "format" and "sourceFormat".
     */
    private final JsonArray ıtems;

    private final NumberFormatHelper numberFormatHelper;
    private final String languageCode;
    /**
     * Source of the displayed values; while it is null, every row shows an empty value.
     */
    private Object reflectionObject = null;
    /**
     * Number of decimal places used for DO values whose item has no "fraction" key.
     */
    private int defaultFraction = 2;
    /**
     * Starts at 0, so setViewHolderLayout must be called before the first onCreateViewHolder.
     */
    @LayoutRes
    private int layoutRes;

    public KeyValueDataAdapter(JsonArray items, NumberFormatHelper numberFormatHelper, String languageCode) {
        this.ıtems = items;
        this.languageCode = languageCode;
        this.numberFormatHelper = numberFormatHelper;
    }

    public void setDefaultFraction(int defaultFraction) {
        this.defaultFraction = defaultFraction;
    }

    public void setReflectionObject(Object obj) {
        this.reflectionObject = obj;
        // Rebinds every row, since all displayed values come from this object.
        notifyDataSetChanged();
    }

    public void setViewHolderLayout(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public void onBindViewHolder(@NonNull ValueViewHolder holder, int position) {
        JsonObject jsonObject = this.ıtems.get(position).getAsJsonObject();
        JsonObject title_json = jsonObject.getAsJsonObject("title");

        String fieldValueType = JsonUtil.getValueAsString(jsonObject, "type");
        String fieldName = JsonUtil.getValueAsString(jsonObject, "field");

        // The title comes from the key matching the constructor's language code; for example, "en"
        // reads title.en.
        String titleValue = title_json.get(languageCode).getAsString();
        String fieldValueStr = formatFieldValue(jsonObject, fieldName, fieldValueType);

        holder.titleView.setText(titleValue);
        holder.valueView.setText(fieldValueStr);
        // Holders are recycled, so both branches set visibility. Only the last row hides its
        // separator, and INVISIBLE still keeps its space.
        if (position == this.ıtems.size() - 1) {
            holder.separatorView.setVisibility(View.INVISIBLE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.ıtems.size();
    }

    @NonNull
    @Override
    public ValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(this.layoutRes, parent, false);

        return new ValueViewHolder(view);
    }

    /**
     * Returns an empty string when no object is set, the getter is missing or throws, a DO number
     * fails to parse, the date does not match its pattern, or the type code is unknown.
     */
    private String formatFieldValue(JsonObject jsonObject, String fieldName, String fieldValueType) {
        if (this.reflectionObject == null) {
            return "";
        }
        try {

            // Builds a getter name from the field, so "lastPrice" becomes "getLastPrice".
            // Locale.ENGLISH keeps the upper-casing of the first letter independent of the device
            // locale.
            String methodStr = "get" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldName.substring(1);
            // Reflection işlemi
            Method method = this.reflectionObject.getClass().getMethod(methodStr);
            method.setAccessible(true);
            Object fieldValue = method.invoke(this.reflectionObject);

            String formattedValue;
            switch (fieldValueType) {
                case "DO": //double formatlama
                    // A null number shows as "0", while the other types show an empty string.
                    if (fieldValue == null) return "0";
                    // Parses the value's string form; a failure here is caught by the outer catch.
                    double doubleValue = Double.parseDouble(String.valueOf(fieldValue));
                    boolean abbrevation = jsonObject.has("abbreviate") ? JsonUtil.getValue(jsonObject, "abbreviate").getAsBoolean() : false;


                    JsonUtil.getValue(jsonObject, "abbreviate");

                    // Without a "fraction" key, the default applies: with defaultFraction 2, the
                    // value is formatted with 2 decimals.
                    int decimalFraction = jsonObject.has("fraction") ?
                            JsonUtil.getValue(jsonObject, "fraction").getAsInt() :
                            this.defaultFraction;

                    if (abbrevation) {
                        formattedValue = this.numberFormatHelper.roundToAbbreviations(doubleValue, decimalFraction, 2);
                    } else {
                        formattedValue = this.numberFormatHelper.format(doubleValue, decimalFraction);
                    }
                    break;
                case "ST": //string
                    if (fieldValue == null) return "";
                    formattedValue = String.valueOf(fieldValue);
                    break;
                case "IN": //integer formatlama
                    if (fieldValue == null) return "";
                    boolean abbreviate = jsonObject.has("abbreviate") ? JsonUtil.getValue(jsonObject, "abbreviate").getAsBoolean() : false;

                    if (abbreviate) {
                        // Unlike DO, a non-numeric value here falls back to its raw text instead
                        // of an empty string.
                        try {
                            double value = Double.parseDouble(String.valueOf(fieldValue));
                            formattedValue = this.numberFormatHelper.roundToAbbreviations(value, 0, 0);
                        } catch (NumberFormatException ex) {
                            formattedValue = String.valueOf(fieldValue);
                        }
                    } else {
                        formattedValue = String.valueOf(fieldValue);
                    }
                    break;
                case "DT": // date formatlama
                    if (fieldValue == null) return "";
                    String toFormat = JsonUtil.getValueAsString(jsonObject, "format");
                    String fromFormat = JsonUtil.getValueAsString(jsonObject, "sourceFormat");

                    // Both patterns use a tr-TR locale, so any month or day names in them are
                    // Turkish.
                    SimpleDateFormat newFormat = new SimpleDateFormat(toFormat, new Locale("tr", "TR"));
                    SimpleDateFormat oldFormat = new SimpleDateFormat(fromFormat, new Locale("tr", "TR"));

                    try {
                        // Parses with sourceFormat and re-emits with format; for example, a
                        // yyyyMMdd source shown as dd.MM.yyyy just reorders the day, month and
                        // year fields.
                        Date date = oldFormat.parse(String.valueOf(fieldValue));
                        formattedValue = newFormat.format(date);
                    } catch (ParseException e) {
                        Log.e("BalanceAdapter", e.getMessage(), e);
                        return "";
                    }
                    break;
                default:
                    return "";
            }
            return formattedValue;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | NumberFormatException e) {
            Log.e("BalanceAdapter", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Holds the title, value and separator views, looked up once by ID from the inflated row.
     */
    static class ValueViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView valueView;
        private final View separatorView;

        public ValueViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tvTitle);
            this.valueView = itemView.findViewById(R.id.tvValue);
            this.separatorView = itemView.findViewById(R.id.separator);
        }

    }
}
