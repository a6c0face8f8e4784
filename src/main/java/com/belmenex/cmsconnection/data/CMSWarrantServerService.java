/*
 * Sends the app's CMS requests as JSON-RPC bodies to caller-supplied URLs: content, the Aggrement
 * and Analtic posts, bulletin signup, content categories and price reminders. Each method wraps a
 * typed request object. getContent puts its object in a JsonRPCRequest with a fixed method name.
 * Every other method places it in GenericParams inside a GenericRequest that carries an id from
 * CMSConstant.getRandomNumber(1, 10000) and a method-name constant. The request then goes through
 * a freshly created WarrantServerApi proxy and is enqueued, so every method returns immediately
 * and results arrive only through the listener. Six methods share the
 * getAnalticOrAggrementAndBulletin endpoint and its Generic response; only their method-name
 * constant tells those requests apart.
 */
package com.belmenex.cmsconnection.data;

import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.belmenex.cmsconnection.di.serviceapi.WarrantServerApi;
import com.belmenex.cmsconnection.util.CMSConstant;
import com.belmenex.cmsconnection.vo.request.AggrementRequest;
import com.belmenex.cmsconnection.vo.request.AnalticRequest;
import com.belmenex.cmsconnection.vo.request.CategoryRequest;
import com.belmenex.cmsconnection.vo.request.ContentRequest;
import com.belmenex.cmsconnection.vo.request.GenericParams;
import com.belmenex.cmsconnection.vo.request.GenericRequest;
import com.belmenex.cmsconnection.vo.request.GetContentRequest;
import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.request.PRPushIdUpdateRequest;
import com.belmenex.cmsconnection.vo.request.PReminderDeleteRequest;
import com.belmenex.cmsconnection.vo.request.PReminderInsertRequest;
import com.belmenex.cmsconnection.vo.request.PReminderListRequest;
import com.belmenex.cmsconnection.vo.request.SetBulletinRequest;
import com.belmenex.cmsconnection.vo.request.aggrement.Item;
import com.belmenex.cmsconnection.vo.response.category.ContentCategories;
import com.belmenex.cmsconnection.vo.response.general.Generic;
import com.belmenex.cmsconnection.vo.response.getContent.Content;
import com.belmenex.cmsconnection.vo.response.pricereminder.PriceReminderList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;

@Singleton //tek bir instance i, tum uygulama kullanacagindan dolayi
public class CMSWarrantServerService extends CMSBaseService {
    /*@Named("CMS_RETROFIT"), birden fazla retrofit kullanacagimizdan dolayi
    bu service icin hangi retrofit i kullandigimiza dikkat edilmelidir*/
    @Inject
    CMSWarrantServerService(@Named("CMS_RETROFIT") Retrofit retrofit){
        // The base class keeps this Retrofit, and every createService call below builds its
        // WarrantServerApi proxy from it.
        super(retrofit);
    }

