/*
 * Pages news items in a ViewPager: each page shows a headline, a formatted timestamp and the
 * item's HTML content in a configured WebView. setData replaces the list and refreshes the pager.
 * instantiateItem inflates the layout a subclass supplies, binds the item, sets up link handling
 * and calls loadNewsContent. loadNewsContent cleans the HTML, linkifies it and wraps it in a
 * styled page built from NewsDetailResourceManager values. The header, date and WebView fields are
 * overwritten on every instantiateItem, so they refer only to the most recently built page.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

import com.evrozo.mobile.newslibrary.infrastructure.CustomWebView
import com.evrozo.mobile.newslibrary.infrastructure.CustomWebViewEvents
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.dumrul.rest.models.news.News

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

abstract class NewsDetailAdapter(
    private val resourceManager: NewsDetailResourceManager,
    private val layoutInflater: LayoutInflater,
    private val customWebViewEvents: CustomWebViewEvents
) : PagerAdapter() {
    private var tvNewsHeader: MtxTextView? = null
    private var tvNewsDate: MtxTextView? = null
    private var wvNewsDetailContent: CustomWebView? = null
    /**
     * Starts empty so getCount returns 0 until setData is called.
     */
    private var newsList: List<News> = ArrayList()
    private var itemListener: NewsDetailItemListener? = null

	@get:IdRes
	abstract val tvNewsHeaderId: Int

	@get:IdRes
	abstract val tvNewsDateId: Int

	@get:IdRes
	abstract val wvNewsDetailContentId: Int

	/**
	 * Inflated for every page; its root must be a RelativeLayout, because destroyItem casts the
	 * page to that type.
	 */
	@get:LayoutRes
	abstract val defaultLayoutByView: Int

    override fun getCount(): Int {
        return newsList.size
    }

    /**
     * instantiateItem returns the page view itself as the key object, so a page matches its key
     * only by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val news = newsList[position]
        val view = layoutInflater
            .inflate(defaultLayoutByView, container, false)
        tvNewsHeader = view.findViewById(tvNewsHeaderId)
        tvNewsDate = view.findViewById(tvNewsDateId)
        wvNewsDetailContent = view.findViewById(wvNewsDetailContentId)
        tvNewsHeader?.text = news.headline
        tvNewsDate?.text = formatDate(news.timestamp)
        wvNewsDetailContent?.setCustomWebViewEvents(customWebViewEvents)
        wvNewsDetailContent?.setBackgroundColor(0)
        wvNewsDetailContent?.webChromeClient = WebChromeClient()
        wvNewsDetailContent?.webViewClient = WebViewClient()
        wvNewsDetailContent?.isScrollContainer = false
        wvNewsDetailContent?.isVerticalScrollBarEnabled = false
        wvNewsDetailContent?.isHorizontalScrollBarEnabled = false
        wvNewsDetailContent?.settings?.javaScriptEnabled = true
        wvNewsDetailContent?.settings?.builtInZoomControls = true
        wvNewsDetailContent?.settings?.setSupportZoom(true)
        wvNewsDetailContent?.settings?.displayZoomControls = false
        wvNewsDetailContent?.settings?.loadWithOverviewMode = true
        wvNewsDetailContent?.settings?.useWideViewPort = true
        // The WebView is hidden when each load starts and shown when it finishes, so it only
        // becomes visible with a fully loaded page.
        wvNewsDetailContent?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                view?.visibility = View.INVISIBLE
            }

            // Only http and https links are intercepted; a null URL or any other scheme returns
            // false so the WebView handles it itself. When a listener is set, it receives every
            // intercepted link and the WebView loads nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    val listener = itemListener
                    if (listener != null) {
                        listener.openWebPage(view, url)
                        return true
                    }
                    // Without a listener, a URL whose lowercase form contains 'ek-indir/' or 'pdf'
                    // anywhere, such as a path ending in .PDF, is passed as the url parameter of
                    // an embedded document viewer; any other URL loads directly here.
                    if (url.lowercase().contains("ek-indir/")
                        || url.lowercase().contains(".pdf")
                        || url.lowercase().contains("pdf")
                    ) {
                        val googleDocsUrl =
                            String.format("https://drive.google.com/viewerng/viewer?embedded=true&url=%s", url)
                        view?.loadUrl(googleDocsUrl)
                    } else {
                        view?.loadUrl(url)
                    }
                    return true
                }
                return false
            }
        }
        loadNewsContent(news, wvNewsDetailContent)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Throws ClassCastException if the page root is not a RelativeLayout.
        container.removeView(obj as RelativeLayout)
    }

    /**
     * Takes epoch milliseconds and formats them as day/month/year hour:minute with the Turkish
     * locale, in the device's default time zone, building a new formatter on every call.
     */
    private fun formatDate(date: Long): String {
        val dateFormat = SimpleDateFormat(
            "dd/MM/yyyy HH:mm", Locale(
                "tr",
                "TR"
            )
        )
        val newsDate = Date(date)
        return dateFormat.format(newsDate)
    }

    private fun loadNewsContent(news: News, wvNewsDetailContent: CustomWebView?) {
        // Each style value falls back to a fixed default when the resource manager returns an
        // empty string; otherwise the text goes into the CSS verbatim, e.g. webViewTextSize()
        // returning '16px' sets font-size:16px for both body and table.
        val set_background: String =
            if (resourceManager.webViewBackgroundColor().length == 0){
                " background-color: #D9D9D9;"
            } else {
                resourceManager.let { " background-color: " + it.webViewBackgroundColor() + ";" }}

        val set_text =
            if (resourceManager.webViewTextColor().length == 0) {
                " text='#202020;'"
            } else {
                resourceManager.let { " text='" + it.webViewTextColor() + "';" }
            }
        // The font name becomes an asset file name: 'segoeui_normal' loads font/segoeui_normal.ttf
        // from the app's assets.
        val font = if (resourceManager.webViewFontStyle().length == 0) {
            "segoeui_normal"
        } else {
            resourceManager.webViewFontStyle()
        }

        val set_size = if (resourceManager.webViewTextSize().length == 0) {
            "14px"
        } else {
            resourceManager.webViewTextSize()
        }
        val set_line_height =    if (resourceManager.webViewLineHeight().length == 0) {
            "20px"
        } else {
            resourceManager.webViewLineHeight()
        }

        val content = news.content
        // With null or empty content the WebView is hidden and nothing is loaded, leaving only the
        // header and date on the page.
        if (content == null || content.length == 0) {
            wvNewsDetailContent?.visibility = View.GONE
            return
        }
        wvNewsDetailContent?.visibility = View.VISIBLE
        // Every space next to another space becomes a non-breaking space, while single spaces
        // stay: in 'a' plus three spaces plus 'b', all three spaces match, so the run survives
        // HTML whitespace collapsing.
        val spaceNbspPattern = Pattern.compile(" (?= )|(?<= ) ")
        val spaceNbspReplacer = spaceNbspPattern.matcher(content)
        val normalizedContent = spaceNbspReplacer.replaceAll("\u00A0")
        // Line breaks become the #br# marker, CRLF before normalizeHtml and lone LF after it, and
        // the marker turns into <br> only just before parsing, since Html.fromHtml treats raw
        // newlines as plain whitespace.
        val withBr = normalizedContent.replace("\r\n", "#br#")
        val normalizedHtmlContent = normalizeHtml(withBr)
        val fixedContent = normalizedHtmlContent.replace("\n", "#br#")
        // Each ']' gains two spaces, so a ']]>' inside the content becomes ']  ]  >' and cannot
        // close the CDATA wrapper early.
        val encodedContent = "<![CDATA[" + fixedContent.replace("]", "]  ").replace(")", ")  ") + "]]>"
        val result: SpannableString
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older releases
        // use the single-argument overload.
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SpannableString(
                Html.fromHtml(
                    encodedContent.replace("#br#", "<br>"),
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            SpannableString(Html.fromHtml(encodedContent.replace("#br#", "<br>")))
        }
        // Bare web URLs in the parsed text become URL spans, which Html.toHtml writes out as
        // anchor tags, so tapping them goes through shouldOverrideUrlLoading.
        Linkify.addLinks(result, Linkify.WEB_URLS)
        var data =
            "<html><head> <meta name=\"viewport\" content=\"initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,width=device-width,height=device-height,target-densitydpi=device-dpi,user-scalable=yes\" /><style type='text/css'>"
        data += "@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/$font.ttf\")}"
        data += " body{ height: 100%; $set_background font-family: MyFont;font-size:$set_size; text-align: left; }"
        // webViewLinkColor() is used exactly as returned, with no fallback for an empty value.
        data += " a { color:" + resourceManager.webViewLinkColor() + "} p { line-height: $set_line_height; } "
        data += "table {font-size:$set_size;} "
        data += "</style></head><body" + set_text + " >"

        data += Html.toHtml(result)
        data += "</body></html>"
        // Html.toHtml escapes angle brackets found in text; turning &lt; and &gt; back into < and
        // > makes any markup that survived as text render as HTML.
        data = data.replace("&lt;", "<")
        data = data.replace("&gt;", ">")
        wvNewsDetailContent?.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", null)
    }

    /**
     * Stores the given list itself, not a copy, and notifies the pager; unless a subclass
     * overrides getItemPosition, PagerAdapter keeps pages that already exist.
     */
    fun setData(data: List<News>) {
        newsList = data
        notifyDataSetChanged()
    }

    fun setNewsDetailItemListener(newsDetailItemListener: NewsDetailItemListener) {
        itemListener = newsDetailItemListener
    }

    interface NewsDetailItemListener {
        fun openWebPage(view: WebView?, url: String)
    }

    /**
     * Strips stray HTML entities and escapes inline color and font-size declarations.
     */
    private fun normalizeHtml(htmlContent: String): String {
        // The guard lists every pattern replaced below, so text with none of them comes back
        // unchanged. Order matters: '&amp;' becomes '&' before the bare '&amp' and 'amp;' pieces
        // are dropped, so 'A &amp; B' gives 'A & B', whereas dropping '&amp' first would leave 'A
        // ; B'.
        var htmlContent = htmlContent

        if (htmlContent.contains("&amp;") || htmlContent.contains("&amp") || htmlContent.contains("amp;") ||
            htmlContent.contains("&nbsp;") || htmlContent.contains("nbsp;") || htmlContent.contains("&nbsp") ||
            htmlContent.contains("-nbsp;") || htmlContent.contains("color:") || htmlContent.contains("font-size:") || htmlContent.contains("&-")
        ) {
            htmlContent = htmlContent.replace("&amp;".toRegex(), "&")
            htmlContent = htmlContent.replace("&amp".toRegex(), "")
            htmlContent = htmlContent.replace("amp;".toRegex(), "")
            htmlContent = htmlContent.replace("&-".toRegex(), "")
            // Spaces follow the same order: '&nbsp;' becomes a space first, then '-nbsp;' is
            // removed entirely, and only leftover 'nbsp;' and '&nbsp' fragments become spaces.
            // These patterns hold no regex metacharacters, so toRegex matches them literally.
            htmlContent = htmlContent.replace("&nbsp;".toRegex(), " ")
            htmlContent = htmlContent.replace("-nbsp;".toRegex(), "")
            htmlContent = htmlContent.replace("nbsp;".toRegex(), " ")
            htmlContent = htmlContent.replace("&nbsp".toRegex(), " ")
            // 'color:' and 'font-size:' gain a leading '&', e.g. 'color:red' becomes '&color:red';
            // this also turns 'background-color:' into 'background-&color:'.
            htmlContent = htmlContent.replace("color:".toRegex(), "&color:")
            htmlContent = htmlContent.replace("font-size:".toRegex(), "&font-size:")
        }
        return htmlContent
    }
}
