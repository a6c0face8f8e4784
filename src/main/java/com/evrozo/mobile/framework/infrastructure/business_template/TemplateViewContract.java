package com.evrozo.mobile.framework.infrastructure.business_template;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;

/** View contract of a template business screen. */
public interface TemplateViewContract extends BusinessFragmentContract {
}
