/*
 * Presenter for the symbol tweet list. Given a symbol code, it reads the tweet endpoint setting
 * from the app configuration, asks the tweet repository for that symbol's tweets and reports the
 * outcome to the attached view. The loader is shown before the request and hidden first in both
 * callbacks. After that, either the tweet list or the error's cause reaches the view. getImage
 * runs profile image urls through the image pipeline and passes only successful bitmaps to the
 * adapter's listener.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweetResponse;
import mobile.matriksdata.com.mtxtwitterview.pipelines.ImagePipeline;
import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepository;

public class SymbolTwitterPresenter
        extends BasePresenter<SymbolTwitterContract.SymbolTwitterViewContract>
        implements SymbolTwitterContract.SymbolTwitterPresenter {

    /**
     * Tag for the debug log entry written on each tweet request.
     */
    private static final String TAG = "SymbolTwitterPresenter";

    private TwitterServiceRepository tweetRepository;
    private ImagePipeline imagePipeline;
    private Logger logger;
    private AppManager appManager;

    @Inject
    public SymbolTwitterPresenter(TwitterServiceRepository tweetRepository,
                                  ImagePipeline imagePipeline,
                                  Logger logger,
                                  AppManager appManager) {

        this.tweetRepository = tweetRepository;
        this.imagePipeline = imagePipeline;
        this.logger = logger;
        this.appManager = appManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Unsuccessful results are ignored, so the listener is never told about a failed load. A
     * success is assumed to carry a Bitmap.
     */
    private static void deliverImage(SymbolTwitterViewAdapter.ImageListener imageListener, String id, PipelineResult pipelineResult) {
        if (pipelineResult.isSucceeded()) {
            Bitmap imageBitmap = (Bitmap) pipelineResult.getResult();
            imageListener.onImageReady(id, imageBitmap);
        }

    }

    @Override
    public void getImage(String url, String id, SymbolTwitterViewAdapter.ImageListener imageListener) {
        imagePipeline.executePipeline(url,
                result -> deliverImage(imageListener, id, result));
    }

    @Override
    public void requestSymbolTweets(String symbolCode) {
        logger.log(LogType.DEBUG, TAG, symbolCode + " sembolu icin tweet sorgusu");

        // This configuration value goes to the repository as its first argument, alongside the
        // symbol code. It is read fresh on every request, so a config change applies from the next
        // call.
        String symbolTwits = appManager.getAppConfig().getK002().getSymbolTwits();

        getView().showLoader();
        tweetRepository.getSymbolTweets(symbolTwits, symbolCode, new MtxRetrofitResponseListener<SymbolTweetResponse>() {
            @Override
            public void onSuccess(SymbolTweetResponse data) {
                // Callbacks can land after detach, so the view is checked again before use.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setTweets(data.getSymbolTweetList());
                }
            }


            @Override
            public void onError(RequestError error) {
                if (getView() != null) {
                    getView().hideLoader();
                    // Only the cause of the RequestError is forwarded, and the view receives it as
                    // a Throwable.
                    getView().showError(error.getCause());
                }
            }
        });

    }

}
