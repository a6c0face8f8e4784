/*
 * Retrofit declaration of three HTTP calls. Each call takes its full URL at call time through
 * @Url. The two POST calls send form-encoded fields, and the mode field picks the server action.
 */
package mobile.matriksdata.com.mtxtwitterview.service;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweetResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TwitterServiceRetrofit {
    @GET
    Call<ResponseBody> getUrl(@Url String fileUrl);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getServerDate(@Url String url, @Field("mode") String mode);

    @FormUrlEncoded
    @POST
    Call<SymbolTweetResponse> getTweetsForSymbol(@Url String url, @Field("mode") String mode, @Field("method") String method, @Field("symbol") String symbol, @Field("key") String key);
}
