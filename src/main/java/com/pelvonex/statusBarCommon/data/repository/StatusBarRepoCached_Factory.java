/*
 * Builds StatusBarRepoCached from a scheduler facade: get() takes the facade from its provider and
 * passes it to newInstance(), which calls the constructor.
 */
package com.pelvonex.statusBarCommon.data.repository;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; get() itself never caches and returns a
 * new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StatusBarRepoCached_Factory implements Factory<StatusBarRepoCached> {
  private Provider<ISchedulersFacade> facadeProvider;

  public StatusBarRepoCached_Factory(Provider<ISchedulersFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public StatusBarRepoCached get() {
    return newInstance(facadeProvider.get());
  }

  public static StatusBarRepoCached newInstance(ISchedulersFacade facade) {
    return new StatusBarRepoCached(facade);
  }
}
