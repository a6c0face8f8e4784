/*
 * Abstract RecyclerView adapter that binds SymbolTweet rows: HTML text, a name-and-handle title, a
 * formatted date and the author's profile image. Images are cached per user id, and a null entry
 * marks a load already requested, so each user's image is asked for at most once. When the
 * DataProvider answers, the bitmap is stored. It is applied only if the row's holder still carries
 * that user id in its tag, because recycled holders may have moved on to another user.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;

import java.util.HashMap;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweet;

public abstract class SymbolTwitterViewAdapter<VH extends SymbolTwitterViewAdapterViewHolder>
        extends BusinessAdapter<SymbolTweet, VH> {
    private DateFormatHelper dateFormatHelper;
    private HashMap<String, Bitmap> bitmapCache;
    private DataProvider dataProvider;


    public SymbolTwitterViewAdapter(Context context, DataProvider dataProvider, DateFormatHelper dateFormatHelper) {
        super(context);
        this.dateFormatHelper = dateFormatHelper;
        this.dataProvider = dataProvider;
        bitmapCache = new HashMap<>();
    }

    /**
     * Called from the image listener. The tag check stops a late image from landing on a holder
     * that has been rebound to another user's row.
     */
    private void setUserImage(SymbolTwitterViewAdapterViewHolder holder, String id, Bitmap imageBitmap) {
        bitmapCache.remove(id);
        bitmapCache.put(id, imageBitmap);
        if (holder.itemView.getTag().equals(id) && isNotNull(holder.getImgUser())) {
            holder.getImgUser().setImageBitmap(imageBitmap);
        }
    }

    DataProvider getDataProvider() {
        return dataProvider;
    }

    DateFormatHelper getDateFormatHelper() {
        return dateFormatHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        SymbolTweet t = getItem(position);
        String userId = String.valueOf(t.getUser().getIdStr());

        if (isNotNull(holder.getTvText())) {
            holder.getTvText().setText(Html.fromHtml(t.getText()));
        }

        if (isNotNull(holder.getTvTitle())) {
            // For example, name "Name" and screen name "handle" give "Name  @handle", with two
            // spaces.
            String s = String.format("%s  @%s", t.getUser().getName(), t.getUser().getScreenName());
            holder.getTvTitle().setText(s);
        }

        if (isNotNull(holder.getTvDate())) {
            holder.getTvDate().setText(dateFormatHelper.toDateString(t.getCreatedAt(), "HH:mm - dd MMM yyyy"));
        }


        // The tag records which user this holder now shows, and setUserImage compares against it.
        holder.itemView.setTag(userId);
        if (isNotNull(holder.getImgUser())) {
            // The image is cleared first so a recycled holder does not show the previous row's
            // picture while this one loads.
            holder.getImgUser().setImageBitmap(null);
        }
        // A key holding null means the load is pending or produced nothing, so that user is
        // neither requested again nor drawn.
        if (!bitmapCache.containsKey(userId)) {
            bitmapCache.put(userId, null); //Load isteği yaptığımızı yakalayalım
            if (dataProvider != null && t.getUser().getProfileImageUrl() != null && t.getUser().getProfileImageUrl().length() > 0) {
                SymbolTwitterViewAdapter<VH> adapter = this;
                dataProvider.getImage(t.getUser().getProfileImageUrl(), userId, (id, image) -> adapter.setUserImage(holder, id, image));
            }
        } else {
            Bitmap bitmap = bitmapCache.get(userId);
            if (bitmap != null && isNotNull(holder.getImgUser())) {
                holder.getImgUser().setImageBitmap(bitmap);
            }
        }
    }

    private boolean isNotNull(Object obj) {
        return obj != null;
    }


    public interface DataProvider {
        void getImage(String url, String id, ImageListener imageListener);
    }

    public interface ImageListener {
        void onImageReady(String id, Bitmap image);
    }
}
