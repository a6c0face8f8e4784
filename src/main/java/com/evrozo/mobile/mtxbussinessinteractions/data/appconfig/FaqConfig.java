/*
 * Holds FAQ entries as two independent lists under the JSON keys "tr" and "en", parsed by Gson;
 * nothing here requires the lists to match in length or order. Each FaQuestion carries a question,
 * an answer and a flag that callers can set.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaqConfig implements Serializable {
    @Expose
    @SerializedName("tr")
    private List<FaQuestion> tr = null;

    public List<FaQuestion> getEn() {
        return en;
    }

    public List<FaQuestion> getTr() {
        return tr;
    }

    public void setEn(List<FaQuestion> en) {
        this.en = en;
    }

    public void setTr(List<FaQuestion> tr) {
        this.tr = tr;
    }

    /**
     * Declared after the accessors; Gson maps by the "en" key, so field order has no effect.
     */
    @Expose
    @SerializedName("en")
    private List<FaQuestion> en = null;


    public static class FaQuestion implements Serializable {
        @Expose
        @SerializedName("answer")
        private String answer;
        @Expose
        @SerializedName("question")
        private String question;
        private boolean ischeck;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
