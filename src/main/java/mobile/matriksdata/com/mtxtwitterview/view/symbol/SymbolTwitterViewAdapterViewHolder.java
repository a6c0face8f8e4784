/*
 * Abstract row holder for the symbol tweet list. Subclasses name the layout ids, and the
 * constructor looks up the image, title, text and date views once. Any of them may be null if its
 * id is absent from the row layout, and the adapter checks each one before use.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxImageView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class SymbolTwitterViewAdapterViewHolder extends RecyclerView.ViewHolder {
    private MtxImageView imgUser;
    private MtxTextView tvText;
    private MtxTextView tvTitle;
    private MtxTextView tvDate;

    public SymbolTwitterViewAdapterViewHolder(@NonNull View itemView) {
        super(itemView);

        // The abstract id getters are called from this constructor, before subclass fields are
        // set, so they must return fixed ids that do not depend on subclass state.
        this.imgUser = itemView.findViewById(getImgUserId());
        this.tvTitle = itemView.findViewById(getTvTitleId());
        this.tvText = itemView.findViewById(getTvTextId());
        this.tvDate = itemView.findViewById(getTvDateId());

    }

    @IdRes
    protected abstract int getTvTextId();

    @IdRes
    protected abstract int getImgUserId();

    @IdRes
    protected abstract int getTvDateId();

    @IdRes
    protected abstract int getTvTitleId();

    public final MtxImageView getImgUser() {
        return imgUser;
    }

    public MtxTextView getTvDate() {
        return tvDate;
    }

    public final MtxTextView getTvText() {
        return tvText;
    }

    public MtxTextView getTvTitle() {
        return tvTitle;
    }
}
