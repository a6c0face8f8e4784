/*
 * Receives the ServiceResult of a service execution, success or error.
 */
package com.evrozo.mobile.framework.service;

public interface ServiceResultListener<T> {
    void onServiceResult(ServiceResult<T> serviceResult);
}
