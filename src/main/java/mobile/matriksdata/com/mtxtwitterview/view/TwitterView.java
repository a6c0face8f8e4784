/*
 * Shows a list of tweets in a RecyclerView and hands all data work to the injected presenter.
 * Callers set the base URL, application id, user, item count and token through setters, then call
 * getTweets, which passes those values to the presenter. The presenter receives this view through
 * attach, and the view contract methods (setTweets, showLoader, hideLoader and setError) are its
 * way back into the screen. The adapter asks for profile images through a DataProvider, which
 * routes to presenter.getImage.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

import java.util.Arrays;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.R;

public class TwitterView<VH extends TwitterViewHolder> extends BusinessView<VH> implements TwitterViewContract.TwitterViewViewContract {

    private String twitterUser = "";
    private String token = "";
    /**
     * Defaults to 10 tweets if setItemCount is never called.
     */
    private int itemCount=10;
    private String applicationId="";
    private String baseUrl="";
    private TwitterViewAdapter adapter;
    private TwitterViewContract.TwitterViewPresenterContract presenter;
    private DateFormatHelper dateFormatHelper;

    @Inject
    public TwitterView(VH viewHolder, TwitterViewContract.TwitterViewPresenterContract presenter, DateFormatHelper dateFormatHelper) {
        super(viewHolder);
        this.presenter = presenter;
        this.dateFormatHelper = dateFormatHelper;
    }

    private void loadImage(String twitterUser, String url, TwitterViewAdapter.ImageListener listener) {

        presenter.getImage(twitterUser, url, listener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.twitter_view;
    }

    protected TwitterViewAdapter createAdapter() {
        // The lambda adapts the adapter's DataProvider to the presenter, so image requests go
        // through the same presenter as tweet requests.
        return new TwitterViewAdapter(getContext(), (twitterUser, url, listener) -> TwitterView.this.loadImage(twitterUser, url, listener), dateFormatHelper);
    }

    protected String getApplicationId() {
        return applicationId;
    }

    protected int getItemCount() {
        return itemCount;
    }

    protected String getToken() {
        return token;
    }

    protected String getTwitterUser() {
        return twitterUser;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public TwitterViewContract.TwitterViewPresenterContract getPresenter() {
        return presenter;
    }

    public void getTweets() {
        // Sends whatever values the setters last stored. Any string never set goes out as an empty
        // string.
        presenter.getTweets(baseUrl, applicationId, twitterUser, itemCount, token);
    }

    public void hideLoader() {
        // The loader id defaults to View.NO_ID in TwitterViewHolder, so the loader view may be
        // null, and it is skipped in that case.
        if (nonNull(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().hideLoader();
        }
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Detaching after the base teardown releases the presenter's link to this view.
        presenter.detach();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The adapter is created once and reused if the holder is created again, so its items and
        // image cache are kept.
        if(adapter == null) {
            adapter = createAdapter();
        }
        viewHolder.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.getRecyclerView().setAdapter(adapter);
        // Attaching only after the adapter is installed means a setTweets call from the presenter
        // finds a non-null adapter.
        presenter.attach(this);
        adapter.notifyDataSetChanged();
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTweets(TwitterResponse.Tweet[] tweets) {
        // Replaces the whole list. The adapter is created in onViewHolderCreated, so that method
        // must have run first.
        adapter.clear();
        adapter.addAll(Arrays.asList(tweets));
        adapter.notifyDataSetChanged();
    }

    public void setTwitterUser(String twitterUser) {
        this.twitterUser = twitterUser;
    }

    public void showLoader() {
        if (nonNull(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().showLoader();
        }
    }

    protected final boolean nonNull(Object o) {
        return o != null;
    }

    @Override
    public void setError(RequestError error) {

    }

}
