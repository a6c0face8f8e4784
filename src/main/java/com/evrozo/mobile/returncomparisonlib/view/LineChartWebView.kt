/*
 * Renders a line chart by loading an HTML asset template into this WebView after filling its
 * placeholders. Callers first set theme attribute ids for the five colours and, optionally, the
 * height settings, then call initHtmlData. That method reads the asset, substitutes height, data
 * and colour placeholders, enables JavaScript and loads the text. Colour attributes are resolved
 * against the current theme only inside initHtmlData, so setters called afterwards have no effect
 * until it runs again.
 */
package com.evrozo.mobile.returncomparisonlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.webkit.WebView
import androidx.annotation.AttrRes
import java.io.BufferedReader
import java.io.InputStreamReader

class LineChartWebView(context: Context?, attrs: AttributeSet?) :
    WebView(context!!, attrs) {

    /**
     * Holds a theme attribute resource id, not a colour; initHtmlData resolves it against the
     * theme to get the colour.
     */
    @AttrRes
    private var chartBgColorAttr = 0

    @AttrRes
    private var profitColorAttr = 0

    @AttrRes
    private var lostColorAttr = 0

    @AttrRes
    private var dashedLineColorAttr = 0

    @AttrRes
    private var labelColorAttr = 0

    /**
     * When true, initHtmlData derives the chart height from the screen height instead of the fixed
     * 300px.
     */
    private var heightActive = false
    /**
     * Height in dp of content outside the chart, subtracted from the screen height when
     * heightActive is set.
     */
    private var externalChartHeight = 0f

    /**
     * Scales by densityDpi / 160, so 10dp at 480dpi gives 30px.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Inverse of dpToPx: 1680px at 480dpi gives 560dp.
     */
    private fun pxToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }


    /**
     * Returns the asset text, or null on any exception, including a null name or a missing file.
     */
    private fun readAssetFile(fileName: String?): String? {
        return try {
            val assetManager = resources.assets
            val inputStream = assetManager.open(fileName!!)
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
            val buffer = StringBuffer()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                buffer.append(line)
            }
            buffer.toString()
            }
        } catch (e: Exception) {
            null
        }
    }

    // Fills the placeholders of the HTML template and loads it
    @SuppressLint("SetJavaScriptEnabled")
    fun initHtmlData(
        htmlFile: String?,
        wealthValues: String?,
        profitLostRatios: String?
    ) {
        val theme = context.theme
        val typedValue = TypedValue()
        var replaceHtmlData = readAssetFile(htmlFile)
        // Default used when heightActive is false.
        var height = "300px"
        if (heightActive) {
            val marginAsDp = 24.0
            val actionBarSize = getActionBarSize().toFloat()
            // Space taken outside the chart in dp: external height plus the action bar converted
            // to dp plus a 24dp margin, e.g. 200 + 56 + 24 = 280.
            val activeLh = externalChartHeight + pxToDp(actionBarSize, context) + marginAsDp

            // System display metrics give the full display height in pixels, independent of this
            // view's size.
            val screenHeight =
                Resources.getSystem().displayMetrics.heightPixels.toFloat()
            val screenHeightAsDp =
                pxToDp(screenHeight, context) - activeLh

            // The dp result is truncated and written with a px suffix: 2400px at 480dpi is 800dp,
            // minus 280 gives "520px".
            height = screenHeightAsDp.toInt().toString() + "px"
        }

        // Kotlin replace substitutes every occurrence; if the asset could not be read, the whole
        // chain stays null and nothing is loaded.
        replaceHtmlData = replaceHtmlData?.replace("{height}", height)
        // With a loaded template, a null data argument throws here; the strings are inserted
        // verbatim.
        replaceHtmlData = replaceHtmlData?.replace("{wealthValues}", wealthValues!!)
        replaceHtmlData = replaceHtmlData?.replace("{profitLostRatios}", profitLostRatios!!)

        // If an attribute does not resolve, its placeholder stays in the HTML as literal text;
        // typedValue is overwritten by each lookup.
        if (theme.resolveAttribute(chartBgColorAttr, typedValue, true)) {
            replaceHtmlData =
                replaceHtmlData?.replace("{chartBgColor}", colorToHex(typedValue.data))
        }

        if (theme.resolveAttribute(profitColorAttr, typedValue, true)) {
            replaceHtmlData =
                replaceHtmlData?.replace("{profitColor}", colorToHex(typedValue.data))
        }

        if (theme.resolveAttribute(lostColorAttr, typedValue, true)) {
            replaceHtmlData = replaceHtmlData?.replace("{lostColor}", colorToHex(typedValue.data))
        }

        if (theme.resolveAttribute(dashedLineColorAttr, typedValue, true)) {
            replaceHtmlData =
                replaceHtmlData?.replace("{dashedLineColor}", colorToHex(typedValue.data))
        }

        if (theme.resolveAttribute(labelColorAttr, typedValue, true)) {
            replaceHtmlData = replaceHtmlData?.replace("{labelColor}", colorToHex(typedValue.data))
        }

        settings.javaScriptEnabled = true
        settings.useWideViewPort = true

        // Loaded with a null base URL and the page's history URL left null.
        replaceHtmlData?.let { loadDataWithBaseURL(null, it, "text/html", "utf-8",null) }
    }


    /**
     * Must be called before initHtmlData to affect the computed height.
     */
    fun setHeightActive(lineChartHeightActive: Boolean) {
        this.heightActive = lineChartHeightActive
    }

    fun setExternalChartHeight(height: Float) {
        this.externalChartHeight = height
    }

    /**
     * Masks off the alpha byte, so 0xFF336699 becomes "#336699".
     */
    private fun colorToHex(color: Int): String {
        return String.format("#%06X", 0xFFFFFF and color)
    }


    /**
     * Resolves the theme's actionBarSize in pixels, or falls back to 56, which the caller then
     * treats as pixels.
     */
    private fun getActionBarSize(): Int {
        if (context != null) {
            val tv = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                return TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
        }
        return 56
    }

    /**
     * Returns the stored attribute id, not a resolved colour.
     */
    fun getChartBgColor(): Int {
        return chartBgColorAttr
    }

    fun setChartBgColor(chartBgColorAttr: Int) {
        this.chartBgColorAttr = chartBgColorAttr
    }


    fun getProfitColor(): Int {
        return profitColorAttr
    }

    fun setProfitColor(profitColorAttr: Int) {
        this.profitColorAttr = profitColorAttr
    }

    fun getLostColor(): Int {
        return lostColorAttr
    }

    fun setLostColor(lostColorAttr: Int) {
        this.lostColorAttr = lostColorAttr
    }

    fun getDashedLineColor(): Int {
        return dashedLineColorAttr
    }

    fun setDashedLineColor(dashedLineColorAttr: Int) {
        this.dashedLineColorAttr = dashedLineColorAttr
    }

    fun getLabelColor(): Int {
        return labelColorAttr
    }

    fun setLabelColor(labelColorAttr: Int) {
        this.labelColorAttr = labelColorAttr
    }
}
