/*
 * Empty marker interface in the security package, with no methods.
 */
package com.evrozo.mobileiq.view.security;

public interface SecurityInterface {
}
