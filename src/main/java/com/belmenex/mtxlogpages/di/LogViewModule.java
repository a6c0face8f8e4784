/*
 * Dagger module that binds LogViewHolder, LogSendBusinessView and LogSendPresenter to the
 * framework and contract types through which the log send screen requests them.
 */
package com.belmenex.mtxlogpages.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.belmenex.mtxlogpages.view.LogSendBusinessView;
import com.belmenex.mtxlogpages.view.LogSendContract;
import com.belmenex.mtxlogpages.view.LogSendPresenter;
import com.belmenex.mtxlogpages.view.LogViewHolder;

import dagger.Binds;

@dagger.Module
public abstract class LogViewModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(LogViewHolder viewHolder);

    @Binds
    abstract BusinessView<LogViewHolder> bindBusinessView(LogSendBusinessView<LogViewHolder> view);

    /**
     * The PerScreen scope makes the component holding this binding reuse one presenter for every
     * lookup within that scope.
     */
    @Binds
    @PerScreen
    public abstract LogSendContract.LogSendPresenterContract proivder(LogSendPresenter presenter);
}
