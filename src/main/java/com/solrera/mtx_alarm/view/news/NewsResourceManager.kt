/*
 * Abstract news-screen resource manager that hands its Context to ResourceManager.
 */
package com.solrera.mtx_alarm.view.news

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class NewsResourceManager(context: Context) : ResourceManager(context)
