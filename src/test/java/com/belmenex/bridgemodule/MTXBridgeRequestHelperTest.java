package com.belmenex.bridgemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class MTXBridgeRequestHelperTest {

    @Test
    public void echoPostsTheFormToTheBridgeAndHandsTheReplyToTheListener() throws Exception {
        try (Loopback bridge = new Loopback()) {
            bridge.reply(200, "{\"Result\":{\"State\":true,\"Code\":0,\"Description\":\"pong\",\"MsgType\":\"echo\"}}");
            MTXBridgeManager manager = MTXBridgeManager.getInstance();
            manager.setServiceUrl(bridge.url("/bridge/"));
            manager.setVersion("7");
            manager.setSessionKey("SK123");
            manager.setUserName("user");

            CompletableFuture<Object> outcome = new CompletableFuture<>();
            MTXBridgeRequestHelper.getInstance().requestEcho("77", new MTXBridgeListener<BaseResponse>() {
                public void onSuccess(BaseResponse result) { outcome.complete(result); }
                public void onError(RequestError error) { outcome.complete(error); }
            });

            BaseResponse reply = (BaseResponse) outcome.get(10, TimeUnit.SECONDS);
            assertTrue(reply.getState());
            assertEquals("pong", reply.getDescription());
            String request = bridge.take();
            assertTrue(request, request.startsWith("POST /bridge"));
            String form = request.substring(request.indexOf('\n') + 1);
            assertTrue(form, form.startsWith("MsgType=echo&Version=7&"));
            assertTrue(form, form.contains("&ClOrdID=77"));
            assertFalse(form, form.contains("SessionKey") || form.contains("Username"));
            assertTrue(manager.getLastRequestTime() > 0);
            manager.reset(LoginType.KURUM);
        }
    }
}
