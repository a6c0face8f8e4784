/*
 * Receives category adapter clicks: a symbol-list pick, or a subcategory click along with the list
 * then on screen.
 */
package com.belmenex.marketcategory.view.interfaces;

import com.belmenex.dumrul.rest.models.MarketCategory;

import java.util.List;

public interface MarketCategoryAdapterListener {
    void onItemMarketCategorySymbolListClicked(MarketCategory marketCategory);
    void onItemMarketSubCategoryClicked(MarketCategory marketCategory, List<MarketCategory> marketCategories);
}
