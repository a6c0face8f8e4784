/*
 * Supplies CalendarManager instances through dagger's Factory interface, taking a
 * GetCalendarDataPipeline from its provider on each get() call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetCalendarDataPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CalendarManager_Factory implements Factory<CalendarManager> {
  private final Provider<GetCalendarDataPipeline> pipelineProvider;

  public CalendarManager_Factory(Provider<GetCalendarDataPipeline> pipelineProvider) {
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public CalendarManager get() {
    // Builds a new CalendarManager every time it is called.
    return newInstance(pipelineProvider.get());
  }

  public static CalendarManager_Factory create(Provider<GetCalendarDataPipeline> pipelineProvider) {
    return new CalendarManager_Factory(pipelineProvider);
  }

  public static CalendarManager newInstance(GetCalendarDataPipeline pipeline) {
    return new CalendarManager(pipeline);
  }
}
