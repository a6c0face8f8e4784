/*
 * Gives the news detail screen its string resource ids and the styling values for the web view
 * content. Background, text and link colors are read from theme attributes and turned into
 * "#RRGGBB" strings, while text size, font style and line height are fixed strings.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import android.content.Context;

import androidx.annotation.AttrRes;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailResourceManager;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class NewsDetailResourceManagerImp extends NewsDetailResourceManager {

    public NewsDetailResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    // Formats the theme color as "#AARRGGBB" and drops the alpha digits, leaving "#RRGGBB"
    private String resolveAttrColorHex(@AttrRes int attrColor, String fallback) {
        String colorStr = fallback;

        // Without a context no theme lookup happens, and the fallback comes back as given.
        if (this.getContext() != null) {
            // Example: 0xFF112233 prints as "#FF112233" and becomes "#112233". The format always
            // pads to eight hex digits, whatever the alpha.
            colorStr = String.format("#%08X", ViewUtil.getAttributeColor(this.getContext(), attrColor));
            StringBuilder stringBuilder = new StringBuilder(colorStr);
            // Index 1 is deleted twice because after the first removal the second alpha digit
            // moves into index 1: "#FF112233" becomes "#F112233", then "#112233".
            stringBuilder.deleteCharAt(1);
            stringBuilder.deleteCharAt(1);

            colorStr = stringBuilder.toString();
        }

        return colorStr;
    }

    @Override
    public int getStrBiUnknownError() {
        return R.string.bi_unknown_error;
    }

    @Override
    public int getStrNewsNoRecord() {
        return R.string.news_no_record;
    }

    @NotNull
    @Override
    public String webViewBackgroundColor() {
        // The "#000000" fallback is returned only when the manager has no context.
        return resolveAttrColorHex(R.attr.page_bg, "#000000");
    }

    @NotNull
    @Override
    public String webViewLinkColor() {
        return resolveAttrColorHex(R.attr.segment_light_active_font, null);
    }

    @NotNull
    @Override
    public String webViewTextColor() {
        return resolveAttrColorHex(R.attr.page_font, "#FFFFFF");
    }

    @Override
    public int getStrOk() {
        return R.string.ok;
    }

    @Override
    public int getStrWarning() {
        return R.string.strWarning;
    }

    @NotNull
    @Override
    public String webViewTextSize() {
        return "14px";
    }

    @NotNull
    @Override
    public String webViewFontStyle() {
        return "";
    }

    @NotNull
    @Override
    public String webViewLineHeight() {
        return "";
    }

}
