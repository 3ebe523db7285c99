/*
 * Builds SchedulersFacade from an IBackgroundThreadProvider. get resolves that provider and passes
 * the result to newInstance.
 */
package com.pelvonex.monitoring.complain;

import com.pelvonex.utils.threads.IBackgroundThreadProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SchedulersFacade_Factory implements Factory<SchedulersFacade> {
  private Provider<IBackgroundThreadProvider> backgroundThreadProvider;

  @Override
  public SchedulersFacade get() {
    return newInstance(backgroundThreadProvider.get());
  }

  // newInstance can be called directly with an existing background thread provider, which bypasses
  // the provider lookup done in get.
  public static SchedulersFacade newInstance(IBackgroundThreadProvider backgroundThread) {
    return new SchedulersFacade(backgroundThread);
  }
}
