/*
 * Declares one Retrofit GET that returns VolumeIncreaseAnalysis entries for a top count and a
 * period string.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.VolumeIncreaseAnalysis;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VolumeIncreaseAnalysisInterface {
    /**
     * Because top is a primitive int, the top query is always sent, even when it is 0.
     */
    @GET
    Call<List<VolumeIncreaseAnalysis>> requestVolumeIncreaseAnalysis(@Header("Authorization") String token, @Url String url, @Query("top") int top, @Query("period") String period);
}
