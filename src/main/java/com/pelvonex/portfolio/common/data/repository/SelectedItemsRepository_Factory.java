/*
 * Dagger factory for SelectedItemsRepository, which takes no dependencies. get() delegates to the
 * static newInstance(), which calls the no-argument constructor, so every call yields a separate
 * repository instance.
 */
package com.pelvonex.portfolio.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedItemsRepository_Factory implements Factory<SelectedItemsRepository> {
  @Override
  public SelectedItemsRepository get() {
    return newInstance();
  }

  public static SelectedItemsRepository newInstance() {
    return new SelectedItemsRepository();
  }

  private static final class InstanceHolder {
    private static final SelectedItemsRepository_Factory INSTANCE = new SelectedItemsRepository_Factory();
  }
}