    public void getContent(String url, String applicationNumber, String deviceCurrentId,
                           int contentId,
                           MtxRetrofitResponseListener<Content> mtxRetrofitResponseListener){
        // The device id is sent with a "jwt " prefix, so an id of abc goes out as "jwt abc".
        // Unlike the other methods, this request is wrapped in a JsonRPCRequest named getContent
        // rather than in a GenericRequest with a numbered id.
        GetContentRequest request = new GetContentRequest(applicationNumber, "jwt "+deviceCurrentId, contentId);

        JsonRPCRequest jsonRPCRequest = new JsonRPCRequest("getContent", request);

        // This service keeps no proxy between calls; each request method creates its own through
        // CMSBaseService.createService.
        WarrantServerApi warrantServerApi= createService(WarrantServerApi.class);
        Call<Content> call = warrantServerApi.getContent(url, jsonRPCRequest);
        call.enqueue(new MtxRetrofitCallback<Content>(mtxRetrofitResponseListener));
    }
    public void getPostAggrement(String url, boolean aggrementOrBulletSendingApprove, int phoneLicence,
                                 String contentToken,String iso,
                                 MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // Both items carry the same flag, so one call approves or withdraws both entries together.
        List<Item> items = new ArrayList<Item>();
        items.add(new Item("DUYURU",aggrementOrBulletSendingApprove));
        items.add(new Item("GUNLUKBULTEN",aggrementOrBulletSendingApprove));
        AggrementRequest aggrement = new AggrementRequest(iso, items, phoneLicence, contentToken, CMSConstant.getOperatingSystem );
        GenericParams genericParams = new GenericParams(aggrement);
        // The request id is not stored anywhere in this class; each response is tied to its
        // request only through its own enqueued Call and listener.
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getMethodNameAggrement, genericParams);
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        // The endpoint is shared with five other methods; the getMethodNameAggrement constant is
        // what distinguishes this request.
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url,request);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }
    public void getPostAnaltic(String url, int phoneLicence,
                               String iso,String version,String phoneToken,
                               String currentAppToken,
                               String language,
                               MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // The arguments go positionally into AnalticRequest, with the operating system from
        // CMSConstant inserted fourth rather than taken from the caller. Keep this order in step
        // with that constructor.
        AnalticRequest analticRequest = new AnalticRequest(phoneLicence,iso,version,CMSConstant.getOperatingSystem,phoneToken,currentAppToken,language);
        GenericParams genericParams = new GenericParams(analticRequest);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getMethodNameAnalytics, genericParams);
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url,request);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }
    public void getPostBullettin(String url, int phoneLicence, String firstname, String lastname, String phoneNumber, String email, String address,
                                 String application, final MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // SetBulletinRequest takes application before the name fields, which differs from this
        // method's parameter order, so a change to either signature must keep this mapping intact.
        SetBulletinRequest bulletRequest = new SetBulletinRequest(phoneLicence, application,firstname, lastname,phoneNumber, email, address, CMSConstant.getOperatingSystem);
        GenericParams genericParams = new GenericParams(bulletRequest);
        GenericRequest bulletinRequest = new GenericRequest(CMSConstant.getRandomNumber(1, 10000), CMSConstant.getMethodNameSetBulletin,genericParams);
        final WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url, bulletinRequest);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }
    public void getPostContent(String url, String contentId, String iso, MtxRetrofitResponseListener<com.belmenex.cmsconnection.vo.response.content.Content> mtxRetrofitResponseListener){
        ContentRequest contentRequest = new ContentRequest(iso,contentId,CMSConstant.getOperatingSystem);
        GenericParams genericParams = new GenericParams(contentRequest);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getMethodNameContent, genericParams);
        final WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        // The response type is the Content class from vo.response.content, written fully qualified
        // because the imported Content, from vo.response.getContent, is the type getContent
        // returns.
        Call<com.belmenex.cmsconnection.vo.response.content.Content> call = warrantServerApi.getContents(url, request);
        call.enqueue(new MtxRetrofitCallback<com.belmenex.cmsconnection.vo.response.content.Content>(mtxRetrofitResponseListener));
    }
    public void getPostContentCategories(String url, String iso, MtxRetrofitResponseListener<ContentCategories> getContentCategoriesMtxRetrofitResponseListener){
        // Sends only iso and the operating system, and reads the reply through the dedicated
        // getContentCategoris endpoint into ContentCategories.
        CategoryRequest categoryRequest = new CategoryRequest(iso, CMSConstant.getOperatingSystem);
        GenericParams genericParams = new GenericParams(categoryRequest);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getMethodNameContentCategories, genericParams);
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<ContentCategories> call = warrantServerApi.getContentCategoris(url, request);
        call.enqueue(new MtxRetrofitCallback<>(getContentCategoriesMtxRetrofitResponseListener));
    }
    public void getPostPriceReminderDelete(String url, String licence, String iso, String version, int priceReminderId, String phoneToken
            , MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // The reminder to delete is identified by priceReminderId together with licence and
        // phoneToken. The reply is only a Generic result, so a caller that needs the updated list
        // fetches it with getPostPriceReminderList.
        PReminderDeleteRequest deleteRequest = new PReminderDeleteRequest(licence, iso, version, CMSConstant.getOperatingSystem, priceReminderId, phoneToken);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getDeleteSymbolReminder,
                new GenericParams(deleteRequest));
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url, request);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }

    public void getPostPriceReminderInsert(String url, String licence, String iso, String version, String symbol, String symbolName, int priceType, double price, String phoneToken
            , MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // Builds a reminder for symbol at price with the given priceType. The reply is a Generic
        // result, not the created reminder.
        PReminderInsertRequest insertRequest = new PReminderInsertRequest(licence, iso, version, CMSConstant.getOperatingSystem, symbol, symbolName, priceType, price, phoneToken);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getInsertSymbolReminder,
                new GenericParams(insertRequest));
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url, request);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }

    public void getPostPriceReminderList(String url, String licence, String iso, String version, String phoneToken
            , MtxRetrofitResponseListener<PriceReminderList> mtxRetrofitResponseListener){
        PReminderListRequest listRequest = new PReminderListRequest(licence, iso, version, CMSConstant.getOperatingSystem, phoneToken);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getSymbolReminderList,
                new GenericParams(listRequest));
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        // Unlike the other reminder calls, this one uses the getPriceReminmderList endpoint so the
        // body is parsed as a PriceReminderList.
        Call<PriceReminderList> call = warrantServerApi.getPriceReminmderList(url, request);
        call.enqueue(new MtxRetrofitCallback<PriceReminderList>(mtxRetrofitResponseListener));
    }

    public void getPostPriceReminderPushIdUpdate(String url, String licence, String iso, String version, String phoneToken, String newPhoneToken, String deviceInfo
            , MtxRetrofitResponseListener<Generic> mtxRetrofitResponseListener){
        // Sends both the current phoneToken and newPhoneToken, plus deviceInfo, so the request
        // names the token being replaced as well as its successor.
        PRPushIdUpdateRequest updateRequest = new PRPushIdUpdateRequest(licence, iso, version, CMSConstant.getOperatingSystem, phoneToken, newPhoneToken,
                deviceInfo);
        GenericRequest request = new GenericRequest(CMSConstant.getRandomNumber(1,10000), CMSConstant.getUpdateSymbolReminderPushID,
                new GenericParams(updateRequest));
        WarrantServerApi warrantServerApi = createService(WarrantServerApi.class);
        Call<Generic> call = warrantServerApi.getAnalticOrAggrementAndBulletin(url, request);
        call.enqueue(new MtxRetrofitCallback<Generic>(mtxRetrofitResponseListener));
    }

}
