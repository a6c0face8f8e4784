/*
 * Queries formation analyses over JSON-RPC: filter options, symbol lists, analysis lists and a
 * single analysis detail. Two local helpers classify a formation's direction and fill a graph URL
 * template. Each request method builds a typed request carrying the fixed APP_NAME and the
 * caller's token prefixed with "jwt ", posts it through the ProcessWebApi created once in the
 * constructor, and enqueues it. An inner listener unwraps the MainResponse envelope and, when a
 * caller listener is given, reports either onSuccess with the inner result or onError with a
 * message string. The integer constants are the status and formation-type codes that
 * getFormationDirection compares items against.
 */
package com.belmenex.cmsconnection.data;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.belmenex.cmsconnection.di.serviceapi.ProcessWebApi;
import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.request.formation.FormationAnalysisDetailRequest;
import com.belmenex.cmsconnection.vo.request.formation.FormationAnalysisRequest;
import com.belmenex.cmsconnection.vo.request.formation.FormationOptionsRequest;
import com.belmenex.cmsconnection.vo.request.formation.FormationSymbolListRequest;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationSymbolListResponse;
import com.belmenex.cmsconnection.vo.response.main.MainResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FormationService extends CMSBaseService {
    /**
     * Status codes compared with AnalysisItem.getStatus(). Only STATUS_NOT_APPROVED is tested in
     * this class, where it makes a symmetric triangle UNKNOWN.
     */
    public final static int STATUS_NOT_APPROVED = 0;
    public final static int STATUS_APPROVED = 1;
    public final static int STATUS_HALF_PRICE_REACHED = 5;

    public static final int FS_ACTIVE_FORMATIONS = 0x01;
    public static final int FS_COMPLETED_FORMATIONS = 0x02;

    /**
     * Formation-type codes, each a distinct power of two. getFormationDirection matches
     * getFormationType() against them exactly, so a value combining two bits, such as 0x06, falls
     * through to UNKNOWN.
     */
    public static final int FD_HEAD_SHOULDER_TOPS = 0x02;
    public static final int FD_HEAD_SHOULDER_BOTTOMS = 0x04;

    public static final int FD_TRIPLE_TOPS = 0x08;
    public static final int FD_TRIPLE_BOTTOMS = 0x10;

    public static final int FD_DOUBLE_TOPS = 0x20;
    public static final int FD_DOUBLE_BOTTOMS = 0x40;

    public static final int FD_BROADENING_FORMATION_ASC = 0x80;
    public static final int FD_BROADENING_FORMATION_DESC = 0x100;

    public static final int FD_TRIANGLES_ASC = 0x200;
    public static final int FD_TRIANGLES_DESC = 0x400;
    public static final int FD_TRIANGLES_SYM = 0x800;

    public static final int FD_WEDGES_ASC = 0x1000;
    public static final int FD_WEDGES_DESC = 0x2000;
    /**
     * FD_WEDGES_FALLING holds the higher bit (0x8000) and FD_WEDGES_RISING the lower one (0x4000),
     * the reverse of their declaration order, so copy these values by name rather than by
     * position.
     */
    public static final int FD_WEDGES_FALLING = 0x8000;
    public static final int FD_WEDGES_RISING = 0x4000;

    public static final int FD_FLAG_PENNANT_RISING = 0x10000;
    public static final int FD_FLAG_PENNANT_FALLING = 0x20000;

    private final static String APP_NAME = "MATRIKSAND";
    /**
     * Created once in the constructor and reused by every request method, unlike
     * CMSWarrantServerService, which builds a proxy per call.
     */
    private ProcessWebApi processWebApi;
    private Gson gson;

    /**
     * The result of getFormationDirection. UNKNOWN covers unapproved symmetric triangles and any
     * type code outside the FD_ list.
     */
    public enum FormationDirection {
        RISING, FALLING, UNKNOWN
    }

    @Inject
    public FormationService(@Named("CMS_RETROFIT") Retrofit retrofit) {
        super(retrofit);
        processWebApi = createService(ProcessWebApi.class);
        gson = new Gson();
    }

    public void getFormationOptions(String url, String jwtToken, boolean showAll, String subCategory, String subCategory2,
                                    final FormationServiceListener<FormationOptionsResponse> listener) {
        FormationOptionsRequest optionsRequest = new FormationOptionsRequest(APP_NAME, "jwt " + jwtToken, showAll, subCategory,
                subCategory2);
        Call<MainResponse<FormationOptionsResponse>> response = processWebApi.requestFormationOptions(url,
                new JsonRPCRequest("getFilterOptions", optionsRequest));
        // The anonymous listener adapts the framework listener, which works with RequestError, to
        // FormationServiceListener, which works with a plain String.
        response.enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<MainResponse<FormationOptionsResponse>>() {

            @Override
            public void onSuccess(MainResponse<FormationOptionsResponse> data) {
                // onSuccess skips a null listener, and so does the transport-error path below.
                if (listener != null) {
                    if (data != null && data.getResult() != null) {
                        // Success needs a result with neither errFlag nor exception set. Otherwise
                        // the two error texts are joined with " - ", and a null errMsgEx becomes
                        // empty, so an errMsg of "Timeout" with no detail yields "Timeout - ".
                        if (!data.getResult().isErrFlag() && !data.getResult().isException()) {
                            listener.onSuccess(data.getResult());
                        } else {
                            listener.onError(String.format("%s - %s", data.getResult().getErrMsg(), data.getResult().getErrMsgEx() != null ? data.getResult().getErrMsgEx() : ""));
                        }
                    } else {
                        // A missing envelope or a missing result is reported as an error, so the
                        // caller's onSuccess never receives null.
                        listener.onError("Response null");
                    }
                }
            }

            @Override
            public void onError(RequestError e) {
                if (listener != null) {
                    // A transport failure passes on only the HTTP response message, so the caller
                    // cannot tell it apart from a server-reported error by type.
                    listener.onError(e.getHttpResponseMessage());
                }
            }
        }));
    }

    public void getSymbolList(String url, String jwtToken, boolean showAll, String subCategory, String subCategory2, String symbolPart,
                              final FormationServiceListener<FormationSymbolListResponse> listener) {
        // symbolPart is the only field beyond those of getFormationOptions. The request goes out
        // as getSymbol and is unwrapped under the same rules.
        FormationSymbolListRequest symbolListRequest = new FormationSymbolListRequest(APP_NAME, "jwt " + jwtToken, showAll, subCategory, subCategory2, symbolPart);
        Call<MainResponse<FormationSymbolListResponse>> response = processWebApi.requestSymbolList(url, new JsonRPCRequest("getSymbol", symbolListRequest));
        response.enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<MainResponse<FormationSymbolListResponse>>() {
            @Override
            public void onSuccess(MainResponse<FormationSymbolListResponse> data) {
                if (listener != null) {
                    if (data != null && data.getResult() != null) {
                        if (!data.getResult().isErrFlag() && !data.getResult().isException()) {
                            listener.onSuccess(data.getResult());
                        } else {
                            listener.onError(String.format("%s - %s", data.getResult().getErrMsg(), data.getResult().getErrMsgEx() != null ? data.getResult().getErrMsgEx() : ""));
                        }
                    } else {
                        listener.onError("Response null");
                    }
                }
            }

            @Override
            public void onError(RequestError e) {
                if (listener != null) {
                    listener.onError(e.getHttpResponseMessage());
                }
            }
        }));
    }

    public void getAnalysisSimple(String url, String jwtToken, boolean onlyActiveAnalysis, String subCategory, int formationType, List<Integer> formationTypes, int priceChange,
                                  int viewCount, int status, String fullName, int size, Double minimumPrice, Double maximumPrice,
                                  boolean approvedAnalysesFirst, String orderClause, final FormationServiceListener<FormationAnalysisResponse> listener) {
        // The fifteen values map positionally into FormationAnalysisRequest and are sent as
        // getFormationAnalysisSimpleList. minimumPrice and maximumPrice are boxed Doubles, so
        // callers may pass null for them.
        FormationAnalysisRequest analisysSimpleRequest = new FormationAnalysisRequest(APP_NAME, "jwt " + jwtToken, onlyActiveAnalysis, subCategory, formationType, formationTypes, priceChange,
                viewCount, status, fullName, size, minimumPrice, maximumPrice, approvedAnalysesFirst, orderClause);
        Call<MainResponse<FormationAnalysisResponse>> response = processWebApi.requestFormationAnalysis(url, new JsonRPCRequest("getFormationAnalysisSimpleList", analisysSimpleRequest));
        response.enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<MainResponse<FormationAnalysisResponse>>() {
            @Override
            public void onSuccess(MainResponse<FormationAnalysisResponse> data) {
                if (listener != null) {
                    if (data != null && data.getResult() != null) {
                        if (!data.getResult().isErrFlag() && !data.getResult().isException()) {
                            listener.onSuccess(data.getResult());
                        } else {
                            listener.onError(String.format("%s - %s", data.getResult().getErrMsg(),
                                    data.getResult().getErrMsgEx() != null ? data.getResult().getErrMsgEx() : ""));
                        }
                    } else {
                        listener.onError("Response null");
                    }
                }
            }

            @Override
            public void onError(RequestError e) {
                if (listener != null) {
                    listener.onError(e.getHttpResponseMessage());
                }
            }
        }));
    }

    /**
     * Same request shape as getAnalysisSimple, sent as the full getFormationAnalysisList call.
     */
    public void getAnalysis(String url, String jwtToken, boolean isTest, String itemCount, int symbolId, List<Integer> symbolIds,
                            int exchangeId, int sizeId, int formationTypeId, String periodTypeId, int statusId, Double minStrength,
                            Double maxLineError, boolean completedFormations, String lang, final FormationServiceListener<FormationAnalysisResponse> listener) {
        FormationAnalysisRequest request = new FormationAnalysisRequest(APP_NAME, "jwt " + jwtToken, isTest, itemCount, symbolId, symbolIds,
                exchangeId, sizeId, formationTypeId, periodTypeId, statusId, minStrength, maxLineError, completedFormations, lang);
        // The Call is enqueued directly without a local variable, and its callback unwraps the
        // envelope exactly as the methods above do.
        processWebApi.requestFormationAnalysis(url, new JsonRPCRequest("getFormationAnalysisList", request))
                .enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<MainResponse<FormationAnalysisResponse>>() {
            @Override
            public void onSuccess(MainResponse<FormationAnalysisResponse> data) {
                if (listener != null) {
                    if (data != null && data.getResult() != null) {
                        if (!data.getResult().isErrFlag() && !data.getResult().isException()) {
                            listener.onSuccess(data.getResult());
                        } else {
                            listener.onError(String.format("%s - %s", data.getResult().getErrMsg(),
                                    data.getResult().getErrMsgEx() != null ? data.getResult().getErrMsgEx() : ""));
                        }
                    } else {
                        listener.onError("Response null");
                    }
                }
            }

            @Override
            public void onError(RequestError e) {
                if (listener != null) {
                    listener.onError(e.getHttpResponseMessage());
                }
            }
        }));
    }

    public void getAnalysisDetail(String url, String jwtToken, int formationId, boolean onlyMainData, String subCategory, final FormationServiceListener<FormationAnalysisResponse> listener) {
        FormationAnalysisDetailRequest request = new FormationAnalysisDetailRequest(APP_NAME, "jwt " + jwtToken, formationId, onlyMainData, subCategory);
        // Reuses the requestFormationAnalysis endpoint with the method getFormationAnalysDetail,
        // so the detail is parsed as a FormationAnalysisResponse. onlyMainData and subCategory are
        // forwarded as given.
        Call<MainResponse<FormationAnalysisResponse>> response = processWebApi.requestFormationAnalysis(url, new JsonRPCRequest("getFormationAnalysDetail", request));
        response.enqueue(new MtxRetrofitCallback<>(new MtxRetrofitResponseListener<MainResponse<FormationAnalysisResponse>>() {

            @Override
            public void onSuccess(MainResponse<FormationAnalysisResponse> data) {
                if (listener != null) {
                    if (data != null && data.getResult() != null) {
                        if (!data.getResult().isErrFlag() && !data.getResult().isException()) {
                            listener.onSuccess(data.getResult());
                        } else {
                            listener.onError(String.format("%s - %s", data.getResult().getErrMsg(),
                                    data.getResult().getErrMsgEx() != null ? data.getResult().getErrMsgEx() : ""));
                        }
                    } else {
                        listener.onError("Response null");
                    }
                }
            }

            @Override
            public void onError(RequestError e) {
                if (listener != null) {
                    listener.onError(e.getHttpResponseMessage());
                }
            }
        }));
    }

    public FormationDirection getFormationDirection(FormationAnalysisResponse.AnalysisItem analysisItem) {
        // Symmetric triangles have no fixed direction. An unapproved one is UNKNOWN; otherwise the
        // start and target prices decide, so a start of 10.0 and a target of 12.5 gives RISING,
        // and equal prices give FALLING.
        if (analysisItem.getFormationType() == FD_TRIANGLES_SYM) {
            if (analysisItem.getStatus() == STATUS_NOT_APPROVED) {
                return FormationDirection.UNKNOWN;
            } else {
                // Both prices are read with doubleValue, so they must be non-null whenever the
                // status is not STATUS_NOT_APPROVED; analysisItem itself must never be null.
                if (analysisItem.getStartPrice().doubleValue() < analysisItem.getPriceTarget().doubleValue()) {
                    return FormationDirection.RISING;
                } else {
                    return FormationDirection.FALLING;
                }
            }
        }

        // Every other code maps by exact match. Tops, ascending broadening, descending triangles,
        // ascending or rising wedges and falling pennants give FALLING, their counterparts give
        // RISING, and anything else gives UNKNOWN.
        switch (analysisItem.getFormationType()) {
            case FD_HEAD_SHOULDER_TOPS:
            case FD_TRIPLE_TOPS:
            case FD_DOUBLE_TOPS:
            case FD_BROADENING_FORMATION_ASC:
            case FD_TRIANGLES_DESC:
            case FD_WEDGES_ASC:
            case FD_WEDGES_RISING:
            case FD_FLAG_PENNANT_FALLING:
                return FormationDirection.FALLING;
            case FD_HEAD_SHOULDER_BOTTOMS:
            case FD_TRIPLE_BOTTOMS:
            case FD_DOUBLE_BOTTOMS:
            case FD_BROADENING_FORMATION_DESC:
            case FD_TRIANGLES_ASC:
            case FD_WEDGES_DESC:
            case FD_WEDGES_FALLING:
            case FD_FLAG_PENNANT_RISING:
                return FormationDirection.RISING;
            default:
                return FormationDirection.UNKNOWN;
        }
    }

    public String getFormationGraphUrl(String url, String jwtToken, FormationAnalysisResponse.AnalysisItem item) {
        // String.replace substitutes every literal "{0}" with the item id and every "{1}" with
        // "jwt " plus the token. A template "graph/{0}/{1}" with id 42 and token abc becomes
        // "graph/42/jwt abc".
        return url.replace("{0}", String.valueOf(item.getId())).
                replace("{1}", "jwt " + jwtToken);
    }

    /**
     * The callback pair every request method reports through: onSuccess gets the unwrapped result,
     * and onError gets a message from the server's error fields, the null-response check or the
     * HTTP layer.
     */
    public interface FormationServiceListener<T> {
        void onSuccess(T response);

        void onError(String message);
    }
}
