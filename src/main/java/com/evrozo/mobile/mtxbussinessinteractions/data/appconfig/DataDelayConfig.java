/*
 * Describes delayed-data notices parsed by Gson: one license warning plus messages that are each
 * tied to a list of integer license values, with every message given in English and Turkish. There
 * are no setters, so the private fields are filled only through reflection such as Gson parsing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDelayConfig {
    @SerializedName("licenseWarning")
    private Message licenseWarning;

    @SerializedName("delayedDataMessages")
    private List<DelayedDataMessage> delayedDataMessages;

    public List<DelayedDataMessage> getDelayedDataMessages() {
        return delayedDataMessages;
    }

    public Message getLicenseWarning() {
        return licenseWarning;
    }

    public static class DelayedDataMessage {
        @SerializedName("message")
        private Message message;

        /**
         * Integers from the "licenses" JSON array; null when the key is absent.
         */
        @SerializedName("licenses")
        private List<Integer> licenses;

        public List<Integer> getLicenses() {
            return licenses;
        }

        public Message getMessage() {
            return message;
        }
    }

    public static class Message {
        @SerializedName("en")
        private String enMessage;
        @SerializedName("tr")
        private String trMessage;

        public String getEnMessage() {
            return enMessage;
        }

        public String getTrMessage() {
            return trMessage;
        }
    }
}
