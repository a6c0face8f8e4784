package com.belmenex.cmsconnection.data;

import retrofit2.Retrofit;

//abstract class service api olusturmak icin genericlestirilmis esas retrofit parametresi
public abstract class CMSBaseService {
    Retrofit retrofit;
    /**
     * Package-private, so every subclass has to live in this package.
     */
    CMSBaseService(Retrofit retrofit)
    {
        this.retrofit = retrofit;
    }
    /**
     * Builds a new API proxy from the shared Retrofit on each call; a subclass may keep the proxy,
     * as FormationService does, or create one per request.
     */
    protected <T> T createService(Class<T> service)
    {
        return retrofit.create(service);
    }
}
