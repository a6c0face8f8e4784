/*
 * Pairs the sort screen's view with its presenter. The presenter turns symbol codes chosen
 * elsewhere into list items the view can show.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

import java.util.ArrayList;

public interface MyPageSortContract {
    interface View extends ViewContract {
    }

    interface Presenter extends PresenterContract<View> {
        ArrayList<DataTableListItem> convertList(ArrayList<String> symbolList);
    }
}
