/*
 * Callback the fragment sets on its adapter to receive a tapped ContentResult.
 */
package com.belmenex.cmsuilibrary.data.interface_

import com.belmenex.cmsuilibrary.data.model.ContentResult

interface ICmsUiOnItemClickListener {
    fun onItemClick(contentResult: ContentResult)
}
