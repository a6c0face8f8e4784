/*
 * Binds the shared news resource manager to this app without changing it.
 */
package com.evrozo.mobileiq.view.alarm.news

import android.content.Context
import com.solrera.mtx_alarm.view.news.NewsResourceManager

class NewsResourceManagerImp (context:Context) : NewsResourceManager(context) {

}
