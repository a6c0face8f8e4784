/*
 * Declares what a depth presenter can push to its view: one depth item, a whole item list and a
 * stats item, each marked non-null.
 */
package com.evrozo.mobile.depthlibrary.depth;

import com.evrozo.mobile.depthlibrary.data.DepthItem;
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface DepthViewContract extends BusinessFragmentContract {
    void updateDepthItem(@NotNull DepthItem depthItem);

    void setRefreshDepthItemList(@NotNull ArrayList<DepthItem> list);

    void setDepthStatsData(@NotNull DepthStatsItem depthStatsItem);
}
