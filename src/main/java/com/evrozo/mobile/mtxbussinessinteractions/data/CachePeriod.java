/*
 * Gson model with three named entries: disco and opening each hold a Period with appear and
 * refresh integers, and news holds a News; the setters let code replace an entry after parsing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class CachePeriod {

    @SerializedName("disco")
    private Period disco;

    @SerializedName("news")
    private News news;

    @SerializedName("opening")
    private Period opening;

    public Period getDisco() {
        return disco;
    }

    public News getNews() {
        return news;
    }

    public Period getOpening() {
        return opening;
    }

    public void setDisco(Period disco) {
        this.disco = disco;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public void setOpening(Period opening) {
        this.opening = opening;
    }


    /**
     * Has only getters, so nothing in this class assigns appear and refresh; they come from the
     * JSON keys and stay 0 when a key is missing.
     */
    public static class Period{
        @SerializedName("appear")
        private int appear;

        @SerializedName("refresh")
        private int refresh;

        public int getAppear() {
            return appear;
        }

        public int getRefresh() {
            return refresh;
        }

    }

}
