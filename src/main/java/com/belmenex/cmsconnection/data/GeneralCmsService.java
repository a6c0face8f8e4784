/*
 * Sends eight kinds of CMS JSON-RPC calls through one GeneralCmsApi endpoint and turns each reply
 * into a typed response for a per-call listener. Each public method builds a JsonRPCRequest from
 * an RPC method name and a request object, enqueues it, and gives an MtxRetrofitCallback an
 * anonymous listener. On a reply, the shared Gson writes the untyped result back to JSON and
 * parses it into the call's response class, whose error flags choose between the listener's
 * onSuccess and onError. Transport failures are logged and reported as an empty message. The class
 * holds no mutable state, so calls can be issued in any order.
 */
package com.belmenex.cmsconnection.data;

import android.util.Log;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.belmenex.cmsconnection.di.serviceapi.GeneralCmsApi;
import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.request.garanti.AttachmentRequest;
import com.belmenex.cmsconnection.vo.request.garanti.CMSRequest;
import com.belmenex.cmsconnection.vo.request.garanti.ContentRequest;
import com.belmenex.cmsconnection.vo.request.garanti.LabelsRequest;
import com.belmenex.cmsconnection.vo.request.research.ContentCategoriesRequest;
import com.belmenex.cmsconnection.vo.request.research.ContentListRequest;
import com.belmenex.cmsconnection.vo.request.research.ResearchContentRequest;
import com.belmenex.cmsconnection.vo.response.ContentCategoriesResponse;
import com.belmenex.cmsconnection.vo.response.ContentListResponse;
import com.belmenex.cmsconnection.vo.response.ContentResponse;
import com.belmenex.cmsconnection.vo.response.JsonRPCResponse;
import com.belmenex.cmsconnection.vo.response.content.ContentResult;
import com.belmenex.cmsconnection.vo.response.garanti.AttachmentsResponse;
import com.belmenex.cmsconnection.vo.response.garanti.InvestmentOffersResponse;
import com.belmenex.cmsconnection.vo.response.garanti.LabelsResponse;
import com.belmenex.cmsconnection.vo.response.garanti.ModelPortfolioResponse;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Client for CMS JSON-RPC calls. Every public method posts to the caller-given url with a named
 * RPC method and a request holding applicationId and the "jwt "-prefixed accountId, then reports the outcome
 * through its listener unless the listener is null.
 */
public class GeneralCmsService extends CMSBaseService {

    /**
     * Built once in the constructor by the base class's createService. Every call goes through its
     * single processRPC method, with the endpoint URL passed as an argument each time.
     */
    private final GeneralCmsApi cmsApi;
    /**
     * A default Gson with no custom adapters, used only to turn each RPC result into its typed
     * response class.
     */
    private final Gson gson;

    /**
     * Receives the Retrofit bound under the CMS_RETROFIT name and hands it to the base class
     * before createService is called to build cmsApi.
     */
    @Inject
    public GeneralCmsService(@Named("CMS_RETROFIT") Retrofit retrofit) {
        super(retrofit);
        this.cmsApi = createService(GeneralCmsApi.class);
        this.gson = new Gson();
    }

    /**
     * Each listener interface pairs one call's typed response with a String error. That error is
     * the server's errMsg when the result is flagged as an error, or an empty string when the
     * request itself fails.
     */
    public interface ModelPortfolioListener {
        void onSuccess(ModelPortfolioResponse response);

        void onError(String error);
    }

    public interface InvestmentOfferListener {
        void onSuccess(InvestmentOffersResponse response);

        void onError(String error);
    }

    public interface LabelListener {
        void onSuccess(LabelsResponse response);

        void onError(String error);
    }

    public interface ContentsListener {
        void onSuccess(ContentListResponse response);

        void onError(String error);
    }

    public interface ResearchContentListener {
        void onSuccess(ContentResponse response);

        void onError(String error);
    }

    public interface ContentCategoriesListener {
        void onSuccess(ContentCategoriesResponse response);

