/*
 * Runtime-retained JSR-330 qualifier that tells apart injected bindings of the same type marked
 * with @VersionCode.
 */
package com.evrozo.mobile.mtxbussinessinteractions.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface VersionCode {
}
