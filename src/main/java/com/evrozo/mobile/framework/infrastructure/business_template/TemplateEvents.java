package com.evrozo.mobile.framework.infrastructure.business_template;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;

/** Host events of a template business screen. */
public interface TemplateEvents extends ViewEvents {
}
