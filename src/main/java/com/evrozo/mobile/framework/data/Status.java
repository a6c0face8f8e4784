/*
 * Lists the three states that Response.success, error and loading attach to a value.
 */
package com.evrozo.mobile.framework.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
