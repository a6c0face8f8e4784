/*
 * Fetches a company logo as a Bitmap and keeps a file copy whose freshness is tracked per company
 * code. The load task reads a themed image file from the images directory. It does so only when
 * the version recorded for the request's code is at least the icon list version in the current app
 * config. The save task writes the bitmap bytes under that same file name and records the current
 * config version for the code. executeService builds a themed download URL from the config's K002
 * icon path and asks the repository for the bytes. handleCompanyIconResult then turns those bytes
 * into a Bitmap or an error for the listener. Load and save share the file name rule (image file
 * name plus theme value), so both must change together.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import android.graphics.Bitmap;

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
import com.evrozo.mobile.framework.util.BitmapUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetCompanyLogoRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CompanyLogoVersionProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.util.Map;

import javax.inject.Inject;

public class GetCompanyLogoPipeline extends ServicePipeline<BusinessServiceRepository, GetCompanyLogoRequest, Bitmap> {
    private static final String TAG = "GetCompanyLogoPipeline";
    private StorageManager storageManager;
    private AppManager appManager;
    private ThemeProperty themeProperty;
    /**
     * Stored map from request code to the icon list version that was current when that code's logo
     * was last saved; the load task reads it and the save task rewrites it.
     */
    private CompanyLogoVersionProperty companyLogoVersionProperty;
    private Logger logger;

    @Inject
    public GetCompanyLogoPipeline(BusinessServiceRepository repository, AppManager appManager, StorageManager storageManager, ThemeProperty themeProperty, CompanyLogoVersionProperty companyLogoVersionProperty, Logger logger) {
        super(repository);
        this.appManager = appManager;
        this.storageManager = storageManager;
        this.themeProperty = themeProperty;
        this.companyLogoVersionProperty = companyLogoVersionProperty;
        this.logger = logger;
    }

    private byte[] toBytes(Bitmap bitmap) {
        return BitmapUtils.bitmapToByte(bitmap);
    }

    private Bitmap toBitmap(byte[] bytes) {
        return BitmapUtils.byteToBitmap(bytes);
    }

    /**
     * Reports a repository result to the listener: a non-empty byte array is decoded into a
     * Bitmap, an empty one becomes an "Image not found" error, and a failed result passes its own
     * error through unchanged.
     */
    private void handleCompanyIconResult(PipelineResultListener pipelineResultListener, ServiceResult result) {
        if (result.isSucceeded()) {
            // The cast relies on getCompanyIcon delivering raw image bytes as its result.
            byte[] resultBytes = (byte[]) result.getResult();
            if (resultBytes.length > 0) {
                pipelineResultListener.onPipelineResult(new PipelineResult(toBitmap(resultBytes)));
            } else {
                pipelineResultListener.onPipelineResult(new PipelineResult(new Exception("Image not found")));
            }
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    @Override
    protected TaskStack<GetCompanyLogoRequest, Bitmap> getLoadTasks() {
        return new TaskStack<GetCompanyLogoRequest, Bitmap>(
                new LoadTaskImp<GetCompanyLogoRequest, Bitmap, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public Bitmap load(GetCompanyLogoRequest request) {
                        // The map is keyed by request code; a code that was never saved gives
                        // null, which skips the file read below.
                        Map<String, Integer> iconListVersion = companyLogoVersionProperty.getValue();
                        Integer code = iconListVersion.get(request.getCode());
                        AppConfig appConfig = appManager.getAppConfig();
                        // The stored logo is used only if it was saved for the current icon list version or newer
                        if (appConfig != null && code != null && appConfig.getK001().getIconListVersion() <= code) {
                            // Worked check: with a stored version of 4 and a config version of 4
                            // the file is read, while a config version of 5 skips it and returns
                            // null. The file name is the image file name with the theme value
                            // appended and an empty extension, so each theme keeps its own copy.
                            byte[] fileContent = getStorage().loadFile(storageManager.getImagesDir(), request.getImageFileName() + themeProperty.getValue().getValue(), "");
                            // A missing or empty file falls through to null rather than being
                            // decoded.
                            if (fileContent != null && fileContent.length > 0) {
                                return toBitmap(fileContent);
                            }
                        }
                        return null;
                    }
                }
        );
    }

    @Override
    protected TaskStack<GetCompanyLogoRequest, Bitmap> getSaveTasks() {
        return new TaskStack<GetCompanyLogoRequest, Bitmap>(
                new SaveTaskImp<GetCompanyLogoRequest, Bitmap, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public void save(GetCompanyLogoRequest request, Bitmap item) {
                        // Encodes with BitmapUtils, the counterpart of the decode the load task
                        // uses.
                        byte[] content = toBytes(item);
                        // Uses the same themed file name as the load task; changing one without
                        // the other would leave saved logos unread.
                        getStorage().saveFile(content, storageManager.getImagesDir(), request.getImageFileName() + themeProperty.getValue().getValue(), "");
                        Map<String, Integer> iconListVersion = companyLogoVersionProperty.getValue();
                        // Records the config's current icon list version for this code, so later
                        // loads accept the file until the config version rises above the recorded
                        // one.
                        iconListVersion.put(request.getCode(), appManager.getAppConfig().getK001().getIconListVersion());
                        // Writes the updated map back through the property, which the load task
                        // reads with getValue.
                        companyLogoVersionProperty.setValue(iconListVersion);
                    }
                }
        );
    }

    @Override
    protected void executeService(GetCompanyLogoRequest request, PipelineResultListener<Bitmap> pipelineResultListener) {
        // Without a loaded config or its K002 section there is no icon path, so the listener gets
        // an error and no request is made.
        AppConfig appConfig = appManager.getAppConfig();
        if (appConfig != null && appConfig.getK002() != null) {
            // The format is icon path, theme value, a slash, then file name; for example, an icon
            // path of "icons/", a theme value of 2 and a file "a.png" give "icons/2/a.png". The
            // icon path must therefore end with its own separator.
            String url = String.format("%s%s/%s", appManager.getAppConfig().getK002().getIconPath(), String.valueOf(themeProperty.getValue().getValue()), request.getImageFileName());
            logger.log(LogType.DEBUG, TAG, "CompanyIconPath: " + url);
            // The callback hands the repository's result to handleCompanyIconResult, which
            // notifies the listener once per branch.
            getRepository().getCompanyIcon(
                    url,
                    (result) -> {
                        handleCompanyIconResult(pipelineResultListener, result);
                    }
            );
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(new Exception("App config not loaded")));
        }

    }
}
