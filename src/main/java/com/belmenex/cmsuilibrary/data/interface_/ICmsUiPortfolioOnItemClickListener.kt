/*
 * Callback interface that hands a tapped Portfolio to its implementer.
 */
package com.belmenex.cmsuilibrary.data.interface_

import com.belmenex.cmsuilibrary.data.model.Portfolio

interface ICmsUiPortfolioOnItemClickListener {
    fun onItemClick(portfolio: Portfolio)
}
