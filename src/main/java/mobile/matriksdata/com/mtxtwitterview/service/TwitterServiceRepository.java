/*
 * Contract for the module's network calls: downloading a URL's raw body, fetching the server time,
 * and fetching tweets for a symbol. Each call reports back asynchronously through a response
 * listener.
 */
package mobile.matriksdata.com.mtxtwitterview.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweetResponse;

import okhttp3.ResponseBody;

public interface TwitterServiceRepository extends ServiceRepository {
    void downloadImage(String url, final MtxRetrofitResponseListener<ResponseBody> listener);
    void getServerTime(String url, final MtxRetrofitResponseListener<ResponseBody> listener);
    void getSymbolTweets(String url, String symbol, final MtxRetrofitResponseListener<SymbolTweetResponse> listener);
}
