package com.belmenex.dumrul.rest.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifier of the Interceptor added to the analyst OkHttp client. */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AnalystLoggingInterceptor {
}
