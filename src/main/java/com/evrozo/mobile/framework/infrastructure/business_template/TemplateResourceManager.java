/*
 * Adds no getters to ResourceManager; template resources come from its getters, and the
 * constructor only passes the context on.
 */
package com.evrozo.mobile.framework.infrastructure.business_template;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

/** Resources of a template business screen. */
public class TemplateResourceManager extends ResourceManager {
    public TemplateResourceManager(Context context) {
        super(context);
    }
}
