/*
 * Builds CommentsAndChartPresenter instances for Dagger from four providers. Each call to get
 * pulls one value from each provider and passes them to newInstance, so every call constructs a
 * fresh presenter. create only wraps the providers in a factory, and newInstance builds a
 * presenter from dependencies already in hand.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobileiq.domain.interactions.StockCommentsInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;
import com.evrozo.mobileiq.domain.interactions.TechnicalAnalysisChartInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAndChartPresenter_Factory implements Factory<CommentsAndChartPresenter> {
  // There is one provider for each constructor parameter of the presenter.
  private final Provider<StockListInteraction> listInteractionProvider;

  private final Provider<StockCommentsInteraction> commentsInteractionProvider;

  private final Provider<TechnicalAnalysisChartInteraction> chartInteractionProvider;

  private final Provider<SystemSettings> settingsProvider;

  // Only stores the providers; none of them is asked for a value until get runs.
  public CommentsAndChartPresenter_Factory(
      Provider<StockListInteraction> listInteractionProvider,
      Provider<StockCommentsInteraction> commentsInteractionProvider,
      Provider<TechnicalAnalysisChartInteraction> chartInteractionProvider,
      Provider<SystemSettings> settingsProvider) {
    this.listInteractionProvider = listInteractionProvider;
    this.commentsInteractionProvider = commentsInteractionProvider;
    this.chartInteractionProvider = chartInteractionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CommentsAndChartPresenter get() {
    // The arguments follow the constructor's order: stock list, comments and chart interactions,
    // then system settings.
    return newInstance(listInteractionProvider.get(), commentsInteractionProvider.get(), chartInteractionProvider.get(), settingsProvider.get());
  }

  // Static entry point that does the same as calling the constructor.
  public static CommentsAndChartPresenter_Factory create(
      Provider<StockListInteraction> listInteractionProvider,
      Provider<StockCommentsInteraction> commentsInteractionProvider,
      Provider<TechnicalAnalysisChartInteraction> chartInteractionProvider,
      Provider<SystemSettings> settingsProvider) {
    return new CommentsAndChartPresenter_Factory(listInteractionProvider, commentsInteractionProvider, chartInteractionProvider, settingsProvider);
  }

  // Lets code that already holds the four dependencies build a presenter without providers.
  public static CommentsAndChartPresenter newInstance(StockListInteraction listInteraction,
      StockCommentsInteraction commentsInteraction, TechnicalAnalysisChartInteraction chartInteraction,
      SystemSettings systemSettings) {
    return new CommentsAndChartPresenter(listInteraction, commentsInteraction, chartInteraction, systemSettings);
  }
}
