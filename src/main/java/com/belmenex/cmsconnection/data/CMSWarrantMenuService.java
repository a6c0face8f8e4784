/*
 * Fetches the warrant menu from a caller-supplied URL through the Retrofit instance bound as
 * CMS_RETROFIT and delivers the result to the caller's listener asynchronously.
 */
package com.belmenex.cmsconnection.data;

import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.belmenex.cmsconnection.di.serviceapi.WarrantMenuApi;
import com.belmenex.cmsconnection.vo.response.menu.WarrantMenus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;

@Singleton
public class CMSWarrantMenuService extends CMSBaseService {

    @Inject
    CMSWarrantMenuService(@Named("CMS_RETROFIT") Retrofit retrofit){
        super(retrofit);
    }
    /**
     * Creates a fresh WarrantMenuApi proxy on every call and enqueues the request, so it returns
     * at once; the parsed WarrantMenus reaches the listener only through the callback wrapper.
     */
    public void getWarantMenuRetrofit(MtxRetrofitResponseListener<WarrantMenus> mtxRetrofitResponseListener, String url) {
        WarrantMenuApi warrantMenuApi = createService(WarrantMenuApi.class);
        Call<WarrantMenus> call = warrantMenuApi.getWarrantMenu(url);
        call.enqueue(new MtxRetrofitCallback<WarrantMenus>(mtxRetrofitResponseListener));
    }
}
