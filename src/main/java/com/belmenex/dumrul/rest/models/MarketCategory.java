package com.belmenex.dumrul.rest.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A node of the market symbol title list: titles per language, sub categories and symbols. */
public class MarketCategory {

    private Map<String, String> title = new HashMap<>();
    private String desc;
    private MarketCategoryType marketCategoryType;
    private List<MarketCategory> subCategory;
    private ArrayList<String> symbolList;

    public MarketCategory(String titleEn, String titleTr, MarketCategoryType marketCategoryType) {
        title.put("EN", titleEn);
        title.put("TR", titleTr);
        this.desc = titleTr;
        this.marketCategoryType = marketCategoryType;
    }

    /** The title in the upper-case language code ("TR", "EN"), else the description. */
    public String getTitle(String language) {
        String value = title != null ? title.get(language) : null;
        return value != null ? value : desc;
    }

    public String getDesc() {
        return desc;
    }

    public MarketCategoryType getMarketCategoryType() {
        return marketCategoryType != null ? marketCategoryType : MarketCategoryType.DEFAULT;
    }

    public List<MarketCategory> getSubCategory() {
        return subCategory != null ? subCategory : new ArrayList<>();
    }

    public List<String> getSymbolList() {
        return symbolList != null ? symbolList : new ArrayList<>();
    }
}
