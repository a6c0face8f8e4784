/*
 * Mutable holder for a portfolio item, its last price and its amount; each starts as null.
 */
package com.belmenex.cmsuilibrary.data.model

import com.belmenex.cmsconnection.vo.response.garanti.ModelPortfolioResponse

class Portfolio {
    var modelItem: ModelPortfolioResponse.Item? = null
    var lastPrice: Double? = null
    var amount: Int? = null
}
