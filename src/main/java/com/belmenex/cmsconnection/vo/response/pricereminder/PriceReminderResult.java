/*
 * Body of the envelope read by Gson: two status flags, two path strings and the list of
 * PriceReminderItem entries. Each field is bound to its JSON key and reached through getters and
 * setters.
 */
package com.belmenex.cmsconnection.vo.response.pricereminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PriceReminderResult implements Serializable
{
    /**
     * This is a boxed Boolean, so a missing key leaves null rather than false, and unboxing it
     * directly in a condition would throw.
     */
    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;
    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("uploadRootPath")
    @Expose
    private String uploadRootPath;
    /**
     * Stays null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<PriceReminderItem> items = null;

    public Boolean getErrFlag()
    {
        return errFlag;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public Boolean getIsException()
    {
        return isException;
    }

    public List<PriceReminderItem> getItems()
    {
        return items;
    }

    public String getUploadRootPath()
    {
        return uploadRootPath;
    }

    public void setErrFlag(Boolean errFlag)
    {
        this.errFlag = errFlag;
    }

    public void setImagePath(String imagePath)
    {
        this.imagePath = imagePath;
    }

    public void setIsException(Boolean isException)
    {
        this.isException = isException;
    }

    public void setItems(List<PriceReminderItem> items)
    {
        this.items = items;
    }

    public void setUploadRootPath(String uploadRootPath)
    {
        this.uploadRootPath = uploadRootPath;
    }
}
