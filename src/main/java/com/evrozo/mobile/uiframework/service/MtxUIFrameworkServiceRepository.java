package com.evrozo.mobile.uiframework.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
import com.evrozo.mobile.framework.service.ServiceResultListener;

/**
 * Network calls of the UI framework. Results arrive only through the listener.
 */
public interface MtxUIFrameworkServiceRepository extends ServiceRepository {
    void downloadPdf(String url, ServiceResultListener<byte[]> listener);
}
