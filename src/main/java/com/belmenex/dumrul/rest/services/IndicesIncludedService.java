/*
 * Asks the server which indices include a given symbol code. The URL comes from discovery under
 * "indexWeight" and the request carries the manager's "jwt " token. The request is enqueued at
 * once and the list goes to the listener through DumrulCallback. The returned Call lets the caller
 * cancel it.
 */
package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.IndicesIncluded;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.IndicesIncludedInterface;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

public class IndicesIncludedService extends BaseService {

  /**
   * Dagger injects the Retrofit instance bound under the ANALYST_RETROFIT_PROVIDER name.
   */
  @Inject IndicesIncludedService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit,
      DumrulManager dumrulManager) {
    super(retrofit, dumrulManager);
  }

  public Call<List<IndicesIncluded>> requestIndicesIncludedService(@NonNull String symbolCode,
      @NonNull ResponseListener<List<IndicesIncluded>> responseListener) {

    Call<List<IndicesIncluded>> call;
    IndicesIncludedInterface indicesIncludedInterface =
        createService(IndicesIncludedInterface.class);
    String url = getUrlFromDiscovery("rest", "indexWeight", "url");

    call = indicesIncludedInterface.requestIndicesIncluded("jwt " + dumrulManager.getToken(), url, symbolCode);

    call.enqueue(new DumrulCallback<>(responseListener));
    return call;
  }
}
