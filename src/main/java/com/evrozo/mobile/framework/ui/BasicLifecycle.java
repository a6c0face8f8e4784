package com.evrozo.mobile.framework.ui;

import android.content.Context;
import android.os.Bundle;

/** Lifecycle calls a host forwards to a CustomView. */
public interface BasicLifecycle {
    void onCreate(Context context, Bundle savedInstanceState);

    void resumed();

    void paused();

    void destroyed();
}
