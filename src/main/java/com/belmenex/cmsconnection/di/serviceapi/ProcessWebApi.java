/*
 * Declares Retrofit POST calls that send a JsonRPCRequest as JSON to a caller-supplied URL.
 * processRPC yields the untyped JsonRPCResponse. The three formation calls instead ask the Gson
 * converter to decode into a MainResponse wrapped around a specific payload type.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.response.JsonRPCResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationSymbolListResponse;
import com.belmenex.cmsconnection.vo.response.main.MainResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProcessWebApi {

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> processRPC(@Url String url, @Body JsonRPCRequest request);

    /**
     * The full generic type MainResponse<FormationOptionsResponse> is handed to the converter, so
     * changing the type argument changes how the reply body is parsed.
     */
    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<MainResponse<FormationOptionsResponse>> requestFormationOptions(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<MainResponse<FormationSymbolListResponse>> requestSymbolList(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<MainResponse<FormationAnalysisResponse>> requestFormationAnalysis(@Url String url, @Body JsonRPCRequest request);


}
