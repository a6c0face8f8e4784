/*
 * Callbacks the category view sends out: a picked category, a return to the root list, an error
 * message and a subcategory click.
 */
package com.belmenex.marketcategory.view.interfaces;

import com.belmenex.dumrul.rest.models.MarketCategory;

public interface MarketCategoryListener {
    void setMarketCategoryData(MarketCategory category);
    void onMainCategoryReopened();
    void setExecption(String message);
    void onSubCategoryClicked(MarketCategory category);
}
