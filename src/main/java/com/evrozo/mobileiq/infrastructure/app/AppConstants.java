/*
 * Shared constants for the app: the application and source identifiers, the operating system name,
 * a user-default key, a key prefix and the language codes.
 */
package com.evrozo.mobileiq.infrastructure.app;

public interface AppConstants {


    String APPLICATION_ID = "YOUR_APPLICATION_ID";
    String OPERATING_SYSTEM = "Android";

    String SOURCE_ID = "ExampleTrader Mobil Hesap Aç";

    /*** User Default Keys */
    String USAGE_AGREEMENT_APPROVED = "USAGE_AGREEMENT_APPROVED";

    /*** AES Key Prefix */
    String  AES_KEY_PREFIX = "YOUR_AES_KEY_PREFIX";



    interface Language {
        String TURKISH = "tr";
        String ENGLISH = "en";
    }

}
