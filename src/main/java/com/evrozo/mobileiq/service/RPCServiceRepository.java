/*
 * Declares the single remote-procedure style call. The caller passes the target URL, the request
 * object and a listener that later receives the wrapped response or an error.
 */
package com.evrozo.mobileiq.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobileiq.service.request.MainRequest;
import com.evrozo.mobileiq.service.response.MainResponse;
import com.evrozo.mobileiq.service.response.NewCustomerResponse;

public interface RPCServiceRepository extends ServiceRepository {

    void getNewCustomer(String url, MainRequest mainRequest, ServiceResultListener<MainResponse<NewCustomerResponse>> serviceResultListener);
}
