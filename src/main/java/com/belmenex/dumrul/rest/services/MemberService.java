/*
 * Requests the list of brokerage members from rest.members.url with the jwt header. The request
 * goes through AkdRequestsRetrofitInterface rather than the shared api() interface, is sent
 * asynchronously through enqueue, and the call is returned for cancelling.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.AkdRequestsRetrofitInterface;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Brokerage member (AKD agent) list (discovery rest.members.url). */
public class MemberService extends BaseService {

    @Inject
    MemberService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<List<Member>> requestAkdMemberList(ResponseListener<List<Member>> listener) {
        // createService asks the analyst Retrofit for a new proxy of the interface on each call,
        // just as api() does for its own interface.
        return enqueue(createService(AkdRequestsRetrofitInterface.class)
                .requestMembers(authorization(), getUrlFromDiscovery("rest", "members", "url")), listener);
    }
}
