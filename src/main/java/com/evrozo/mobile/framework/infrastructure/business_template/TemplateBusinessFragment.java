package com.evrozo.mobile.framework.infrastructure.business_template;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;

/**
 * Uygulama iş katmanının Fragment görünüm sınıfı. Kullanıcı etkileşimini işler ve ViewContract arabirimini uygular.
 */
public abstract class TemplateBusinessFragment<RM extends TemplateResourceManager, VH extends TemplateBusinessViewHolder,
        VC extends TemplateViewContract, VP extends TemplatePresenter<VC, RM>, VE extends TemplateEvents>
        extends BusinessFragment<RM, VH, VC, VP, VE>
        implements TemplateViewContract {

    /**
     * Empty on purpose: this base needs no view holder setup, and subclasses override it to wire
     * up their own views.
     */
    @Override
    protected void onViewHolderReady(VH view) {
    }

    public TemplateBusinessFragment() {
        super();
    }

    /**
     * @param value Kontrol edilecek değer.
     * @return Değer null ise FALSE, null değilse TRUE döner.
     */
    protected boolean isNotNull(Object value){
        // Returns true for any non-null value. It does not check for empty strings or collections.
        return value != null;
    }
}
