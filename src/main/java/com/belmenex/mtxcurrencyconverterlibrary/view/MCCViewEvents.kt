/*
 * Marker interface that adds no members to the framework's view events.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface MCCViewEvents : ViewEvents
