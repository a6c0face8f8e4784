package com.belmenex.dumrul.rest.models;

import java.io.Serializable;
import java.util.List;

/** Session times of the day, each list holding "HH:mm" open and close times. */
public class SessionHours implements Serializable {

    private List<String> bistpp;

    public List<String> getBistpp() {
        return bistpp;
    }

}
