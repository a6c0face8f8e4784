package com.evrozo.mobile.uiframework.data;

/**
 * A PDF to download from url; storeId is the file name its copy is cached under.
 */
public class PdfRequest {
    private final String url;
    private final String storeId;

    public PdfRequest(String url, String storeId) {
        this.url = url;
        this.storeId = storeId;
    }

    public String getUrl() {
        return url;
    }

    public String getStoreId() {
        return storeId;
    }
}
