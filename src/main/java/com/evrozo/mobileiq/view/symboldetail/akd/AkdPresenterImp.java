/*
 * Presenter that injects its own fields during construction, through an AkdComponent built from
 * the app component. BaseIqApplication's app component must therefore exist before any
 * AkdPresenterImp is created.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import com.evrozo.mobile.akdlibrary.view.AkdBusinessFragmentContract;
import com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class AkdPresenterImp extends AkdBusinessPresenter<AkdBusinessFragmentContract, AkdResourceManagerImp> {

	public AkdPresenterImp() {
		BaseIqApplication.getAppComponent()
				.akdComponent().build()
				.inject(this);
	}
}
