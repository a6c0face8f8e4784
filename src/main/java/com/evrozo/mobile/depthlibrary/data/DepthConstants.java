/*
 * Declares DepthConstants as a final class with no fields or methods.
 */
package com.evrozo.mobile.depthlibrary.data;

final public class DepthConstants {
}
