/*
 * Holds references to a tweet cell's picture, title and text views, looked up once in the
 * constructor. Subclasses can override the id getters to use this holder with another cell layout.
 * A view that is missing from the layout stays null, and the adapter checks for that before using
 * it.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxImageView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import mobile.matriksdata.com.mtxtwitterview.R;

public class TwitterViewAdapterViewHolder extends RecyclerView.ViewHolder {

    private MtxImageView imgUser;
    private MtxTextView tvText;
    private MtxTextView tvTitle;

    public TwitterViewAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        // The id getters run inside the constructor, so an override must not read subclass fields,
        // which are not yet set at that point.
        imgUser = itemView.findViewById(getImgUserId());
        tvTitle = itemView.findViewById(getTvTitleId());
        tvText = itemView.findViewById(getTvTextId());
    }

    @IdRes
    protected int getTvTextId() {
        return R.id.tv_text;
    }

    @IdRes
    protected int getImgUserId() {
        return R.id.img_user;
    }

    public final MtxImageView getImgUser() {
        return imgUser;
    }

    public final MtxTextView getTvText() {
        return tvText;
    }

    public final MtxTextView getTvTitle() {
        return tvTitle;
    }

    @IdRes
    protected int getTvTitleId() {
        return R.id.tv_title;
    }
}
