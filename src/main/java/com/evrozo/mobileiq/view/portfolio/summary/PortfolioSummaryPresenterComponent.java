/*
 * Subcomponent that injects a PortfolioSummaryPresenterImpl; its Builder needs no inputs before
 * build().
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import dagger.Subcomponent;

@Subcomponent()
public interface PortfolioSummaryPresenterComponent {
    void inject(PortfolioSummaryPresenterImpl presenter);

    @Subcomponent.Builder()
    public interface Builder {
        PortfolioSummaryPresenterComponent build();
    }
}
