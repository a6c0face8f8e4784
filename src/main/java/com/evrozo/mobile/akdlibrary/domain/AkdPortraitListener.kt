/*
 * Callback interface that receives the chosen AkdHeader when the header changes.
 */
package com.evrozo.mobile.akdlibrary.domain

import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader

interface AkdPortraitListener {
    fun onChangeHeader(akdHeader: AkdHeader)
}
