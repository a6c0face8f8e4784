/*
 * Fetches the user agreement text for a language and caches it as a text file in the documents
 * directory. Load and save share agreementFileName, so a request for language code "tr" reads and
 * writes "UserAgreement-tr" with extension "txt". executeService picks the Turkish agreement URL
 * from the config's K002 section when the code is "tr", and the English one otherwise.
 * handleAgreementResult decodes the downloaded bytes. Each decode and encode, from the network and
 * to and from disk, uses the one ISO-8859-9 charset, so stored files read back as they were saved.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetUserAgreementRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class GetUserAgreementPipeline extends ServicePipeline<BusinessServiceRepository, GetUserAgreementRequest, String> {
    /**
     * ISO-8859-9 is a single-byte charset, so each byte decodes to one character; it must stay the
     * same for reading and writing, or cached files will decode differently.
     */
    public static final String CHARSET_NAME = "ISO-8859-9";
    private static final String TAG = "GetUserAgreementPipeline";
    private static final String FILE_NAME_PREFIX = "UserAgreement-";
    private AppManager appManager;
    private StorageManager storageManager;
    private Logger logger;

    @Inject
    public GetUserAgreementPipeline(BusinessServiceRepository repository, AppManager appManager, StorageManager storageManager, Logger logger) {
        super(repository);
        this.appManager = appManager;
        this.storageManager = storageManager;
        this.logger = logger;
    }

    /**
     * Builds the per-language file name; for example, language code "en" gives "UserAgreement-en",
     * and the "txt" extension is passed to the storage separately.
     */
    private String agreementFileName(GetUserAgreementRequest request) {
        return GetUserAgreementPipeline.FILE_NAME_PREFIX + request.getLanguageCode();
    }

    /**
     * Decodes a successful, non-empty byte result with CHARSET_NAME and reports the string; an
     * empty body becomes an "Agreement not found" error, and a failed result forwards its own
     * error.
     */
    private static void handleAgreementResult(PipelineResultListener pipelineResultListener, ServiceResult result) {
        if (result.isSucceeded()) {
            byte[] resultBytes = (byte[]) result.getResult();
            if (resultBytes.length > 0) {
                try {
                    String agreement = new String(resultBytes, CHARSET_NAME);
                    pipelineResultListener.onPipelineResult(new PipelineResult(agreement));
                } catch (UnsupportedEncodingException e) {
                    pipelineResultListener.onPipelineResult(new PipelineResult(e));
                }
            } else {
                pipelineResultListener.onPipelineResult(new PipelineResult(new Exception("Agreement not found")));
            }
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    @Override
    protected TaskStack<GetUserAgreementRequest, String> getLoadTasks() {

        return new TaskStack<GetUserAgreementRequest, String>(
                new LoadTaskImp<GetUserAgreementRequest, String, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public String load(GetUserAgreementRequest request) {
                        // Reads the language's file with the "txt" extension; a missing or empty
                        // file yields null.
                        byte[] fileContent = getStorage().loadFile(storageManager.getDocumentsDir(), agreementFileName(request), "txt");
                        if (fileContent != null && fileContent.length > 0) {
                            try {
                                String content = new String(fileContent, CHARSET_NAME);
                                logger.log(LogType.INFO, TAG, "UserAgreement loaded from disk");
                                return content;
                            } catch (UnsupportedEncodingException e) {
                                logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                                return null;
                            }
                        }
                        return null;
                    }
                }
        );
    }

    @Override
    protected TaskStack<GetUserAgreementRequest, String> getSaveTasks() {
        return new TaskStack<GetUserAgreementRequest, String>(
                new SaveTaskImp<GetUserAgreementRequest, String, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public void save(GetUserAgreementRequest request, String item) {
                        try {
                            // Encodes with the same charset that the load task decodes with.
                            byte[] content = item.getBytes(CHARSET_NAME);
                            getStorage().saveFile(content, storageManager.getDocumentsDir(), agreementFileName(request), "txt");
                        } catch (UnsupportedEncodingException e) {
                            logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                        }
                    }
                });
    }

    @Override
    protected void executeService(GetUserAgreementRequest request, PipelineResultListener<String> pipelineResultListener) {
        // Without a loaded config or its K002 section there are no agreement URLs, so the listener
        // receives an error instead.
        AppConfig appConfig = appManager.getAppConfig();
        if (appConfig != null && appConfig.getK002() != null) {
            // Only the exact code "tr" selects the Turkish URL; "en", "de" or "TR" all fall to the
            // English one. The cache file name still uses the code as given, so "de" stores
            // English text as UserAgreement-de.
            String url = request.getLanguageCode().equals("tr") ? appManager.getAppConfig().getK002().getAgreement().getTr() : appManager.getAppConfig().getK002().getAgreement().getEn();
            getRepository().getUserAgreement(url,
                    (result) -> {
                        handleAgreementResult(pipelineResultListener, result);
                    }
            );
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(new Exception("App config not available")));
        }

    }
}
