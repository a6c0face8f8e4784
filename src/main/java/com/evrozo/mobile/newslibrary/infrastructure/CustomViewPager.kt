/*
 * A ViewPager whose swiping can be turned off. While pagingEnabled is false, canScroll, touch
 * interception and touch handling all return false without reaching the base class.
 * setPagingEnabled can flip the flag at any time, and it starts as true.
 */
package com.evrozo.mobile.newslibrary.infrastructure

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {

    private var pagingEnabled: Boolean = true

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return pagingEnabled && super.canScroll(v, checkV, dx, x, y)
    }

    /**
     * If the base interception throws an IllegalArgumentException, it is printed and the event is
     * not intercepted, because the method returns false.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return pagingEnabled && super.onInterceptTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    override fun removeView(view: View) {
        super.removeView(view)
    }

    fun setPagingEnabled(isPagingEnabled: Boolean) {
        pagingEnabled = isPagingEnabled
    }
}
