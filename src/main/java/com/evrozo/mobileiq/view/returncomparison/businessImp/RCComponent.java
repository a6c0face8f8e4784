/*
 * Dagger subcomponent that injects dependencies into RCPresenterImp through a parameterless
 * Builder.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp;

import dagger.Subcomponent;

@Subcomponent
public interface RCComponent {
	void inject(RCPresenterImp presenter);

	@Subcomponent.Builder
	interface Builder {
		RCComponent build();
	}
}