        void onError(String error);
    }

    public interface AttachmentListener {
        void onSuccess(AttachmentsResponse response);

        void onError(String error);
    }

    public interface ContentListener {
        void onSuccess(ContentResult response);

        void onError(String error);
    }

    /**
     * Fetches the attachments of one content item. The sibling methods follow the same pattern and
     * differ only in RPC name, request class, response class and logging, so a change to the
     * callback flow here must be repeated in each.
     */
    public void getAttachmentsByContentId(String applicationId, String url, String accountId, int contentId,
                                          final AttachmentListener listener) {
        // With accountId "12345" the request carries "jwt 12345". The call is enqueued, so this
        // method returns at once and the listener is called later from the callback.
        cmsApi.processRPC(url, new JsonRPCRequest("getAttachmentsByContentId",
                new AttachmentRequest(applicationId, "jwt " + accountId, contentId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        // Writing the result back to JSON and parsing it as AttachmentsResponse
                        // converts the result, whatever type it was read as, into the concrete
                        // class by way of its JSON form.
                        final String resultJson = gson.toJson(response.getResult());
                        AttachmentsResponse attachmentsResponse = gson.fromJson(resultJson, AttachmentsResponse.class);

                        // With a null listener the reply is still parsed, then dropped without any
                        // error.
                        if (listener != null) {
                            // Either flag sends errMsg to onError. For example, errFlag false with
                            // isException true still counts as a failure; onSuccess runs only when
                            // both flags are false.
                            if (attachmentsResponse.getErrFlag() || attachmentsResponse.getIsException())
                                listener.onError(attachmentsResponse.getErrMsg());
                            else
                                listener.onSuccess(attachmentsResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Only the HTTP response message is logged. The listener gets an empty
                        // string instead of the RequestError, so it learns only that the call
                        // failed.
                        Log.i("getAttachmentsByContent", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Fetches one content item by id under the RPC name getContent and parses the result as
     * ContentResponse. The flow otherwise matches getAttachmentsByContentId.
     */
    public void getContent(String applicationId, String url, String accountId, int contentId,
                           final ResearchContentListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getContent",
                new ResearchContentRequest(applicationId, "jwt " + accountId, contentId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        // Gson fills the ContentResponse fields it finds in the JSON and ignores
                        // result fields the class does not declare.
                        final String resultJson = gson.toJson(response.getResult());
                        ContentResponse researchContentResponse = gson.fromJson(resultJson, ContentResponse.class);

                        if (listener != null) {
                            if (researchContentResponse.getErrFlag() || researchContentResponse.getIsException())
                                listener.onError(researchContentResponse.getErrMsg());
                            else
                                listener.onSuccess(researchContentResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        Log.i("getContent", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Looks up content by a title string sent in a ContentRequest. The result is parsed as
     * ContentResult, and that object is what the listener receives on success.
     */
    public void getContentByLabel(String applicationId, String url, String accountId, String title,
                                  final ContentListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getContentByLabel",
                new ContentRequest(applicationId, "jwt " + accountId, title)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        // Unlike the id-based fetches, this call logs the full result JSON at info
                        // level before parsing it.
                        Log.i("getContentByLabel", "Response : " + resultJson);
                        ContentResult contentResult = gson.fromJson(resultJson, ContentResult.class);

                        if (listener != null) {
                            if (contentResult.getErrFlag() || contentResult.getIsException())
                                listener.onError(contentResult.getErrMsg());
                            else
                                listener.onSuccess(contentResult);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        Log.i("getContentByLabel", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Lists content categories. The request carries only applicationId and the prefixed accountId.
     */
    public void getContentCategories(String applicationId, String url, String accountId,
                                     final ContentCategoriesListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getContentCategories",
                new ContentCategoriesRequest(applicationId, "jwt " + accountId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        // Same round trip as the other calls. ContentCategoriesResponse must
                        // expose getErrFlag, getIsException and getErrMsg, because the check below
                        // depends on all three.
                        ContentCategoriesResponse categoriesResponse = gson.fromJson(resultJson,
                                ContentCategoriesResponse.class);

                        if (listener != null) {
                            if (categoriesResponse.getErrFlag() || categoriesResponse.getIsException())
                                listener.onError(categoriesResponse.getErrMsg());
                            else
                                listener.onSuccess(categoriesResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        Log.i("getContentCategories", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Lists the content in one category, chosen by categoryId, and parses the result as
     * ContentListResponse.
     */
    public void getContentList(String applicationId, String url, String accountId, int categoryId,
                               final ContentsListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getContentList",
                new ContentListRequest(applicationId, "jwt " + accountId, categoryId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        ContentListResponse contentListResponse = gson.fromJson(resultJson, ContentListResponse.class);

                        if (listener != null) {
                            if (contentListResponse.getErrFlag() || contentListResponse.getIsException())
                                listener.onError(contentListResponse.getErrMsg());
                            else
                                listener.onSuccess(contentListResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        Log.i("getContentList", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * The Java name differs from the RPC name sent to the server, getInvestmentOfferList. The
     * title travels in a three-argument CMSRequest.
     */
    public void getInvestmentOffers(String applicationId, String url, String accountId, String title,
                                    final InvestmentOfferListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getInvestmentOfferList",
                new CMSRequest(applicationId, "jwt " + accountId, title)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        Log.i("getInvestmentOfferList", "Response : " + resultJson);
                        InvestmentOffersResponse offersResponse = gson.fromJson(resultJson, InvestmentOffersResponse.class);

                        if (listener != null) {
                            if (offersResponse.getErrFlag() || offersResponse.getIsException())
                                listener.onError(offersResponse.getErrMsg());
                            else
                                listener.onSuccess(offersResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The log tag is the RPC name, not the Java method name, so search logs
                        // for getInvestmentOfferList.
                        Log.i("getInvestmentOfferList", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Fetches the labels attached to one content item. Besides the usual flow, it logs the raw
     * result JSON before parsing.
     */
    public void getLabelsByContentId(String applicationId, String url, String accountId, int contentId,
                                     final LabelListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getLabelsByContentId",
                new LabelsRequest(applicationId, "jwt " + accountId, contentId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        Log.i("getLabelsByContentId", "Response : " + resultJson);
                        LabelsResponse labelsResponse = gson.fromJson(resultJson, LabelsResponse.class);

                        if (listener != null) {
                            if (labelsResponse.getErrFlag() || labelsResponse.getIsException())
                                listener.onError(labelsResponse.getErrMsg());
                            else
                                listener.onSuccess(labelsResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        Log.i("getLabelsByContentId", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }

    /**
     * Sends the RPC name getModelPortfolioItems with a two-argument CMSRequest. This is the same
     * request class getInvestmentOffers uses, but without a title.
     */
    public void getModelPortfolio(String applicationId, String url, String accountId,
                                  final ModelPortfolioListener listener) {
        cmsApi.processRPC(url, new JsonRPCRequest("getModelPortfolioItems",
                new CMSRequest(applicationId, "jwt " + accountId)))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<JsonRPCResponse>() {
                    @Override
                    public void onSuccess(JsonRPCResponse response) {
                        final String resultJson = gson.toJson(response.getResult());
                        Log.i("getModelPortfolioItems", "Response : " + resultJson);
                        ModelPortfolioResponse portfolioResponse = gson.fromJson(resultJson, ModelPortfolioResponse.class);

                        if (listener != null) {
                            if (portfolioResponse.getErrFlag() || portfolioResponse.getIsException())
                                listener.onError(portfolioResponse.getErrMsg());
                            else
                                listener.onSuccess(portfolioResponse);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // As in getInvestmentOffers, the log tag is the RPC name,
                        // getModelPortfolioItems, not the Java method name.
                        Log.i("getModelPortfolioItems", "Response error : " + error.getHttpResponseMessage());
                        if (listener != null)
                            listener.onError("");
                    }
                }));
    }
}
