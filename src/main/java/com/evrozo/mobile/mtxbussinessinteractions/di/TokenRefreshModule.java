/*
 * Dagger module that satisfies every TokenRefresher dependency with
 * TokenRefreshSynchronousInteraction, so refresher users receive that interaction through the
 * interface.
 */
package com.evrozo.mobile.mtxbussinessinteractions.di;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.token.TokenRefreshSynchronousInteraction;
import com.belmenex.dumrul.TokenRefresher;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TokenRefreshModule {

    @Binds
    abstract TokenRefresher bindTokenRefresher(TokenRefreshSynchronousInteraction tokenRefresher);
}
