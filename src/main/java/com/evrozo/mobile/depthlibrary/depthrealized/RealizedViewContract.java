/*
 * View-side contract that the presenter's VC type must implement, through which trade items reach
 * the screen.
 */
package com.evrozo.mobile.depthlibrary.depthrealized;

import com.evrozo.mobile.depthlibrary.data.DepthRealizedItem;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RealizedViewContract extends BusinessFragmentContract {

    /**
     * The item is marked non-null on insert.
     */
    void insertDepthRealizedItem(@NotNull DepthRealizedItem depthRealizedEntity);

    /**
     * The item is marked nullable on update, so implementations must handle null.
     */
    void updateDepthRealizedItem(@Nullable DepthRealizedItem depthRealizedItem);
}
