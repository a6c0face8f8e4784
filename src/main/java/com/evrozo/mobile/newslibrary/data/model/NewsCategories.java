/*
 * Serializable, mutable pair of a news category code and its title; both come from the constructor
 * and can be replaced later through the setters.
 */
package com.evrozo.mobile.newslibrary.data.model;

import java.io.Serializable;

public class NewsCategories implements Serializable {

    private String code;
    private String title;

    public NewsCategories(final String code, final String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
