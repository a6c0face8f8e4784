/*
 * Declares DepthUtils as a final class with no fields or methods.
 */
package com.evrozo.mobile.depthlibrary.data;

public final class DepthUtils {
}
