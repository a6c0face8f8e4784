package com.belmenex.bridgemodule.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * An extract: the header row and the data rows, each a list of cell texts.
 */
public class ExtractItem {
    private ArrayList<String> headers = new ArrayList<>();
    private ArrayList<ArrayList<String>> rowData = new ArrayList<>();

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayList<String> headers) {
        this.headers = headers;
    }

    public ArrayList<ArrayList<String>> getRowData() {
        return rowData;
    }

    public void setRowData(ArrayList<ArrayList<String>> rowData) {
        this.rowData = rowData;
    }
}
