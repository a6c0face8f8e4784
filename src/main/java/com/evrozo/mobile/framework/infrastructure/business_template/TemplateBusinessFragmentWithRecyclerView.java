package com.evrozo.mobile.framework.infrastructure.business_template;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;

/**
 * Uygulama iş katmanının Fragment görünüm sınıfı. Kullanıcı etkileşimini işler ve ViewContract arabirimini uygular.
 * ViewHolder'ı TemplateBusinessViewHolderWithRecyclerView olan ekranlarda kullanılacak ortak kod bloklarını
 * içerir.
 */
public abstract class TemplateBusinessFragmentWithRecyclerView<RM extends TemplateResourceManager,VH extends TemplateBusinessViewHolderWithRecyclerView,VC extends TemplateViewContract,VP extends TemplatePresenter<VC, RM>,VE extends TemplateEvents>
        extends BusinessFragment<RM,VH,VC,VP, VE>
        implements TemplateViewContract {

    /**
     * A screen whose view holder has no RecyclerView gets neither a layout manager nor an adapter.
     */
    @Override
    protected void onViewHolderReady(VH view) {
        if (isNotNull(getViewHolder().getRecyclerView())) {
            // Always uses a vertical LinearLayoutManager.
            getViewHolder().getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            // createAdapter is called on every invocation of this hook, so each call gives the
            // list a fresh adapter instance.
            getViewHolder().getRecyclerView().setAdapter(createAdapter());
        }
    }

    /**
     * @param value Kontrol edilecek değer.
     * @return Değer null ise FALSE, null değilse TRUE döner.
     */
    protected boolean isNotNull(Object value){
        return value != null;
    }

    /**
     * ViewHolder içindeki Recyclerview için Adapter oluşturulur.
     * @return TemplateBusinessAdapter sınıfından türeyen adapter classı döner.
     */
    protected abstract TemplateBusinessAdapter createAdapter();

    public TemplateBusinessFragmentWithRecyclerView() {
        super();
    }
}
