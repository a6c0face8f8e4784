/*
 * Loads the member list from the database manager once, on a background thread, and caches it so
 * later requests reuse it. requestMemberList starts a MemberListTask when nothing is cached. The
 * task's onPostExecute hands the result back through MemberListCallback to onMembersLoaded, which
 * stores the list, hides the loading indicator and shows the list.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.Member;

import java.util.List;

import javax.inject.Inject;

public class CompanySwapPresenter extends BasePresenter<CompanySwapContractor.CompanySwapViewContract> implements CompanySwapContractor.CompanySwapPresenterContract {

    /**
     * Stays null until the first load completes; if getMemberList returns null it stays null, and
     * the next request queries again.
     */
    private List<Member> members;
    private DumrulDatabaseManager databaseManager;

    @Inject
    public CompanySwapPresenter(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void requestMemberList() {
        if(members == null) {
            getView().showLoading();
            // The method reference is the only link from the static task back to this presenter.
            new MemberListTask(databaseManager, this::onMembersLoaded).execute();
        }else{
            getView().showMemberList(members);
        }
    }

    private void onMembersLoaded(List<Member> memberList) {
        this.members = memberList;

        getView().hideLoading();
        getView().showMemberList(members);
    }


    interface MemberListCallback{
        void onResult(List<Member> memberList);
    }

    private static class MemberListTask extends AsyncTask<Void, Void, List<Member>>{

        private DumrulDatabaseManager database;
        private MemberListCallback callback;

        private MemberListTask(DumrulDatabaseManager database, MemberListCallback callback) {
            this.database = database;
            this.callback = callback;
        }

        @Override
        protected List<Member> doInBackground(Void... voids) {
            return database.getMemberList();
        }

        @Override
        protected void onPostExecute(List<Member> memberList) {
            // onPostExecute runs on the main thread, so the callback may update the view directly.
            this.callback.onResult(memberList);
        }
    }

}
