/*
 * Fetches broker volume for one day through the analyst Retrofit instance injected by name.
 * requestVolume turns each enum into its value and the date into a day string through
 * BaseService's day. It reads the endpoint URL from discovery under rest, akdVolume, url, adds the
 * authorization value, and hands the call with the listener to enqueue. It returns the Retrofit
 * Call so the caller can cancel it.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolume;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Broker volume (AKD volume) of a day (discovery rest.akdVolume.url). */
public class AkdVolumeService extends BaseService {

    @Inject
    AkdVolumeService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** top is how many brokers to list; a null date asks for the latest day. */
    public Call<AkdVolume> requestVolume(AkdVolumeServiceType serviceType, AkdVolumeSymbolType symbolType,
                                         CalculationForType calculationFor, Date date, String top,
                                         ResponseListener<AkdVolume> listener) {
        // getValue is called on each enum argument, so a null type throws a NullPointerException
        // before any request is made.
        return enqueue(api().requestAkdVolume(authorization(), getUrlFromDiscovery("rest", "akdVolume", "url"),
                serviceType.getValue(), symbolType.getValue(), calculationFor.getValue(), day(date), top), listener);
    }
}
