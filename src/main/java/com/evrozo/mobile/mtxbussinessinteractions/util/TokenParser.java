/*
 * Reads claims from the payload, the second dot-separated segment of a token. Each method splits
 * on '.', maps the URL-safe Base64 alphabet to the standard one, decodes it and maps the JSON onto
 * MarketDataToken with Gson. The two methods repeat the same steps and share no state.
 */
package com.evrozo.mobile.mtxbussinessinteractions.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.evrozo.mobile.mtxbussinessinteractions.data.token.MarketDataToken;

import java.util.Calendar;

public class TokenParser {

    public static Calendar getExpireDate(String token) {

        // The token needs at least two '.'-separated segments, since index 1 is read.
        String[] split_string = token.split("\\.");
        String base64EncodedBody = split_string[1];

        // '-' and '_' become '+' and '/' so the standard decoder accepts URL-safe input.
        byte[] data1 = Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        String text = new String(data1);
        MarketDataToken marketDataToken = new Gson().fromJson(text, MarketDataToken.class);

        Calendar MDTokenExpCalendar = Calendar.getInstance();
        // exp is in seconds, and the 1000L factor gives milliseconds in long arithmetic, e.g.
        // 1700000000 → 1700000000000.
        MDTokenExpCalendar.setTimeInMillis(marketDataToken.getExp() * 1000L);

        return MDTokenExpCalendar;
    }

    /**
     * Returns the sub claim decoded the same way as in getExpireDate.
     */
    public static String getSub(String token) {

        String[] split_string = token.split("\\.");
        String base64EncodedBody = split_string[1];

        byte[] data1 = Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        String text = new String(data1);
        MarketDataToken marketDataToken = new Gson().fromJson(text, MarketDataToken.class);

        return marketDataToken.getSub();
    }
}
