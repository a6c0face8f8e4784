/*
 * Checks that the CMS services post JSON-RPC requests through the Retrofit client from
 * CmsRetrofitInstanceManager and report results, server-side error flags and HTTP failures through
 * their listeners. Each test gets a fresh Loopback server loaded with queued replies, one per call
 * in order, which records each request so its body can be inspected afterwards. Calls complete
 * asynchronously, so each outcome is collected in a CompletableFuture and AppFakes.runUntil pumps
 * until it is done before the value is read.
 */
package com.belmenex.cmsconnection.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.response.ContentResponse;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.evrozo.mobileiq.AppFakes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class CmsServicesTest {
    /**
     * The interceptor passes each request on unchanged, so the client behaves exactly as provided.
     */
    private final Retrofit retrofit = CmsRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request()));
    private Loopback cms;

    @Before
    public void setUp() throws Exception {
        cms = new Loopback();
    }

    @After
    public void tearDown() {
        cms.close();
    }

    /**
     * Turns both listener paths into one value: a ContentResponse on success, or the error text
     * prefixed with "error: ", so an empty message shows as the bare prefix.
     */
    private Object content(GeneralCmsService service) throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // Content id 5 and account acc go into the request params; the test expects the account to
        // appear there as jwt acc.
        service.getContent("APP", cms.url("/rpc"), "acc", 5, new GeneralCmsService.ResearchContentListener() {
            public void onSuccess(ContentResponse response) { outcome.complete(response); }
            public void onError(String error) { outcome.complete("error: " + error); }
        });
        // runUntil waits up to ten seconds for completion; get then applies its own ten-second
        // limit as a second guard.
        AppFakes.runUntil(outcome::isDone, 10_000);
        return outcome.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void generalServicePostsJsonRpcAndSplitsServerErrorsFromResults() throws Exception {
        GeneralCmsService service = new GeneralCmsService(retrofit);
        cms.reply(HttpURLConnection.HTTP_OK, "{\"id\":0,\"result\":{\"errFlag\":false,\"item\":{\"contentID\":5,\"contentName\":\"Bulletin\"}}}")
                .reply(HttpURLConnection.HTTP_OK, "{\"id\":0,\"result\":{\"errFlag\":true,\"errMsg\":\"no such content\"}}")
                .reply(HttpURLConnection.HTTP_INTERNAL_ERROR, "");

        assertEquals("Bulletin", ((ContentResponse) content(service)).getItem().getContentName());
        // The recorded request is text whose first line is the request line, with the JSON body
        // after the first newline, which is how the body is cut out below.
        String request = cms.take();
        assertTrue(request.startsWith("POST /rpc"));
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('\n') + 1)).getAsJsonObject();
        assertEquals("2.0", body.get("jsonrpc").getAsString());
        assertEquals("getContent", body.get("method").getAsString());
        assertTrue(body.get("params").toString().contains("\"jwt acc\""));

        // errFlag true with errMsg reaches onError with that message, while the HTTP 500 with an
        // empty body reaches onError with an empty message.
        assertEquals("error: no such content", content(service));
        assertEquals("error: ", content(service));
    }

    @Test
    public void notificationServiceWrapsTheRequestAndReadsTheCount() throws Exception {
        NotificationService service = new NotificationService(retrofit);
        // The second reply has a null result, which the service is expected to report as the error
        // Response null.
        cms.reply(HttpURLConnection.HTTP_OK, "{\"id\":0,\"result\":{\"errFlag\":false,\"number\":4}}").reply(HttpURLConnection.HTTP_OK, "{\"id\":0,\"result\":null}");
        NotificationRequest request = new NotificationRequest();
        request.setDeviceId("device-1");

        CompletableFuture<Object> first = new CompletableFuture<>();
        CompletableFuture<Object> second = new CompletableFuture<>();
        service.getUnreadCount(cms.url("/notify"), request, listener(first));
        AppFakes.runUntil(first::isDone, 10_000);
        assertEquals(4, ((GetUnreadCountResponse) first.get(10, TimeUnit.SECONDS)).getNumber());
        service.getUnreadCount(cms.url("/notify"), request, listener(second));
        AppFakes.runUntil(second::isDone, 10_000);
        assertEquals("error: Response null", second.get(10, TimeUnit.SECONDS));

        // Only the first recorded request is inspected; the DeviceID set on the request is
        // expected under params.requestData.
        JsonObject body = JsonParser.parseString(cms.take().split("\n", 2)[1]).getAsJsonObject();
        assertEquals("getUnreadCount", body.get("method").getAsString());
        assertEquals("device-1", body.getAsJsonObject("params").getAsJsonObject("requestData").get("DeviceID").getAsString());
    }

    private static NotificationService.GetUnreadCountListener listener(CompletableFuture<Object> outcome) {
        return new NotificationService.GetUnreadCountListener() {
            public void onSuccess(GetUnreadCountResponse response) { outcome.complete(response); }
            public void onError(String errorMessage) { outcome.complete("error: " + errorMessage); }
        };
    }
}
