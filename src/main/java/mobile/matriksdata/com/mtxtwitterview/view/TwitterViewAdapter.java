/*
 * Binds tweets to list cells, filling in the text, a title line with name, handle and short date,
 * and the user's profile picture. Pictures are cached in memory by user id. The first bind for an
 * id stores a null entry and asks the DataProvider for the image, and later binds reuse the cached
 * Bitmap. Each cell's item view is tagged with its user id, and an image that arrives later is
 * applied only if the cell still shows that user.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

import java.util.Date;
import java.util.HashMap;

import mobile.matriksdata.com.mtxtwitterview.R;

public class TwitterViewAdapter<VH extends TwitterViewAdapterViewHolder> extends BusinessAdapter<TwitterResponse.Tweet, VH> {

    private DataProvider dataProvider;
    private DateFormatHelper dateFormatHelper;

    /**
     * Maps a user id to its profile Bitmap. A null value means the request is still pending or
     * came back without an image.
     */
    private HashMap<String, Bitmap> imageCache;

    public TwitterViewAdapter(Context context, DataProvider dataProvider, DateFormatHelper dateFormatHelper) {
        super(context);
        this.dateFormatHelper = dateFormatHelper;
        this.dataProvider = dataProvider;
        imageCache = new HashMap<>();
    }

    /**
     * Caches the image that arrived. It is set on the holder only when the holder's tag still
     * equals this id, because the holder may have been rebound to another tweet while the request
     * ran.
     */
    private void updateImage(VH holder, String screenName, Bitmap image) {
        imageCache.remove(screenName);
        imageCache.put(screenName, image);
        if(holder.itemView.getTag().equals(screenName) && holder.getImgUser() != null) {
            holder.getImgUser().setImageBitmap(image);
        }
    }

    DataProvider getDataProvider() {
        return dataProvider;
    }

    DateFormatHelper getDateFormatHelper() {
        return dateFormatHelper;
    }

    @Override
    public int getViewResByItemType(int itemType) {
        return R.layout.cell_twitter_view;
    }

    @Override
    public VH getViewHolder(View inflatedView) {
        // Builds the base holder type and casts it to VH.
        return (VH) new TwitterViewAdapterViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        TwitterResponse.Tweet tweet = getItem(position);

        TwitterResponse.User user = tweet.getUser();

        // Stays empty when the tweet has no user, and an empty id skips all image work below.
        String userId = "";

        if(user != null) {
            userId = String.valueOf(user.getId());
        }

        Date createdDate = getDateFormatHelper().toDate(tweet.getCreatedDate(), "yyyy-MM-dd'T'hh:mm:ss");

        if (isNonNull(holder.getTvText()) && isNonNull(tweet.getTextAsHtml())) {
            holder.getTvText().setText(Html.fromHtml(tweet.getTextAsHtml()));
        }

        // The title needs the user's name and handle, so it is set only when a user is present.
        if (isNonNull(holder.getTvTitle()) && isNonNull(tweet.getTextAsHtml()) && isNonNull(user)) {
            holder.getTvTitle().setText(String.format("%s @%s - %s", tweet.getUser().getName(), tweet.getUser().getScreenName(), getDateFormatHelper().toDateString(createdDate,"dd MMM")));
        }

        // The tag has to be set before any image request so that updateImage can match the holder
        // to this user.
        holder.itemView.setTag(userId);

        if (holder.getImgUser() != null) {
            // Clears the picture first so a recycled cell does not show the previous user's
            // picture.
            holder.getImgUser().setImageBitmap(null);
        }

        if(!userId.isEmpty()) {

            if (!imageCache.containsKey(userId)) {
                // Storing null before the request marks the id as taken, so other cells for the
                // same user do not start more requests.
                imageCache.put(userId, null);
                if (getDataProvider() != null) {

                    String imageLocation = tweet.getUser().getProfileImageUrlHttps();

                    if (imageLocation != null && imageLocation.length() > 0) {
                        // The listener gets the id back as screenName, and that value keys both
                        // the cache and the tag check.
                        getDataProvider().getImage(tweet.getUser().getProfileImageUrlHttps(), userId, (screenName, image) -> {
                            updateImage(holder, screenName, image);
                        });
                    }
                }
            } else {

                Bitmap image = imageCache.get(userId);

                // A null entry means no image has come back yet, so the cleared picture stays as
                // it is.
                if (image != null) {
                    if (holder.getImgUser() != null) {
                        holder.getImgUser().setImageBitmap(image);
                    }
                }

            }

        }
    }

    private boolean isNonNull(Object o) {
        return o != null;
    }

    /**
     * Source of profile images. Its listener receives the screen name passed in the request
     * together with the resulting Bitmap.
     */
    public interface DataProvider {
        void getImage(String link, String screenName, ImageListener listener);
    }
    public interface ImageListener {
        void onImageReady(String screenName, Bitmap image);
    }

}
