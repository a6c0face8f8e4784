/*
 * Supplies a ServicePipeline that yields PDF bytes for a PdfRequest. executeService downloads from
 * the request URL through the repository. The load task reads a file from the storage manager's
 * documents directory, and the save task writes bytes there. Both key the file by the request's
 * store id with the pdf extension, so they address the same file.
 */
package com.evrozo.mobile.uiframework.service.pipelines;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.uiframework.data.PdfRequest;
import com.evrozo.mobile.uiframework.service.MtxUIFrameworkServiceRepository;

import javax.inject.Inject;

public class PdfDownloadServicePipeline extends ServicePipeline<MtxUIFrameworkServiceRepository, PdfRequest, byte[]> {

    /**
     * Leading bytes that content must start with before it is written to storage; hasPdfSignature
     * compares against them.
     */
    private final static byte[] PDF_SIGNATURE = new byte[] {0x25, 0x50, 0x44, 0x46, 0x2D};

    private StorageManager storageManager;
    private final String fileExtension = "pdf";

    @Inject
    public PdfDownloadServicePipeline(MtxUIFrameworkServiceRepository repository, StorageManager storageManager) {
        super(repository);
        this.storageManager = storageManager;
    }

    @Override
    protected void executeService(PdfRequest request, PipelineResultListener<byte[]> listener) {
        // The repository answers through the callback, and its ServiceResult becomes a
        // PipelineResult for the listener.
        getRepository().downloadPdf(request.getUrl(), serviceResult -> deliverResult(listener, serviceResult));
    }

    private static void deliverResult(PipelineResultListener listener, ServiceResult result) {
        if (result.isSucceeded()) {
            listener.onPipelineResult(new PipelineResult<>((byte[]) result.getResult()));
        } else {
            // A failure is reported with a plain Exception, so the listener gets no detail of the
            // cause.
            listener.onPipelineResult(new PipelineResult(new Exception()));
        }
    }

    @Override
    protected TaskStack<PdfRequest, byte[]> getLoadTasks() {
        return new TaskStack<>(new LoadTaskImp<PdfRequest, byte[], FileStorage>(storageManager.getFileStorage()) {
            @Override
            public byte[] load(PdfRequest request) {
                byte[] content = getStorage().loadFile(storageManager.getDocumentsDir(), request.getStoreId(), fileExtension);
                // An empty file counts as absent: null is returned instead of a zero-length array.
                if (content.length > 0) {
                    return content;
                }
                return null;
            }
        });
    }

    @Override
    protected TaskStack<PdfRequest, byte[]> getSaveTasks() {
        return new TaskStack<>(new SaveTaskImp<PdfRequest, byte[], FileStorage>(storageManager.getFileStorage()) {
            @Override
            public void save(PdfRequest request, byte[] content) {
                // Content that does not start with PDF_SIGNATURE is not written, so later loads
                // never read it.
                if (hasPdfSignature(content)) {
                    getStorage().saveFile(content, storageManager.getDocumentsDir(), request.getStoreId(), fileExtension);
                }
            }
        });
    }

    private boolean hasPdfSignature(byte[] content) {
        // Null, or content shorter than the prefix, fails before the loop: a 3-byte array returns
        // false without indexing past its end.
        if (content == null || content.length < PDF_SIGNATURE.length) {
            return false;
        }
        for (int i = 0; i < PDF_SIGNATURE.length; i++) {
            if (PDF_SIGNATURE[i] != content[i]) {
                return false;
            }
        }
        return true;
    }

}
