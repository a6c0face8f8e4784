/*
 * Checks an SSO client state with a server and turns its line-based reply into a token and an
 * email, or into an error. executeService builds a GET URL from the request and the bridge source
 * ID and hands it to the repository. The callback passes the raw bytes to handleResponse, which
 * decodes them as UTF-8, scans each line by prefix and reports one PipelineResult to the listener.
 * No state is kept between calls.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso;

import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.sso.GarantiCredentialRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.sso.GarantiCredentialResponse;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;
import com.belmenex.bridgemodule.MTXBridgeManager;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class GarantiCredentialService extends ServicePipeline<BusinessServiceRepository, GarantiCredentialRequest, GarantiCredentialResponse> {

    @Inject
    public GarantiCredentialService(BusinessServiceRepository repository) {
        super(repository);
    }

    @Override
    protected TaskStack<GarantiCredentialRequest, GarantiCredentialResponse> getLoadTasks() {
        return null;
    }

    @Override
    protected TaskStack<GarantiCredentialRequest, GarantiCredentialResponse> getSaveTasks() {
        return null;
    }

    @Override
    public void executeService(GarantiCredentialRequest request, PipelineResultListener<GarantiCredentialResponse> listener) {
        // The request URL is joined directly to the page name with no separator added, so it must
        // already end where the path continues, for example with a slash; r is always sent as 1.
        getRepository().get(String.format("%sSSOCheckState.aspx?client_state=%s&sourceID=%s&r=1", request.getUrl(), request.getToken(), MTXBridgeManager.getInstance().getSourceID()),
                serviceResult -> {
                    handleResponse(listener, serviceResult);
                });
    }

    /**
     * Each branch below ends in one listener call, carrying either the parsed response or an
     * exception for a failed request, an empty body, a body made only of line breaks, a refused
     * code or an encoding error.
     */
    private static void handleResponse(PipelineResultListener listener, ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            if (((byte[]) serviceResult.getResult()).length > 0) {
                try {
                    String completeData = new String((byte[]) serviceResult.getResult(), "UTF-8");
                    // String.split drops trailing empty strings, so a body made only of "\r\n"
                    // pairs yields an empty array and reaches the "Invalid response" branch.
                    String[] dataPart = completeData.split("\r\n");
                    if (dataPart.length > 0) {
                        // Authorization starts true and can only be cleared; hasCode makes a reply
                        // with no COD line at all count as refused.
                        boolean isAuthorized = true;
                        boolean hasCode = false;
                        String userToken = "";
                        String userEmail = "";
                        for (int i = 0; i < dataPart.length; i++) {
                            if (dataPart[i].startsWith("COD")) {
                                String[] codPart = dataPart[i].split(":");
                                hasCode = true;
                                // Means "not exactly two parts with the second equal to 0":
                                // "COD:0" passes, "COD:3" fails, and "COD:" fails because split
                                // drops the trailing empty part and leaves one element. A single
                                // failing COD line refuses the whole reply.
                                if (codPart.length == 2 && !codPart[1].equals("0") || codPart.length != 2) {
                                    isAuthorized = false;
                                }
                            } else if (dataPart[i].startsWith("URT")) {
                                String[] tokenPart = dataPart[i].split(":");
                                // A value containing a colon splits into more than two parts and
                                // is ignored, so the empty default stays; a later URT line
                                // overwrites an earlier one.
                                if (tokenPart.length == 2) {
                                    userToken = tokenPart[1];
                                }
                            } else if (dataPart[i].startsWith("HAS")) {
                                String[] emailPart = dataPart[i].split(":");
                                if (emailPart.length == 2) {
                                    userEmail = emailPart[1];
                                }
                            }
                        }
                        // Example: "COD:0\r\nURT:abc\r\nHAS:u1" yields token "abc" and email "u1";
                        // without the HAS line the email stays "".
                        if (isAuthorized && hasCode) {
                            listener.onPipelineResult(new PipelineResult<>(new GarantiCredentialResponse(userToken, userEmail)));
                        } else {
                            listener.onPipelineResult(new PipelineResult<>(new Exception("Unauthorized")));
                        }
                    } else {
                        listener.onPipelineResult(new PipelineResult<>(new Exception("Invalid response")));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    listener.onPipelineResult(new PipelineResult<>(e));
                }
            } else {
                listener.onPipelineResult(new PipelineResult<>(new Exception("No Data")));
            }
        } else {
            listener.onPipelineResult(new PipelineResult<>(new Exception("Request failed")));
        }
    }
}
