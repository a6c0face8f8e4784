/*
 * Requests AKD data for one symbol from a URL found in service discovery, passing the manager's
 * token with a "jwt " prefix. The result reaches a ResponseListener asynchronously through
 * DumrulCallback. The two public overloads take the range either as dates or as Long timestamps.
 * Both lead into one private method, which picks the request shape, enqueues it and returns the
 * Call so the caller can cancel it.
 */
package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.akd.Akd;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.AkdRequestsRetrofitInterface;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AkdService extends BaseService {

  @Inject AkdService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit,
      DumrulManager dumrulManager) {
    super(retrofit, dumrulManager);
  }

  public Call<Akd> requestAkd(@NonNull String symbol, Date startDate, Date endDate, String step,
      @NonNull ResponseListener<Akd> akdResponseListener) {
    // Passing null timestamps makes the private method use the date pair, or send no range when
    // either date is null.
    return requestAkd(symbol, startDate, endDate, step, null, null, akdResponseListener);
  }

  public Call<Akd> requestAkd(@NonNull String symbol, Long startTimestamp, Long endTimestamp,
      String step, @NonNull ResponseListener<Akd> akdResponseListener) {
    return requestAkd(symbol, null, null, step, startTimestamp, endTimestamp, akdResponseListener);
  }

  private Call<Akd> requestAkd(@NonNull String symbol, Date startDate, Date endDate, String step,
      Long startTimestamp, Long endTimestamp,
      @NonNull ResponseListener<Akd> akdResponseListener) {

    Call<Akd> call;
    // An empty or null step falls back to "5": a step of "" sends "5", while "15" is sent as
    // given.
    String stepPrice = ("".equals(step) || step == null) ? "5" : step;

    AkdRequestsRetrofitInterface akdRequestsRetrofitInterface =
        createService(AkdRequestsRetrofitInterface.class);
    String url = getUrlFromDiscovery("rest", "akd", "url");
    // Timestamps take priority, so any dates are ignored once both timestamp bounds are set. A
    // range is sent only when both of its ends are non-null; otherwise only the symbol and step go
    // out.
    if (startTimestamp != null && endTimestamp != null) {
      call = akdRequestsRetrofitInterface.requestAkd("jwt " + dumrulManager.getToken(), url, symbol,
          stepPrice, startTimestamp, endTimestamp);
    } else if (startDate != null && endDate != null) {
      // Dates are sent as day strings, so any time-of-day part of startDate and endDate is
      // dropped.
      SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", TURKISH_LOCALE);
      call = akdRequestsRetrofitInterface.requestAkd("jwt " + dumrulManager.getToken(), url, symbol,
          f.format(startDate), f.format(endDate), stepPrice);
    } else {
      call = akdRequestsRetrofitInterface.requestAkd("jwt " + dumrulManager.getToken(), url, symbol,
          stepPrice);
    }

    call.enqueue(new DumrulCallback<>(akdResponseListener));
    return call;
  }
}
