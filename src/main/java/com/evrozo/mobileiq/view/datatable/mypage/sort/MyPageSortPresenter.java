/*
 * Turns a list of symbol codes into list items for the sort screen. It keeps no state and does
 * nothing on attach or detach.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyPageSortPresenter extends BasePresenter<MyPageSortContract.View> implements MyPageSortContract.Presenter {
    @Inject
    public MyPageSortPresenter() {
    }

    @Override
    public ArrayList<DataTableListItem> convertList(ArrayList<String> symbolList) {
        ArrayList<DataTableListItem> result = new ArrayList<>();

        if (symbolList != null) {
            for (String symbolCode : symbolList) {
                result.add(new DataTableListItem(symbolCode));
            }
        }

        return result;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
