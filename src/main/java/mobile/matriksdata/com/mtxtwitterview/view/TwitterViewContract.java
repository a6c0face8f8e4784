/*
 * Groups the two interfaces of the tweet list's view and presenter. The view side takes loader,
 * error and tweet updates. The presenter side serves image and tweet requests and gets attach and
 * detach from PresenterContract.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

public class TwitterViewContract {

    public interface TwitterViewViewContract extends ViewContract {

        void hideLoader();

        void setError(RequestError requestError);

        void setTweets(TwitterResponse.Tweet[] tweet);

        void showLoader();
    }

    public interface TwitterViewPresenterContract extends PresenterContract<TwitterViewViewContract> {

        void getImage(String twitterUser, String url, TwitterViewAdapter.ImageListener listener);

        void getTweets(String baseUrl, String applicationId, String screenName, int itemCount, String token);
    }

}
