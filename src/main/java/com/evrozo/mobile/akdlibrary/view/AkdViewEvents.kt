/*
 * Extends the base view events with one callback that reports an Akd error type.
 */
package com.evrozo.mobile.akdlibrary.view

import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface AkdViewEvents : ViewEvents {

    fun onAkdError(akdErrorType: AkdErrorType)
}
