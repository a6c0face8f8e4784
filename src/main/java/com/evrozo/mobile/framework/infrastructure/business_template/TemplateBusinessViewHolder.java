package com.evrozo.mobile.framework.infrastructure.business_template;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;

/** View holder of a template business screen. */
public abstract class TemplateBusinessViewHolder extends BusinessFragmentViewHolder {
}
