/*
 * Ties the library's calendar presenter to this app. Its constructor fills injected fields from
 * the application's Dagger graph, and it gives the library base presenter a fixed request path.
 */
package com.evrozo.mobileiq.view.news.economic;

import androidx.annotation.NonNull;

import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter;
import com.belmenex.mtxecocalendarlibrary.view.MECViewContract;

public class MECPresenterImp extends MECBusinessPresenter<MECViewContract, MECResourceManagerImp> {

    public MECPresenterImp() {
        // The application component must be available before any presenter is constructed, because
        // injection happens right here.
        BaseIqApplication.getAppComponent().mecComponent().build().inject(this);
    }

   @NonNull
    @Override
    protected String getRequestPath() {
        return "EXAMPLEBROKER";
    }
}
