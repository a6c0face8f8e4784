/*
 * Adds no members to ViewEvents; it gives this screen an event type of its own.
 */
package com.belmenex.mtxecocalendarlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface MECEventView: ViewEvents
