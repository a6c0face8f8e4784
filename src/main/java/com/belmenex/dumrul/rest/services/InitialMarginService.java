/*
 * Downloads VIOP initial margins as a JSON map from underlying name to margin and turns it into a
 * list of InitialMargin objects for the listener. The URL comes straight from the manager rather
 * than from service discovery, and no "jwt " token is passed. The request is enqueued at once, and
 * the Call over the raw map is returned so the caller can cancel it.
 */
package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.InitialMargin;
import com.belmenex.dumrul.rest.models.exception.ServerException;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.InitialMarginRequestInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InitialMarginService extends BaseService {

  @Inject InitialMarginService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit,
      DumrulManager dumrulManager) {
    super(retrofit, dumrulManager);
  }

  public Call<HashMap<String, Double>> requestViopInitialMargin(
      @NonNull ResponseListener<List<InitialMargin>> initialMarginResponseListener) {

    InitialMarginRequestInterface initialMarginRequestInterface =
        createService(InitialMarginRequestInterface.class);
    Call<HashMap<String, Double>> initialMarginCall =
        initialMarginRequestInterface.getViopInitialMargin(
            dumrulManager.getViopInitialMarginBaseUrl());
    initialMarginCall.enqueue(new Callback<HashMap<String, Double>>() {
      @Override public void onResponse(@NonNull Call<HashMap<String, Double>> call,
          @NonNull Response<HashMap<String, Double>> response) {
        // Any non-2xx status fails with a ServerException carrying the status code and message.
        if (response.isSuccessful()) {
          HashMap<String, Double> responseBody = response.body();
          // A 2xx response with no body is reported as a failure with its status code, not as an
          // empty list.
          if (responseBody == null){
            initialMarginResponseListener.onFail("Server error",
                new ServerException(response.code(), "Json datası null"));
            return;
          }

          List<InitialMargin> initialMarginList = new ArrayList<>();
          // Each map entry becomes one item: {"X": 1.5} gives one InitialMargin with underlying
          // "X" and margin 1.5. The list follows HashMap iteration order, which is unspecified.
          for (Map.Entry<String, Double> entry : responseBody.entrySet()) {
            InitialMargin initialMargin = new InitialMargin();
            initialMargin.setUnderlying(entry.getKey());
            initialMargin.setInitialMargin(entry.getValue());
            initialMarginList.add(initialMargin);
          }
          initialMarginResponseListener.onSuccess(initialMarginList);
        } else {
          initialMarginResponseListener.onFail("Server error",
              new ServerException(response.code(), response.message()));
        }
      }

      @Override public void onFailure(@NonNull Call<HashMap<String, Double>> call,
          @NonNull Throwable t) {
        // A cancelled call ends silently without notifying the listener.
        if (call.isCanceled()) return;
        initialMarginResponseListener.onFail(t.getMessage(), t);
      }
    });

    return initialMarginCall;
  }
}
