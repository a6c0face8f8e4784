/*
 * Talks to the alarm rule endpoints (insert, delete, fetch one, fetch all, set active), each found
 * through service discovery and sent with the manager's "jwt " token. New rules are built with
 * Gson and sent as a JSON string. The JSON strings returned by the fetch calls are parsed by hand
 * with org.json into Alarm objects. Each call enqueues its request and returns the Call, and
 * results reach the caller only through the listener. Subclasses supply the rule contents for
 * addAlarm and pick the alarm category for getAllAlarms.
 */
package com.belmenex.dumrul.rest.services;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;
import com.belmenex.dumrul.rest.models.alarm.AlarmTypeInner;
import com.belmenex.dumrul.rest.models.alarm.Sending;
import com.belmenex.dumrul.rest.models.alarm.SendingType;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.AlarmRequestsRetrofitInterface;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.net.HttpURLConnection;
import java.net.UnknownServiceException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class AlarmService extends BaseService {

  protected NumberFormatHelper numberFormatHelper;
  protected SymbolCacheManager symbolCacheManager;

  /**
   * The constructor is package-private, so concrete subclasses must live in this package; they get
   * the helper and the cache through the protected fields.
   */
  AlarmService(Retrofit retrofit, DumrulManager dumrulManager, NumberFormatHelper numberFormatHelper,
      SymbolCacheManager symbolCacheManager) {
    super(retrofit, dumrulManager);
    this.numberFormatHelper = numberFormatHelper;
    this.symbolCacheManager = symbolCacheManager;
  }

  /**
   * Expects an object whose "rule" member holds "when", "then", "owner", "rule_id" and
   * "is_news_rule". If any of these is missing or has the wrong type, it throws JSONException;
   * "active" is optional. Every "when" entry writes into the same Alarm, so with several
   * conditions the last entry's type, limit and symbol are what remain.
   */
  private Alarm convertGetAlarmResponse(String response) throws JSONException {

    Alarm alarmData = new Alarm();
    ArrayList<Sending> sendings = new ArrayList<>();

    JSONObject main = new JSONObject(response);
    JSONObject rule = main.getJSONObject("rule");
    JSONArray when = rule.getJSONArray("when");

    for (int i = 0; i < when.length(); i++) {
      JSONObject alarm = when.getJSONObject(i);

      // For greater and less rules the array holds the "SYMBOL.condition" key at index 0 and the
      // numeric limit at index 1. The symbol is taken from that key.
      if (alarm.has(AlarmType.GREATER.getServiceKey())) {
        alarmData.setAlarmType(AlarmType.GREATER);
        alarmData.setLimit(
            alarm.getJSONArray(AlarmType.GREATER.getServiceKey()).getDouble(1));
        setAlarmConditionType(alarmData,
            alarm.getJSONArray(AlarmType.GREATER.getServiceKey()).get(0).toString());

        alarmData.setAlarmTypeInner(AlarmTypeInner.SYMBOL_PRICE_ALARM);
      } else if (alarm.has(AlarmType.LESS.getServiceKey())) {
        alarmData.setAlarmType(AlarmType.LESS);
        alarmData.setLimit(
            alarm.getJSONArray(AlarmType.LESS.getServiceKey()).getDouble(1));
        setAlarmConditionType(alarmData,
            alarm.getJSONArray(AlarmType.LESS.getServiceKey()).get(0).toString());

        alarmData.setAlarmTypeInner(AlarmTypeInner.SYMBOL_PRICE_ALARM);
      } else {  // Contains
        alarmData.setAlarmType(AlarmType.CONTAINS);

        // Any entry that is neither greater nor less is read as contains and must carry that key;
        // otherwise it throws JSONException.
        JSONArray containsArray = alarm.getJSONArray(AlarmType.CONTAINS.getServiceKey());
        String identificationArrData = containsArray.get(1).toString();

        // Identification "A&B" becomes symbol "A B". Only the first two parts are kept, so "A&B&C"
        // also gives "A B".
        if (identificationArrData.contains("&")) {
          String arr[] = identificationArrData.split("&");
          alarmData.setSymbol(arr[0] + " " + arr[1]);
        } else {
          alarmData.setSymbol(identificationArrData);
        }

        String serviceType = containsArray.get(0).toString();
        // The service type prefix picks the category. Any other prefix only logs, and this entry
        // leaves the inner type unset.
        if (serviceType.startsWith("news.")) {
          alarmData.setAlarmTypeInner(AlarmTypeInner.NEWS_ALARM);
        } else if (serviceType.startsWith("event.")) {
          alarmData.setAlarmTypeInner(AlarmTypeInner.PRIME_ALARM);
        } else {
          Log.e("AlarmService",
              "Alarm Type Contains, Service Type: " + serviceType + " Kontrol eklenmeli!!!");
        }
      }
    }

    JSONArray then = rule.getJSONArray("then");

    // Entries with a "send" object become Sendings. An entry without one is taken as the
    // keep-until setting and must carry "keep_until".
    for (int i = 0; i < then.length(); i++) {
      Sending sending = new Sending();
      JSONObject send = then.getJSONObject(i);

      if (send.has("send")) {
        String sendUrl = send.getJSONObject("send").getString("url");
        // Any send URL that matches neither the mail key nor the MQTT key is treated as TRADER.
        if (sendUrl.equals(SendingType.MAIL.getServiceKey())) {
          sending.setSendOption(SendingType.MAIL);
        } else if (sendUrl.equals(SendingType.MQTT.getServiceKey())) {
          sending.setSendOption(SendingType.MQTT);
        } else {
          sending.setSendOption(SendingType.TRADER);
        }

        // "message" and "subject" are read from the entry itself, not from the nested "send"
        // object.
        sending.setMessage(send.getString("message"));
        sending.setSubject(send.getString("subject"));

        sendings.add(sending);
      } else {
        alarmData.setKeepUntilMiliseconds(send.getLong("keep_until"));
      }
    }

    alarmData.setSendings(sendings);

    if (main.has("active")) {
      alarmData.setActive(main.getBoolean("active"));
    }

    alarmData.setOwner(rule.getString("owner"));

    alarmData.setAlarmID(rule.getString("rule_id"));
    alarmData.setNewsRule(rule.getBoolean("is_news_rule"));

    return alarmData;
  }

  /**
   * Each element of "rules" is turned back into a string, parsed by convertGetAlarmResponse, and
   * kept only if its inner type equals the requested one. One malformed rule fails the whole
   * request with a single onFail, and no partial list is delivered.
   */
  private void convertGetAllAlarmsResponse(AlarmTypeInner alarmTypeInner, String response,
      ResponseListener<ArrayList<Alarm>> alarmResponseListener) {

    try {
      ArrayList<Alarm> alarmArrayList = new ArrayList<>();

      JSONObject main = new JSONObject(response);
      JSONArray rules = main.getJSONArray("rules");

      for (int i = 0; i < rules.length(); i++) {
        Alarm alarm = convertGetAlarmResponse(rules.getJSONObject(i).toString());
        if (alarm.getAlarmTypeInner() == alarmTypeInner) {
          alarmArrayList.add(alarm);
        }
      }

      alarmResponseListener.onSuccess(alarmArrayList);
    } catch (JSONException e) {
      alarmResponseListener.onFail("JSON convertor error in code", e);
    }
  }

  /**
   * Builds {"when", "then", "wait_until_threshold"} and adds "keep_until" only when keepUntil is
   * non-null, so a null leaves the field out rather than sending null.
   */
  private String prepareAddAlarmJson(JsonArray when, JsonArray then, boolean waitUntilThreshold,
      Long keepUntil) {
    JsonObject rootJson = new JsonObject();
    rootJson.add("when", when);
    rootJson.add("then", then);
    rootJson.addProperty("wait_until_threshold", waitUntilThreshold);
    if (keepUntil != null)
      rootJson.addProperty("keep_until", keepUntil);
    return rootJson.toString();
  }

  private void setAlarmConditionType(Alarm alarm, String data) {
    int indexOf = data.indexOf(".");
    alarm.setSymbol(data.substring(0, indexOf));
    alarm.setAlarmConditionType(
        AlarmConditionType.getAlarmConditionType(
            data.substring(indexOf + 1)
                .replace("@rt", "")
                .replace("@dl", "")));
  }

  /**
   * Protected so subclasses can build the when and then arrays; the server's string reply goes to
   * the listener through DumrulCallback.
   */
  protected Call<String> addAlarm(JsonArray when, JsonArray then, boolean waitUntilThreshold, Long keepUntil,
      @NonNull ResponseListener<String> alarmResponseListener) {

    Call<String> call;

    AlarmRequestsRetrofitInterface alarmRequestsRetrofitInterface =
        createService(AlarmRequestsRetrofitInterface.class);

    String url = getUrlFromDiscovery("rest", "arf_v2", "insertRule", "url");

    String jsonBody = prepareAddAlarmJson(when, then, waitUntilThreshold, keepUntil);

    call =
        alarmRequestsRetrofitInterface.insertRule("jwt " + dumrulManager.getToken(), url, jsonBody);

    call.enqueue(new DumrulCallback<>(alarmResponseListener));
    return call;
  }

  public Call<String> deleteAlarm(String alarmId, @NonNull ResponseListener<Void> alarmDeleteResponseListener) {

    Call<String> call;

    AlarmRequestsRetrofitInterface alarmRequestsRetrofitInterface =
        createService(AlarmRequestsRetrofitInterface.class);

    String url = getUrlFromDiscovery("rest", "arf_v2", "deleteRule", "url");

    call = alarmRequestsRetrofitInterface.deleteRule("jwt " + dumrulManager.getToken(), url, alarmId);
    // Success needs a body exactly equal to "OK"; any other body, or none, fails with
    // UnknownServiceException. This callback has no cancel check, so a cancelled delete still
    // reaches onFail.
    call.enqueue(new Callback<String>() {
      @Override public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {

        if (response.body() != null && response.body().equals("OK"))
          alarmDeleteResponseListener.onSuccess(null);
        else
          alarmDeleteResponseListener.onFail("service response is not ok", new UnknownServiceException());
      }

      @Override public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
        alarmDeleteResponseListener.onFail(t.getMessage(), t);
      }
    });

    return call;
  }

  public Call<String> getAlarm(String alarmID, @NonNull ResponseListener<Alarm> alarmResponseListener) {

    Call<String> call;

    AlarmRequestsRetrofitInterface alarmService =
        createService(AlarmRequestsRetrofitInterface.class);

    String url = getUrlFromDiscovery("rest", "arf_v2", "getRule", "url");

    call = alarmService.getRule("jwt " + dumrulManager.getToken(), url, alarmID);

    call.enqueue(new Callback<String>() {
      @Override public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
        try {
          // A missing body is sent through onFailure with the response message, as are parse
          // errors, so both pass the cancel check there.
          if (response.body() == null) {
            onFailure(call, new Exception(response.message()));
            return;
          }
          alarmResponseListener.onSuccess(convertGetAlarmResponse(response.body()));
        } catch (JSONException e) {
          onFailure(call, e);
        }
      }

      @Override public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
        // A cancelled call produces no listener callback at all.
        if (call.isCanceled()) return;
        alarmResponseListener.onFail(t.getMessage(), t);
      }
    });

    return call;
  }

  protected Call<String> getAllAlarms(AlarmTypeInner alarmTypeInner,
      @NonNull ResponseListener<ArrayList<Alarm>> alarmsResponseListener) {

    Call<String> call;

    AlarmRequestsRetrofitInterface alarmService =
        createService(AlarmRequestsRetrofitInterface.class);

    String url = getUrlFromDiscovery("rest", "arf_v2", "getAllRules", "url");

    call = alarmService.getAllRules("jwt " + dumrulManager.getToken(), url);

    call.enqueue(new Callback<String>() {
      @Override public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
        // Only status 200 is parsed. Any other code, including other 2xx codes, fails with the
        // response message.
        if (response.code() == HttpURLConnection.HTTP_OK) {
          convertGetAllAlarmsResponse(alarmTypeInner, response.body(), alarmsResponseListener);
        } else {
          alarmsResponseListener.onFail(response.message(), new Exception(response.message()));
        }
      }

      @Override public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
        alarmsResponseListener.onFail(t.getMessage(), t);
      }
    });

    return call;
  }

  public Call<String> updateAlarm(boolean activeValue, String alarmID,
      @NonNull ResponseListener<Boolean> alarmResponseListener) {

    Call<String> call;

    AlarmRequestsRetrofitInterface alarmService =
        createService(AlarmRequestsRetrofitInterface.class);

    String url = getUrlFromDiscovery("rest", "arf_v2", "updateRule", "url");

    call = alarmService.updateRule("jwt " + dumrulManager.getToken(), url, activeValue, alarmID);

    call.enqueue(new Callback<String>() {
      @Override public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
        // Any HTTP response calls onSuccess, with true only when the body is exactly "OK". A
        // server error therefore arrives as false, and onFail is left to transport failures.
        alarmResponseListener.onSuccess(response.body() != null && response.body().equals("OK"));
      }

      @Override public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
        alarmResponseListener.onFail(t.getMessage(), t);
      }
    });

    return call;
  }
}
