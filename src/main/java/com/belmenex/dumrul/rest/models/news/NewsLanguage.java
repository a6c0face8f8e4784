package com.belmenex.dumrul.rest.models.news;

/** Language of the news asked for; the value is sent to the news service. */
public enum NewsLanguage {
    TURKISH("tr"),
    ENGLISH("en");

    private final String value;

    NewsLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
