/*
 * Implements the repository on top of a Retrofit service interface, created once in the
 * constructor from the injected named Retrofit. Image and time requests are enqueued directly, and
 * MtxRetrofitCallback passes each result to the caller's listener. Tweet requests are chained. The
 * server time is fetched first, reformatted and hashed into a request key. Only after that is the
 * tweet request sent to the same URL.
 */
package mobile.matriksdata.com.mtxtwitterview.service;

import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.servicehelper.exceptions.UnknownError;

import java.io.IOException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweetResponse;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class TwitterServiceRepositoryImp implements TwitterServiceRepository {

    private TwitterServiceRetrofit retrofitService;

    @Inject
    public TwitterServiceRepositoryImp(@Named("DEFAULT_RETROFIT") Retrofit retrofit) {
        this.retrofitService = retrofit.create(TwitterServiceRetrofit.class);
    }

    /**
     * Hex-encodes the SHA-256 of the input's UTF-8 bytes, two lowercase digits per byte, giving 64
     * characters. Any exception is rethrown as an unchecked RuntimeException.
     */
    private String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                String hashPart = Integer.toHexString(0xff & hash[i]);
                // Pads values below 16: byte 0x05 gives "5", which becomes "05".
                if (hashPart.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hashPart);
            }

            return hexString.toString();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void downloadImage(String url, MtxRetrofitResponseListener<ResponseBody> listener) {
        retrofitService.getUrl(url).enqueue(new MtxRetrofitCallback<>(listener));
    }

    @Override
    public void getServerTime(String url, MtxRetrofitResponseListener<ResponseBody> listener) {
        // Posts the form field mode=date to the given URL. getSymbolTweets reads the returned body
        // as a time string.
        retrofitService.getServerDate(url, "date").enqueue(new MtxRetrofitCallback<>(listener));
    }

    @Override
    public void getSymbolTweets(final String url, final String symbol, final MtxRetrofitResponseListener<SymbolTweetResponse> listener) {
        getServerTime(url, new MtxRetrofitResponseListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                // The server reply is parsed as yyyy.MM.dd HH:mm:ss and written back as
                // ddMMyyyyHHmm, so the day comes first and the seconds are dropped. Both formats
                // use the tr-TR locale.
                SimpleDateFormat dateFormatServer = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", new Locale("tr", "TR"));
                SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmm", new Locale("tr", "TR"));
                try {
                    // The request key is the SHA-256 of the server time joined with a salt
                    String key = dateFormat.format(dateFormatServer.parse(new String(data.bytes())));
                    String keyEncrypted = sha256Hex(key+"|SALT_PLACEHOLDER");
                    // Sends mode=get, method=2, the symbol and the hashed key as form fields. The
                    // caller's listener receives the parsed SymbolTweetResponse or the error.
                    retrofitService.getTweetsForSymbol(url, "get", "2", symbol, keyEncrypted)
                            .enqueue(new MtxRetrofitCallback<>(listener));
                } catch (ParseException | IOException e) {
                    // A parse failure or a body read failure is wrapped in UnknownError and goes
                    // through onError below to the caller.
                    onError(new UnknownError(e));
                }
            }

            @Override
            public void onError(RequestError error) {
                // If the time request fails, the error goes straight to the caller and no tweet
                // request is sent.
                listener.onError(error);
            }
        });
    }
}
