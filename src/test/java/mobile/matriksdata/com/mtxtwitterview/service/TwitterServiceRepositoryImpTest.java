/*
 * Tests the symbol tweet request against a local HTTP server. The repository first posts mode=date
 * to get the server time, then posts the symbol request with a key hashed from that time. The
 * third queued reply is not a date, so a second call ends in a RequestError.
 */
package mobile.matriksdata.com.mtxtwitterview.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobileiq.AppFakes;

import java.net.HttpURLConnection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class TwitterServiceRepositoryImpTest {

    /**
     * Completes the future with the data or with the error. The get waits at most 10 s, so a
     * missing callback fails the test instead of hanging it.
     */
    private static Object tweets(TwitterServiceRepositoryImp repository, String url) throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        repository.getSymbolTweets(url, "GARAN", new MtxRetrofitResponseListener<SymbolTweetResponse>() {
            public void onSuccess(SymbolTweetResponse data) { outcome.complete(data); }
            public void onError(RequestError error) { outcome.complete(error); }
        });
        AppFakes.runUntil(outcome::isDone, 10_000);
        return outcome.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void symbolTweetsAreAskedWithAKeyMadeFromTheServerMinute() throws Exception {
        // The pass-through interceptor lets requests reach the loopback server unchanged.
        TwitterServiceRepositoryImp repository = new TwitterServiceRepositoryImp(
                DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())));
        try (Loopback server = new Loopback()) {
            server.reply(HttpURLConnection.HTTP_OK, "2024.01.15 10:30:45").reply(HttpURLConnection.HTTP_OK, "{\"statuses\":[{},{}]}").reply(HttpURLConnection.HTTP_OK, "not a date");

            SymbolTweetResponse response = (SymbolTweetResponse) tweets(repository, server.url("/tweets"));
            assertEquals(2, response.getSymbolTweetList().size());
            assertEquals("POST /tweets\nmode=date", server.take());
            // The key is SHA-256 of the server time, rewritten as day, month, year, hour and
            // minute with the seconds dropped, then '|' and a fixed suffix.
            assertEquals("POST /tweets\nmode=get&method=2&symbol=GARAN&key="
                    + AesGcmEncryption.sha256("150120241030|SALT_PLACEHOLDER"), server.take());

            assertTrue(tweets(repository, server.url("/tweets")) instanceof RequestError);
        }
    }
}
