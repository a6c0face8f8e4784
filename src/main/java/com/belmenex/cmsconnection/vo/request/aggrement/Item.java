/*
 * Pairs a category name with a yes-or-no agreement flag and exposes both to Gson under the keys
 * Category and Agreement, as in {"Category":"x","Agreement":true}.
 */
package com.belmenex.cmsconnection.vo.request.aggrement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable
{
    @Expose
    @SerializedName(value = "Category")
    private String  category;

    @Expose
    @SerializedName(value = "Agreement")
    private Boolean agreement;

    /**
     * The boolean argument is autoboxed, so agreement starts non-null; setAgreement(null) can
     * still clear it.
     */
    public Item(String category, boolean agreement)
    {
        super();
        setCategory(category);
        setAgreement(agreement);
    }

    public Boolean getAgreement()
    {
        return agreement;
    }

    public String getCategory()
    {
        return category;
    }

    public void setAgreement(Boolean agreement)
    {
        this.agreement = agreement;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

}
