/*
 * Maps the keys "tr" and "en" to two DataMain objects of the same shape. Each DataMain holds two
 * string-to-string HashMaps, sources and categories. Every level has setters, so callers can
 * replace a whole DataMain or either of its maps.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class K004 implements Serializable
{
    @SerializedName("tr")
    private DataMain tr;
    @SerializedName("en")
    private DataMain en;

    public class DataMain implements Serializable
    {
        /**
         * Gson builds these as HashMaps of string keys to string values. A value in the JSON that
         * is not a string fails to fit this type.
         */
        @Expose
        @SerializedName("sources")
        private HashMap<String, String> sources;
        @Expose
        @SerializedName("categories")
        private HashMap<String, String> categories;

        public HashMap<String, String> getCategories()
        {
            return categories;
        }

        public HashMap<String, String> getSources()
        {
            return sources;
        }

        /**
         * These setters replace the whole map reference rather than merging entries into the
         * existing map.
         */
        public void setCategories(HashMap<String, String> categories)
        {
            this.categories = categories;
        }

        public void setSources(HashMap<String, String> sources)
        {
            this.sources = sources;
        }
    }
    public DataMain getEn()
    {
        return en;
    }
    public DataMain getTr()
    {
        return tr;
    }
    /**
     * setEn and setTr swap in a whole DataMain and discard the parsed one.
     */
    public void setEn(DataMain en)
    {
        this.en = en;
    }
    public void setTr(DataMain tr)
    {
        this.tr = tr;
    }

}
