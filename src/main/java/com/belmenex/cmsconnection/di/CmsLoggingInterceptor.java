/*
 * Qualifier that marks which Interceptor binding feeds the CMS Retrofit client; runtime retention
 * keeps it readable by reflection.
 */
package com.belmenex.cmsconnection.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CmsLoggingInterceptor {
}
