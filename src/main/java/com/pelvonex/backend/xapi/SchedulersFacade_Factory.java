/*
 * Supplies SchedulersFacade objects built around an IBackgroundThreadProvider. create or the
 * constructor stores the provider, get asks it for a thread provider, and newInstance passes that
 * to the SchedulersFacade constructor.
 */
package com.pelvonex.backend.xapi;

import com.pelvonex.utils.threads.IBackgroundThreadProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchedulersFacade_Factory implements Factory<SchedulersFacade> {
  private Provider<IBackgroundThreadProvider> backgroundThreadProvider;

  public SchedulersFacade_Factory(Provider<IBackgroundThreadProvider> backgroundThreadProvider) {
    this.backgroundThreadProvider = backgroundThreadProvider;
  }

  @Override
  public SchedulersFacade get() {
    // A new facade is built on each call even though the binding is marked Singleton; sharing one
    // instance depends on the caller caching it.
    return newInstance(backgroundThreadProvider.get());
  }

  public static SchedulersFacade_Factory create(
      Provider<IBackgroundThreadProvider> backgroundThreadProvider) {
    return new SchedulersFacade_Factory(backgroundThreadProvider);
  }

  public static SchedulersFacade newInstance(IBackgroundThreadProvider backgroundThread) {
    return new SchedulersFacade(backgroundThread);
  }
}
