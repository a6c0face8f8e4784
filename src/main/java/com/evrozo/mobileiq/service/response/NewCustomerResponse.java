/*
 * Adds no fields of its own beyond BaseResponse's error fields.
 */
package com.evrozo.mobileiq.service.response;

public class NewCustomerResponse extends BaseResponse{


    public NewCustomerResponse(){}
}
