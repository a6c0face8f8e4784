/*
 * Builds and sends requests to the login service through one lazily created LoginRequests
 * instance. Each method gets a parameter map and service URL from ParameterMapHelpers for a
 * LoginType and method code, and adds fixed or caller-supplied entries. It then creates a
 * LoginRetrofitInterface for that URL and enqueues the call, and the callback passes the result to
 * the caller's MTXBridgeListener through ResponseHelper. Full logins go through handleLoginData,
 * which fills MTXBridgeManager with session, account and rights state and marks it ready for
 * trade; refreshToken later reads that flag. loadAccountList, loginWithSms and handleLoginData are
 * package-level because the callback and inner-listener classes call back into them to replay or
 * finish a request.
 */
package com.belmenex.bridgemodule.requests.login;

import androidx.annotation.Nullable;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.PhoneListResponse;
import com.belmenex.bridgemodule.requests.BaseRequests;
import com.belmenex.bridgemodule.retrofit_interfaces.LoginRetrofitInterface;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginRequests extends BaseRequests {

  /**
   * Created on the first getInstance call and kept for the life of the process.
   */
  private static LoginRequests instance;

  /**
   * Private, so getInstance is the only way to obtain an instance.
   */
  private LoginRequests() {}

  /**
   * Sends a KURUM "A" request for the account list with AccountID "0" and ExchangeID "4". The flag
   * is passed to AccountListCallback, and AccountListInnerListener reads it there to decide
   * whether balances are swapped. AccountListInnerListener.resend calls this method again with the
   * same flag and listener.
   */
  final void loadAccountList(boolean isMenkulAcquisition, MTXBridgeListener<MTXBridgeLoginData> listener) {
                
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "A");
                
        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");
        String action;
        // true selects "GAL:1" and false selects "GAL:2"; the public wrappers ingMenkulAccountList
        // and ingNonMenkulAccountList pass these two values.
        if (isMenkulAcquisition) {
            action = "GAL:1";
        } else {
            action = "GAL:2";
        }
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, action);
        // The key is read when the request is built, so a resend sends whatever key the manager
        // holds at that moment.
        returnType.getParametersMap().put("SessionKey", MTXBridgeManager.getInstance().getSessionKey());
                
        Callback<MTXBridgeLoginData> callback = new AccountListCallback(this, listener, isMenkulAcquisition);
                
        LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

        Call<MTXBridgeLoginData> serviceResponse = service.accountList(returnType.getParametersMap());
                
        // Asynchronous: this returns at once and the outcome arrives only through the callback.
        serviceResponse.enqueue(callback);
                
    }

  /**
   * Null or empty action and filter are left out of the map rather than sent empty. For example,
   * loginToHavuz passes "" for both, so neither key is added, while demoLoginToHavuz adds only
   * Action "D".
   */
  private void loginWithFilter(LoginType loginType, String action, String filter, MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, "A");

    if (action != null && !action.isEmpty()) {
      returnType.getParametersMap().put("Action", action);
    }
    if (filter != null && !filter.isEmpty()) {
      returnType.getParametersMap().put("Filter", filter);
    }

    // Failures go to ResponseHelper.handleError; responses go to handleResponse with a transform
    // that runs handleLoginData, so the manager state for this loginType is written by that
    // transform before the data is returned to the listener.
    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {

      private MTXBridgeLoginData handleData(LoginType loginType, MTXBridgeLoginData data) {
        handleLoginData(loginType, data);
        return data;
      }

      @Override
      public void onFailure(
          Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(
          Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {

        ResponseHelper.handleResponse(response, listener, data -> handleData(loginType, data));
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * HAVUZ logins store only the HAVUZ session key and the whole response. Any other type replaces
   * the main session, default account, customer, account lists, rights and items. It then sorts
   * each account by exchange authorization, and an account can end up in both lists, in one or in
   * neither. For example, with account A authorized for shares and futures and account B for
   * futures only, the ISE list becomes [A] and the VIOP list becomes [A, B].
   */
  final void handleLoginData(LoginType loginType, MTXBridgeLoginData data) {
    boolean isFutures;
    boolean isShares;
    if (loginType == LoginType.HAVUZ) {
      MTXBridgeManager.getInstance().setHavuzSessionKey(data.getResult().getSessionKey());
      MTXBridgeManager.getInstance().setHavuzLoginData(data);
    } else {
      MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey(), true);
      MTXBridgeManager.getInstance().setAccountId(data.getDefaultAccount());
      MTXBridgeManager.getInstance().setCustomerId(data.getCustomerID());
      MTXBridgeManager.getInstance().setAccountList(data.getAccountList());
      MTXBridgeManager.getInstance().setFxAccountList(data.getFXAccountList());
      MTXBridgeManager.getInstance().setUserRights(data.getUserRights());
      MTXBridgeManager.getInstance().setAccountItems(data.getAccountItems());
      ArrayList<String> viopAccounts = new ArrayList<>();
      // Collects the ISE_Shares accounts and is stored as the ISE account list below.
      ArrayList<String> seansToken = new ArrayList<>();
      for (String accounts : data.getAccountList()) {
        isFutures = MTXBridgeManager.getInstance().hasExchangeAuthorized(EnumExchangeID.ISE_Futures, accounts);
        if (isFutures) {
          viopAccounts.add(accounts);
        }
        isShares = MTXBridgeManager.getInstance().hasExchangeAuthorized(EnumExchangeID.ISE_Shares, accounts);
        if (isShares) {
          seansToken.add(accounts);
        }
      }
      MTXBridgeManager.getInstance().setIseAccountList(seansToken);
      MTXBridgeManager.getInstance().setViopAccountList(viopAccounts);
      MTXBridgeManager.getInstance().setLoginData(data);
      // Set last; refreshToken switches KURUM refreshes from "L0" to "C6" once this flag is true.
      MTXBridgeManager.getInstance().setReadyForTrade(true);
    }
  }

  public static LoginRequests getInstance() {
    if (instance == null) {
      instance = new LoginRequests();
    }
    return instance;
  }

  /**
   * Action and OTP are always put, so otp must be non-null, because length() is called on it. When
   * the helper's map has no Password or an empty one and the OTP is non-empty, the OTP is sent as
   * the password; e.g. Password "" with OTP "123456" sends Password "123456". The other optional
   * fields are added only when non-empty.
   */
  final void loginWithSms(LoginType loginType, String otp, String action, String filter, String zipCode, String devicePairToken, String sessionKey, MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, "A");

    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, action);
    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_OTP, otp);

    String password = returnType.getParametersMap().get("Password");

    if (otp.length() > 0 && (password == null || password.isEmpty())){
      returnType.getParametersMap().put("Password", otp);
    }
    if (filter != null && !filter.isEmpty()) {
      returnType.getParametersMap().put("Filter", filter);
    }

    if (zipCode != null && !zipCode.isEmpty()) {
      returnType.getParametersMap().put(MTXBridgeParameters.Param_ZipCode, zipCode);
    }

    if (devicePairToken != null && !devicePairToken.isEmpty()) {
      returnType.getParametersMap().put("DevicePairToken", devicePairToken);
    }

    if (sessionKey != null && !sessionKey.isEmpty()) {
      returnType.getParametersMap().put("SessionKey", sessionKey);
    }

    // Every original argument is kept on the callback so LoginWithSmsInnerListener.resend can
    // replay this exact call.
    Callback<MTXBridgeLoginData> callback =
      new LoginWithSmsCallback(this, listener, loginType, otp, action, filter, zipCode, devicePairToken, sessionKey);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * Sends a KURUM "U0" request with Notification "IHC:1" through the updateConsent endpoint; the
   * reply is a BaseResponse and no manager state is written here.
   */
  public void acceptRiskForm(final MTXBridgeListener<BaseResponse> listener) {

    ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "U0");
    returnType.getParametersMap().put("ExchangeID", "4");
    returnType.getParametersMap().put("Notification", "IHC:1");

    Callback<BaseResponse> callback = new AcceptRiskFormCallback(this, listener);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<BaseResponse> requestCall = service.updateConsent(returnType.getParametersMap());

    requestCall.enqueue(callback);
  }

  public void demoLoginToHavuz(MTXBridgeListener<MTXBridgeLoginData> listener) {

    // The demo login differs from loginToHavuz only by Action "D"; the empty filter is omitted.
    loginWithFilter(LoginType.HAVUZ, "D", "", listener);
  }

  /**
   * Each flag adds its key whether true or false: a false flag sends an empty string instead of
   * leaving the key out, unlike loginWithFilter. The identity transform means the result reaches
   * the listener without any manager state being stored.
   */
  public void ingLogin(boolean isPreRegister, boolean isNonSecure, String smsVerificationCode, final MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        LoginType.KURUM, "A");

    returnType.getParametersMap().put("ExchangeID", "4");
    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_OTP, smsVerificationCode);
    returnType.getParametersMap().put(
      "Notification", (isNonSecure ? "IRM:1" : ""));
    returnType.getParametersMap().put(
      "Action", (isPreRegister ? "TCKN:1" : ""));

    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {
      @Override
      public void onFailure(
          Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(
          Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {

        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * Both wrappers delegate to loadAccountList and differ only in the flag.
   */
  public void ingMenkulAccountList(MTXBridgeListener<MTXBridgeLoginData> listener) {
    loadAccountList(true, listener);
  }

  public void ingNonMenkulAccountList(MTXBridgeListener<MTXBridgeLoginData> listener) {
    loadAccountList(false, listener);
  }

  /**
   * Puts "0" into the customer, user, password and account keys, replacing anything the helper
   * placed under them, and sets Action "NST:1". NonSecureTokenCallback handles the reply.
   */
  public void ingNonSecureToken(MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        LoginType.KURUM, "A");

    returnType.getParametersMap().put("CustomerNo", "0");
    returnType.getParametersMap().put("Username", "0");
    returnType.getParametersMap().put("Password", "0");
    returnType.getParametersMap().put("AccountID", "0");
    returnType.getParametersMap().put("ExchangeID", "4");
    returnType.getParametersMap().put("Action", "NST:1");

    Callback<MTXBridgeLoginData> callback =
      new NonSecureTokenCallback(this, listener);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * Sends the "L0" method code with no extra entries and passes the response through unchanged.
   * Unlike refreshToken, it stores nothing in the manager itself.
   */
  public void loginRefreshByToken(LoginType loginType, final MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        loginType, "L0");

    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {
      @Override
      public void onFailure(
          Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(
          Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {

        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * The two wrappers fix the login type to HAVUZ or KURUM.
   */
  public void loginRefreshByTokenToHavuz(final MTXBridgeListener<MTXBridgeLoginData> listener) {

    loginRefreshByToken(LoginType.HAVUZ, listener);
  }

  public void loginRefreshByTokenToKurum(final MTXBridgeListener<MTXBridgeLoginData> listener) {

    loginRefreshByToken(LoginType.KURUM, listener);
  }

  public void loginToHavuz(MTXBridgeListener<MTXBridgeLoginData> listener) {

    loginWithFilter(LoginType.HAVUZ, "", "", listener);
  }

  /**
   * The account selection is sent as the Action. The empty filter and null device token and
   * session key mean those three keys are omitted.
   */
  public void loginToHavuzWithSMS(String otp, String accountSelectedAll, String zipCode, MTXBridgeListener<MTXBridgeLoginData> listener) {
    loginWithSms(LoginType.HAVUZ, otp, accountSelectedAll, "", zipCode, null, null, listener);
  }

  /**
   * The verification value travels as the Filter entry, and Action is omitted because it is empty.
   */
  public void loginToKurum(MTXBridgeListener<MTXBridgeLoginData> listener, String tcknVerification) {
    loginWithFilter(LoginType.KURUM, "", tcknVerification, listener);
  }

  /**
   * The verification code is passed in the filter position of loginWithSms, so it is sent as
   * Filter.
   */
  public void loginToKurumWithSMS(String otp, String accountSelectedAll, String tcknVerificationCode, String zipCode, String devicePairToken, String sessionKey, MTXBridgeListener<MTXBridgeLoginData> listener) {
    loginWithSms(LoginType.KURUM, otp, accountSelectedAll, tcknVerificationCode, zipCode, devicePairToken, sessionKey, listener);
  }

  /**
   * Sends SMS action "S" together with the given phone number id; the reply is passed through
   * unchanged.
   */
  public void otpSend(String phoneNumberId, MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        LoginType.KURUM, "A");

    returnType.getParametersMap().put("ExchangeID", "4");
    returnType.getParametersMap().put("PhoneNumber", phoneNumberId);
    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "S");

    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {
      @Override
      public void onFailure(Call<MTXBridgeLoginData> call,
          Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(Call<MTXBridgeLoginData> call,
          Response<MTXBridgeLoginData> response) {
        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);

  }

  /**
   * Sends the entered code with SMS action "VOTP"; nothing is stored in the manager here.
   */
  public void otpVerify(String otpVerificationCode, MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        LoginType.KURUM, "A");

    returnType.getParametersMap().put("ExchangeID", "4");
    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_OTP, otpVerificationCode);
    returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_Action, "VOTP");

    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {
      @Override
      public void onFailure(Call<MTXBridgeLoginData> call,
          Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(Call<MTXBridgeLoginData> call,
          Response<MTXBridgeLoginData> response) {
        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);

  }

  /**
   * Uses method code "AR" and adds key "9000" holding the current UTC time in the pattern
   * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. Both flags add their key even when false, as an empty string.
   */
  public void preRegister(boolean isNonSecure, boolean isFullReload, final MTXBridgeListener<MTXBridgeLoginData> listener) {

    ReturnType returnType =
        ParameterMapHelpers.getLoginParameterMapAndUrl(
            LoginType.KURUM, "AR");

    returnType.getParametersMap().put("ExchangeID", "4");
    
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("tr"));
    // Needed because the pattern writes a literal 'Z' and not the zone. Without it the device's
    // local time would be sent with a Z suffix. The Calendar's zone does not affect the Date that
    // getTime returns.
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    returnType.getParametersMap().put("9000", dateFormat.format(calendar.getTime()));

    returnType.getParametersMap().put("Notification", (isFullReload ? "IRM:1" : ""));
    returnType.getParametersMap().put("Action", (isNonSecure ? "TCKN:1" : ""));
    
    Callback<MTXBridgeLoginData> callback = new Callback<MTXBridgeLoginData>() {
      @Override
      public void onFailure(Call<MTXBridgeLoginData> call,
          Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(Call<MTXBridgeLoginData> call,
          Response<MTXBridgeLoginData> response) {
        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * HAVUZ always uses "C6". KURUM uses "L0" until handleLoginData has marked the manager ready for
   * trade, and "C6" after that. RefreshTokenCallback processes the reply.
   */
  public void refreshToken(LoginType loginType, final MTXBridgeListener<MTXBridgeLoginData> listener) {

    String methodType = "C6";

    if (loginType == LoginType.KURUM) {
      boolean isReady = MTXBridgeManager.getInstance().isReadyForTrade();
      methodType = isReady ? "C6" : "L0";
    }

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, methodType);

    Callback<MTXBridgeLoginData> callback =
      new RefreshTokenCallback(this, listener, loginType);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

  /**
   * Blocking counterpart of refreshToken that runs the call on the calling thread. The method code
   * depends only on isPeriodicTask: "C6" when true and "L0" otherwise, for either login type. It
   * returns null for a non-2xx status. It throws IOException for a network failure, a null body or
   * a false state.
   */
  @Nullable
  public MTXBridgeLoginData refreshTokenSyncronous(LoginType loginType, boolean isPeriodicTask) throws IOException {

    String methodType = isPeriodicTask ? "C6" : "L0";

    ReturnType returnType =
        ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, methodType);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<MTXBridgeLoginData> serviceResponse = service.login(returnType.getParametersMap());

    retrofit2.Response<MTXBridgeLoginData> response = serviceResponse.execute();

    if (response.isSuccessful()) {

      // Recorded for every 2xx response, before the body and state are checked.
      MTXBridgeManager.getInstance().setRequestTime(methodType);

      MTXBridgeLoginData mtxBridgeLoginData = response.body();

      if (mtxBridgeLoginData == null) {
        throw new IOException("LoginRequest mtxBridgeLoginData null");
      }

      if (mtxBridgeLoginData.getResult() == null) {
        // With no nested result, the response object itself serves as its result, so the state and
        // session key below are read from the top-level fields.
        mtxBridgeLoginData.setResult(mtxBridgeLoginData);
      }

      if (!mtxBridgeLoginData.getResult().getState()) {
        throw new IOException("LoginRequest mtxBridgeLoginData.getState() false");
      }

      if (loginType == LoginType.HAVUZ) {

        // The stored key is replaced only when the new one is non-empty, so an empty key in a
        // refresh reply keeps the current session.
        if (mtxBridgeLoginData.getResult().getSessionKey().length() > 0) {
          MTXBridgeManager.getInstance().setHavuzSessionKey(mtxBridgeLoginData.getResult().getSessionKey());
        }

        // The first refresh with no stored data keeps the whole response. Later refreshes copy
        // only the market-data token and license list into the stored data, leaving its accounts
        // untouched.
        if (MTXBridgeManager.getInstance().getHavuzLoginData()==null) {
          MTXBridgeManager.getInstance().setHavuzLoginData(mtxBridgeLoginData);
        } else {
          MTXBridgeManager.getInstance().setHavuzMarketDataToken(mtxBridgeLoginData.getMarketDataToken());
          MTXBridgeManager.getInstance().getHavuzLoginData().setMarketDataToken(mtxBridgeLoginData.getMarketDataToken());
          MTXBridgeManager.getInstance().getHavuzLoginData().setLicenseList(mtxBridgeLoginData.getLicenseList());
        }

      } else {
        // Same pattern as the HAVUZ branch, applied to the main session key and login data.
        if (mtxBridgeLoginData.getResult().getSessionKey().length() > 0) {
          MTXBridgeManager.getInstance().setSessionKey(mtxBridgeLoginData.getResult().getSessionKey());
        }
        if (MTXBridgeManager.getInstance().getLoginData()==null) {
          MTXBridgeManager.getInstance().setLoginData(mtxBridgeLoginData);
        } else {
          MTXBridgeManager.getInstance().setKurumMarketDataToken(mtxBridgeLoginData.getMarketDataToken());
          MTXBridgeManager.getInstance().getLoginData().setMarketDataToken(mtxBridgeLoginData.getMarketDataToken());
          MTXBridgeManager.getInstance().getLoginData().setLicenseList(mtxBridgeLoginData.getLicenseList());
        }


      }

      return mtxBridgeLoginData;
    }

    // A non-2xx status leaves the manager untouched.
    return null;
  }

  /**
   * Sends method code "ARP" to the phoneList endpoint and returns the PhoneListResponse unchanged.
   */
  public void requestPhoneList(MTXBridgeListener<PhoneListResponse> listener) {

    ReturnType returnType =
        ParameterMapHelpers.getLoginParameterMapAndUrl(
            LoginType.KURUM, "ARP");

    returnType.getParametersMap().put("ExchangeID", "4");

    Callback<PhoneListResponse> callback = new Callback<PhoneListResponse>() {
      @Override
      public void onFailure(Call<PhoneListResponse> call,
          Throwable t) {
        ResponseHelper.handleError(t, listener);
      }

      @Override
      public void onResponse(Call<PhoneListResponse> call,
          Response<PhoneListResponse> response) {
        ResponseHelper.handleResponse(response, listener, data -> data);
      }
    };

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<PhoneListResponse> serviceResponse = service.phoneList(returnType.getParametersMap());

    serviceResponse.enqueue(callback);

  }

  /**
   * Sends method code "USERNEW" with the customer number, user name, password, account id and
   * session key taken from the manager. These are filled by earlier steps such as handleLoginData
   * and LoginWithSmsInnerListener, so calling this before a login sends whatever the manager
   * holds.
   */
  public void saveIngUser(MTXBridgeListener<UserResult> listener) {

    ReturnType returnType =
      ParameterMapHelpers.getLoginParameterMapAndUrl(
        LoginType.KURUM, "USERNEW");
    returnType.getParametersMap().put("CustomerNo",
        MTXBridgeManager.getInstance().getCustomerNo());
    returnType.getParametersMap().put("Username",
        MTXBridgeManager.getInstance().getUserName());
    returnType.getParametersMap().put("Password",
        MTXBridgeManager.getInstance().getPassWord());
    returnType.getParametersMap().put("AccountID",
        MTXBridgeManager.getInstance().getAccountId());
    returnType.getParametersMap().put("SessionKey",
        MTXBridgeManager.getInstance().getSessionKey());
    returnType.getParametersMap().put("ExchangeID",
        "4");

    Callback<UserResult> callback = new SaveUserCallback(this, listener);

    LoginRetrofitInterface service = createService(LoginRetrofitInterface.class, returnType.getServiceURL());

    Call<UserResult> serviceResponse = service.saveUser(returnType.getParametersMap());

    serviceResponse.enqueue(callback);
  }

}
