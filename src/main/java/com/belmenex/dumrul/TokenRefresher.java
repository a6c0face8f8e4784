package com.belmenex.dumrul;

/** Gets a new analyst token synchronously; null when none could be obtained. */
public interface TokenRefresher {

    String refreshToken();
}
