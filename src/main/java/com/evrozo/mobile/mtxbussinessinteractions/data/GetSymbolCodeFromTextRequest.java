/*
 * Carries one text string, set at construction and read through getText, with no setter.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public class GetSymbolCodeFromTextRequest {
    private String text;

    public GetSymbolCodeFromTextRequest(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
