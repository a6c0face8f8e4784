/*
 * Fetches a warrant menu with a plain GET to a caller-given URL and decodes the body into
 * WarrantMenus.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.response.menu.WarrantMenus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WarrantMenuApi {

    @GET
    Call<WarrantMenus> getWarrantMenu(@Url String url);
}
