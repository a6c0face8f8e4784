/*
 * Exercises the bridge module's response handling and form building against the MTXBridgeManager
 * singleton. setUp writes credentials and pool settings into the singleton and registers the test
 * with the default EventBus, so events posted during handling land in the same heard list that the
 * String listener fills. tearDown unregisters the test and resets both login types so that state
 * does not carry into other tests. handle() parses JSON into a BaseResponse, passes it to
 * ResponseHelper.handleResponse as a successful Retrofit response, and returns the first thing
 * heard, so one helper covers success values, errors and events alike.
 */
package com.belmenex.bridgemodule.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.AccountExpiredError;
import com.belmenex.bridgemodule.exceptions.NoNetworkError;
import com.belmenex.bridgemodule.exceptions.NullResponseError;
import com.belmenex.bridgemodule.exceptions.PasswordChangeError;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;
import com.belmenex.bridgemodule.exceptions.UnknownError;
import com.belmenex.bridgemodule.exceptions._404NotFoundError;
import com.belmenex.bridgemodule.exceptions._500ServerError;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.MissingParameterEvent;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ResponseHelperTest {
    /**
     * Collects, in arrival order, every success value, error and EventBus event the tests cause;
     * handle() clears it before each call and reads only index 0.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Shared singleton: the setters in setUp change global state that ResponseHelper and
     * ParameterMapHelpers read, which is why tearDown resets it.
     */
    private final MTXBridgeManager manager = MTXBridgeManager.getInstance();

    /**
     * Records both outcomes into heard instead of failing on error, so a test can assert which
     * error type was delivered.
     */
    private final MTXBridgeListener<String> listener = new MTXBridgeListener<String>() {
        public void onSuccess(String result) { heard.add(result); }
        public void onError(RequestError error) { heard.add(error); }
    };

    /**
     * These handlers receive events only while the test is registered; the prefix lets a test tell
     * a session event apart from a plain success string.
     */
    @Subscribe
    public void on(SessionTerminatedEvent event) { heard.add("terminated: " + event.getMessage()); }

    @Subscribe
    public void on(MissingParameterEvent event) { heard.add("missing parameter"); }

    @Before
    public void setUp() {
        // Registration must happen before any handle() call, otherwise posted events would go
        // unheard and handle() would return null.
        EventBus.getDefault().register(this);
        // SK123, user and ACC are the values later asserted in the order form; HSK1, pool and
        // 34000 come back through the HAVUZ login map.
        manager.setSessionKey("SK123");
        manager.setUserName("user");
        manager.setPassWord("pass");
        manager.setAccountId("ACC");
        manager.setHavuzSessionKey("HSK1");
        manager.setHavuzUsername("pool");
        manager.setHavuzServiceURL("https://pool.example/");
        manager.setZipCode("34000");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Both login types are reset because the tests write KURUM and HAVUZ fields alike, and the
        // session-code test leaves the session key blanked.
        manager.reset(LoginType.KURUM);
        manager.reset(LoginType.HAVUZ);
    }

    /**
     * Returns null either when nothing was heard or when the first value heard is itself null, so
     * the test of a body without Description does not tell these two cases apart.
     */
    private Object handle(String json) {
        heard.clear();
        BaseResponse body = new Gson().fromJson(json, BaseResponse.class);
        // The lambda maps the parsed response to the listener's String result by returning its
        // description, so a successful response reaches onSuccess as its Description text.
        ResponseHelper.handleResponse(Response.success(body), listener, r -> r.getDescription());
        return heard.isEmpty() ? null : heard.get(0);
    }

    /**
     * Builds a body whose fields sit under a nested Result object, with the description derived
     * from the code: result(false, 77) gives Description d77, which ties a message back to its
     * code.
     */
    private static String result(boolean state, int code) {
        return "{\"Result\":{\"State\":" + state + ",\"Code\":" + code + ",\"Description\":\"d" + code + "\",\"MsgType\":\"X\"}}";
    }

    @Test
    public void httpFailuresAndEmptyBodiesBecomeTheirErrors() {
        // Empty-bodied 404 and 500 responses map to their own error types, 503 is expected to fall
        // through to UnknownError, and a successful response with a null body becomes
        // NullResponseError.
        assertTrue(ResponseHelper.checkError(Response.error(HttpURLConnection.HTTP_NOT_FOUND, ResponseBody.create(null, ""))) instanceof _404NotFoundError);
        assertTrue(ResponseHelper.checkError(Response.error(HttpURLConnection.HTTP_INTERNAL_ERROR, ResponseBody.create(null, ""))) instanceof _500ServerError);
        assertTrue(ResponseHelper.checkError(Response.error(HttpURLConnection.HTTP_UNAVAILABLE, ResponseBody.create(null, ""))) instanceof UnknownError);
        assertTrue(ResponseHelper.checkError(Response.success(null)) instanceof NullResponseError);

        heard.clear();
        // handleError is expected to turn an UnknownHostException into NoNetworkError but to
        // deliver an existing RequestError subtype unchanged, hence the equality check against
        // passThrough.
        ResponseHelper.handleError(new UnknownHostException("bridge"), listener);
        ServiceMessageError passThrough = new ServiceMessageError("as is", null);
        ResponseHelper.handleError(passThrough, listener);
        assertTrue(heard.get(0) instanceof NoNetworkError);
        assertEquals(passThrough, heard.get(1));
    }

    @Test
    public void resultCodesRouteToErrorsEventsOrTheInnerListener() {
        // Success is read either from the nested Result object or from top-level fields; both
        // shapes yield their description through the mapper.
        assertEquals("d0", handle(result(true, 0)));
        assertEquals("top", handle("{\"State\":true,\"Code\":0,\"Description\":\"top\"}"));
        assertEquals(null, handle("{\"State\":true,\"Code\":0}"));

        // A false state with code 3002 or 10120 maps to a dedicated error type, and any other code
        // falls back to ServiceMessageError; each keeps the description as its message.
        Object password = handle(result(false, 3002));
        assertTrue(password instanceof PasswordChangeError);
        assertEquals("d3002", ((Exception) password).getMessage());
        assertTrue(handle(result(false, 10120)) instanceof AccountExpiredError);
        Object other = handle(result(false, 77));
        assertTrue(other instanceof ServiceMessageError);
        assertEquals("d77", ((Exception) other).getMessage());

        // Code 1900 posts a MissingParameterEvent and leaves the session key in place, whereas
        // 2007 and 3401 post SessionTerminatedEvent with the description and clear the key to an
        // empty string.
        assertEquals("missing parameter", handle(result(false, 1900)));
        assertEquals("SK123", manager.getSessionKey());
        assertEquals("terminated: d2007", handle(result(false, 2007)));
        assertEquals("", manager.getSessionKey());
        // The key is set again so that the 3401 case proves this code clears it on its own, not
        // just that it stayed empty after 2007.
        manager.setSessionKey("SK2");
        assertEquals("terminated: d3401", handle(result(false, 3401)));
        assertEquals("", manager.getSessionKey());
    }

    @Test
    public void formCarriesCredentialsOnlyForCommandsThatNeedThem() {
        // MsgType is expected as the first entry of the returned map, so the map must keep
        // insertion order; the echo command carries neither username nor session key.
        Map<String, String> echo = ParameterMapHelpers.getDefaultQueryMap("echo");
        assertEquals("MsgType=echo", echo.entrySet().iterator().next().toString());
        assertFalse(echo.containsKey("Username") || echo.containsKey("SessionKey"));
        Map<String, String> order = ParameterMapHelpers.getDefaultQueryMap("O");
        // Command O picks up session key, user name and account from the manager.
        assertEquals("SK123 user ACC", order.get("SessionKey") + " " + order.get("Username") + " " + order.get("AccountID"));
        // getFXQueryMap takes its AccountID from its second argument instead of the manager's ACC.
        assertEquals("FX1", ParameterMapHelpers.getFXQueryMap("BB", "FX1").get("AccountID"));
        Map<String, String> login = ParameterMapHelpers.getDefaultQueryMap("A");
        // Command A carries the password but no session key.
        assertTrue(login.containsKey("Password") && !login.containsKey("SessionKey"));
        manager.setSessionKey("S", true);
        // After setSessionKey is called with its second argument true, the O form no longer
        // includes the session key.
        assertFalse(ParameterMapHelpers.getDefaultQueryMap("O").containsKey("SessionKey"));

        // For HAVUZ the ReturnType pairs the pool service URL with a form built from the pool
        // session key and user name plus the zip code, instead of the KURUM values.
        ReturnType pool = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.HAVUZ, "O");
        assertEquals("https://pool.example/", pool.getServiceURL());
        Map<String, String> poolForm = pool.getParametersMap();
        assertEquals("HSK1 pool 34000", poolForm.get("SessionKey") + " " + poolForm.get("Username") + " " + poolForm.get("ZipCode"));
    }
}
