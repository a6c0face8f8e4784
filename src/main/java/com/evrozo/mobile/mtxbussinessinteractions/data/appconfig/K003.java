/*
 * Maps two banner groups, read from the keys "dl" and "rt". Each group holds a "full" array and a
 * "small" array of Banner entries. A Banner carries an int id, an image string, an int ratio and a
 * target string. All of these are read-only after parsing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class K003 implements Serializable
{
    /**
     * The keys "dl" and "rt" map to fields named delayed and realTime. Both are null when their
     * key is absent.
     */
    @SerializedName("dl")
    private BannerNode delayed;
    @SerializedName("rt")
    private BannerNode realTime;

    /**
     * This is a static nested class, so Gson can build it without an enclosing K003 instance. The
     * int fields id and ratio read 0 when their keys are absent.
     */
    public static class Banner implements Serializable
    {
        @SerializedName("id")
        private int id;
        /**
         * The JSON keys are "imageURL" and "targetURL", in capitals, while the fields use Url.
         */
        @SerializedName("imageURL")
        private String imageUrl;
        @SerializedName("ratio")
        private int ratio;
        @SerializedName("targetURL")
        private String targetUrl;

        public int getId()
        {
            return id;
        }

        public String getImageUrl()
        {
            return imageUrl;
        }

        public int getRatio()
        {
            return ratio;
        }

        public String getTargetUrl()
        {
            return targetUrl;
        }
    }
    /**
     * The full and small arrays are parsed separately, and either one may be null when its key is
     * missing.
     */
    public static class BannerNode implements Serializable{
        @SerializedName("full")
        private Banner[] full;
        @SerializedName("small")
        private Banner[] small;

        /**
         * This returns the stored array itself, so changing an element changes this banner node.
         */
        public Banner[] getFull()
        {
            return full;
        }

        public Banner[] getSmall()
        {
            return small;
        }
    }
    public BannerNode getDelayed()
    {
        return delayed;
    }

    public BannerNode getRealTime()
    {
        return realTime;
    }
}
