/*
 * Builds PerformanceViewMapper objects for the dependency graph: the constructor or create stores
 * the month and time providers, get pulls one value from each and hands them to newInstance, which
 * calls the mapper's constructor directly.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance;

import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get itself builds a new mapper on every call, so
 * sharing one instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewMapper_Factory implements Factory<PerformanceViewMapper> {
  private Provider<IMonth> monthProvider;

  private Provider<ITime> timeProvider;

  public PerformanceViewMapper_Factory(Provider<IMonth> monthProvider, Provider<ITime> timeProvider) {
    this.monthProvider = monthProvider;
    this.timeProvider = timeProvider;
  }

  public static PerformanceViewMapper_Factory create(Provider<IMonth> monthProvider,
      Provider<ITime> timeProvider) {
    return new PerformanceViewMapper_Factory(monthProvider, timeProvider);
  }

  @Override
  public PerformanceViewMapper get() {
    return newInstance(monthProvider.get(), timeProvider.get());
  }

  public static PerformanceViewMapper newInstance(IMonth month, ITime time) {
    return new PerformanceViewMapper(month, time);
  }
}
