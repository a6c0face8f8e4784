/*
 * Callback pair that lets a caller show and hide a loading indicator.
 */
package com.evrozo.mobileiq.infrastructure;

public interface LoaderListener {
    public void showLoader();
    public void hideLoader();
}
