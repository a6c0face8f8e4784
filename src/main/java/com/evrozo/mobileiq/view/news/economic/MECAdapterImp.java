/*
 * Plugs the app's row layout and view holder into the library's economic calendar adapter and
 * passes all constructor arguments through to it. The resource manager is kept in its concrete
 * type so each new holder can receive it.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.view.View;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager;
import com.belmenex.mtxecocalendarlibrary.view.MECAdapter;
import com.belmenex.mtxecocalendarlibrary.view.MECResourceManager;

import org.jetbrains.annotations.NotNull;

public class MECAdapterImp extends MECAdapter<MECAdapterViewHolderImp> {

	private final MECResourceManagerImp mecResourceManager;

	public MECAdapterImp(boolean compactMode, @NotNull MECDateManager mecDateManager, @NotNull MECResourceManager resourceManager, @NotNull DateFormatHelper dateFormatHelper, @NotNull SelectedLanguageProperty selectedLanguageProperty) {
		super(compactMode, mecDateManager, resourceManager, dateFormatHelper, selectedLanguageProperty);
		// The cast requires the resource manager to be an MECResourceManagerImp; any other
		// implementation throws ClassCastException during construction.
		this.mecResourceManager = (MECResourceManagerImp) resourceManager;
	}

	@Override
	public int getLayoutByView() {
		return R.layout.eco_calendar_swipe;
	}

	@NotNull
	@Override
	public MECAdapterViewHolderImp createViewHolderForView(@NotNull View view) {
		// Every holder receives the same resource manager instance that the adapter holds.
		return new MECAdapterViewHolderImp(view, mecResourceManager);
	}
}
