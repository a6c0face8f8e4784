/*
 * Callback that lets a web view turn its pager's paging on or off.
 */
package com.evrozo.mobile.newslibrary.infrastructure

public interface CustomWebViewEvents {
    fun setViewPagerStatus(isPagingEnabled: Boolean)
}
