package com.evrozo.mobile.newslibrary.infrastructure

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class CustomWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var customWebViewEvents: CustomWebViewEvents? = null

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        // When the web content scrolls past a horizontal edge, the host pager gets horizontal swipes back.
        if (customWebViewEvents != null && clampedX) {
            customWebViewEvents!!.setViewPagerStatus(true)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // Paging is switched off at the start of each gesture on the page.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (customWebViewEvents != null) {
                customWebViewEvents!!.setViewPagerStatus(false)
            }
        }
        // Always consumed, so touches inside the page never fall through to the parent.
        return true
    }

    fun setCustomWebViewEvents(events: CustomWebViewEvents?) {
        customWebViewEvents = events
    }
}
