/*
 * Supplies RolloverRepository objects; its dependency is the concrete RolloverDataProvider class
 * rather than an interface, which get obtains from the stored provider and newInstance passes to
 * the constructor.
 */
package com.pelvonex.xmobile2.data.rollover.repository;

import com.pelvonex.xmobile2.data.rollover.network.RolloverDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata; get itself builds a new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RolloverRepository_Factory implements Factory<RolloverRepository> {
  private Provider<RolloverDataProvider> rolloverDataProviderProvider;

  @Override
  public RolloverRepository get() {
    return newInstance(rolloverDataProviderProvider.get());
  }

  public static RolloverRepository newInstance(RolloverDataProvider rolloverDataProvider) {
    return new RolloverRepository(rolloverDataProvider);
  }
}
