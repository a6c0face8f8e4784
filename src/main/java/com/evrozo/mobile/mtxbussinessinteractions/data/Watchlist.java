/*
 * Describes one watchlist: an id, a title, an array of entries, a field name and the selected
 * columns, all mapped from JSON by Gson, plus editable and selected flags.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Watchlist {
    @SerializedName("field")
    private String field;
    @SerializedName("fieldList")
    private ArrayList<SelectedColumn> fieldList;
    @SerializedName("id")
    private String id;
    @SerializedName("list")
    private String[] list;
    @SerializedName("title")
    private String title;
    /**
     * Starts true, and Gson keeps that value when the JSON has no "editable" key because the
     * implicit no-arg constructor runs the initializer.
     */
    @SerializedName("editable")
    private boolean editable = true;
    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name "selected"; it
     * defaults to false.
     */
    private boolean selected = false;

    public String getField() {
        return field;
    }

    public ArrayList<SelectedColumn> getFieldList() {
        return fieldList;
    }

    public String getId() {
        return id;
    }

    public String[] getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setFieldList(ArrayList<SelectedColumn> fieldList) {
        this.fieldList = fieldList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(String[] list) {
        this.list = list;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
