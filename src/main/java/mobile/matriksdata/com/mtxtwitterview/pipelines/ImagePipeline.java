/*
 * Turns an image URL into a Bitmap through the framework's ServicePipeline, which is given three
 * stages: a load stage that reads from local file storage, a save stage that writes to it, and a
 * network stage that downloads through the repository. Each URL maps to one file in the storage
 * manager's images directory, named by the MD5 hex of the URL plus the shared extension. The load
 * and save stages find the same file only because both call md5Hex on the same input string.
 */
package mobile.matriksdata.com.mtxtwitterview.pipelines;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.servicehelper.exceptions.UnknownError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepositoryImp;

import okhttp3.ResponseBody;

public class ImagePipeline extends ServicePipeline<TwitterServiceRepositoryImp, String, Bitmap> {

    private StorageManager storageManager;
    /**
     * Extension used by both the load and the save stage, so the names they build for a URL stay
     * identical.
     */
    private final String imageExtension = ".jpg";

    @Inject
    public ImagePipeline(TwitterServiceRepositoryImp twitterServiceRepositoryImp, StorageManager storageManager) {
        super(twitterServiceRepositoryImp);
        this.storageManager = storageManager;
    }

    /**
     * Hex-encodes the MD5 digest of the input's bytes in the platform default charset, two
     * lowercase digits per byte, giving 32 characters. On NoSuchAlgorithmException it prints the
     * stack trace and returns an empty string.
     */
    private String md5Hex(String input) {
        try {
            StringBuilder builder = new StringBuilder();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(input.getBytes());
            byte[] digest = md5.digest();
            for (byte b : digest) {
                // The mask maps the signed byte into 0..255: byte -1 becomes 255 and then "ff",
                // where an unmasked toHexString would give "ffffffff".
                String hashPart = Integer.toHexString(b & 0xFF);
                // Left-pads values below 16: byte 10 gives "a", which becomes "0a", so every byte
                // takes exactly two characters.
                while (hashPart.length() < 2) {
                    hashPart = "0" + hashPart;
                }
                builder.append(hashPart);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected TaskStack<String, Bitmap> getLoadTasks() {
        return new TaskStack<String, Bitmap>(
                new LoadTaskImp<String, Bitmap, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public Bitmap load(String input) {
                        // Reads the file under the same hashed name the save stage writes. Bytes
                        // are decoded into a Bitmap only when the file holds data.
                        byte[] imgData = getStorage().loadFile(storageManager.getImagesDir(), md5Hex(input), imageExtension);
                        if (imgData.length > 0) {
                            return BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                        }
                        // Returned when the stored data is empty.
                        return null;
                    }
                });
    }

    @Override
    protected TaskStack<String, Bitmap> getSaveTasks() {
        return new TaskStack<String, Bitmap>(
                new SaveTaskImp<String, Bitmap, FileStorage>(storageManager.getFileStorage()) {
                    @Override
                    public void save(String input, Bitmap data) {
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        // Encodes the bitmap as PNG at quality 100 into memory, then passes the
                        // bytes to file storage.
                        data.compress(Bitmap.CompressFormat.PNG, 100, bs);
                        byte[] imgData = bs.toByteArray();
                        getStorage().saveFile(imgData, storageManager.getImagesDir(), md5Hex(input), imageExtension);
                    }
                });
    }

    @Override
    protected void executeService(String url, final PipelineResultListener<Bitmap> listener) {
        // Fetches the raw response body. On success the bytes are decoded and handed to the
        // listener wrapped in a PipelineResult. A read failure is sent on to onError.
        getRepository().downloadImage(url, new MtxRetrofitResponseListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                try {
                    byte[] imgData = data.bytes();
                    Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                    listener.onPipelineResult(new PipelineResult<>(bmp));
                } catch (IOException e) {
                    // Wraps the IOException in UnknownError so that both failure paths reach the
                    // listener in the same way.
                    onError(new UnknownError(e));
                }
            }

            @Override
            public void onError(RequestError error) {
                // The PipelineResult is built from the error's cause, not from the RequestError
                // itself.
                listener.onPipelineResult(new PipelineResult<Bitmap>(error.getCause()));
            }
        });
    }
}
