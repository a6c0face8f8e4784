/*
 * Declares the HTTP operations of the business service. A generic fetch, two config fetches, the
 * user agreement, a company icon and a symbol-code lookup return raw bytes, while the calendar
 * request returns a parsed EcoCalendarMain. Each method is asynchronous and reports through the
 * listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.EcoCalendarMain;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestMain;

public interface BusinessServiceRepository extends ServiceRepository {

    void get(String url, ServiceResultListener<byte[]> serviceResultListener);

    void getAppConfig(String Url, ServiceResultListener<byte[]> serviceResultListener);

    void getAppDetailConfig(String Url, ServiceResultListener<byte[]> serviceResultListener);

    void getCalendarData(String Url, RequestMain requestMain, ServiceResultListener<EcoCalendarMain> serviceResultListener);

    void getUserAgreement(String Url, ServiceResultListener<byte[]> serviceResultListener);

    void getCompanyIcon(String Url, ServiceResultListener<byte[]> serviceResultListener);

    /**
     * In BusinessServiceRepoImp, the text is posted to the URL as a form field.
     */
    void getSymbolCodeFromText(String Url, String text, ServiceResultListener<byte[]> serviceResultListener);

}
