/*
 * Defines the contract between the company swap screen and its presenter: the view shows and hides
 * loading and displays a member list, and the presenter is asked to request that list.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.Member;

import java.util.List;

public interface CompanySwapContractor {

    interface CompanySwapViewContract extends ViewContract {

        void showLoading();
        void hideLoading();
        void showMemberList(List<Member> members);
    }

    interface CompanySwapPresenterContract extends PresenterContract<CompanySwapViewContract> {
        void requestMemberList();
    }
}
