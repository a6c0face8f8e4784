/*
 * Presenter that loads a page of tweets from the twitter service into the attached view and
 * fetches profile images through the image pipeline for the adapter. getTweets shows the loader,
 * then on either callback pushes the items or the error to the view and hides the loader. Both
 * steps are skipped if the view has detached in the meantime. getImage hands each successful image
 * to the caller's listener, keyed by the id it was asked with.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.belmenex.cmsconnection.data.TwitterService;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.pipelines.ImagePipeline;

public class TwitterViewPresenter
        extends BasePresenter<TwitterViewContract.TwitterViewViewContract>
        implements TwitterViewContract.TwitterViewPresenterContract {

    private ImagePipeline imagePipeline;
    private TwitterService twitterService;

    @Inject
    public TwitterViewPresenter(ImagePipeline imagePipeline, TwitterService twitterService) {
        this.imagePipeline = imagePipeline;
        this.twitterService = twitterService;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Failed pipeline results are dropped, so the listener only ever hears about successes. The
     * result is cast to Bitmap, so the pipeline must produce one for this url.
     */
    private static void deliverImage(TwitterViewAdapter.ImageListener imageListener, String id, PipelineResult pipelineResult) {
        if (pipelineResult.isSucceeded()) {
            Bitmap imageBitmap = (Bitmap) pipelineResult.getResult();
            imageListener.onImageReady(id, imageBitmap);
        }

    }

    @Override
    public void getImage(String url, String id, TwitterViewAdapter.ImageListener imageListener) {
        imagePipeline.executePipeline(url,
                result -> deliverImage(imageListener, id, result));
    }

    @Override
    public void getTweets(String apiKey, String page, String userName, int count, String baseUrl) {
        getView().showLoader();
        // The count is sent as text, so 20 becomes "20".
        twitterService.getTweets(apiKey, page, userName, String.valueOf(count), baseUrl, new MtxRetrofitResponseListener<TwitterResponse>() {
            @Override
            public void onSuccess(TwitterResponse data) {
                // The response can arrive after the view has gone, so getView() is checked again
                // here rather than relying on the earlier call.
                if (getView() != null) {
                    getView().setTweets(data.getItems());
                    getView().hideLoader();
                }
            }

            @Override
            public void onError(RequestError error) {
                if (getView() != null) {
                    getView().setError(error);
                    getView().hideLoader();
                }
            }
        });
    }
}
