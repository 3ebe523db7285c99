/*
 * Dagger factory for SelectedInstrumentRepository, which has no dependencies. Both get() and the
 * static newInstance() call its no-argument constructor, so each call returns a new repository
 * instance.
 */
package com.pelvonex.portfolio.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedInstrumentRepository_Factory implements Factory<SelectedInstrumentRepository> {
  @Override
  public SelectedInstrumentRepository get() {
    return newInstance();
  }

  public static SelectedInstrumentRepository newInstance() {
    return new SelectedInstrumentRepository();
  }

  private static final class InstanceHolder {
    private static final SelectedInstrumentRepository_Factory INSTANCE = new SelectedInstrumentRepository_Factory();
  }
}
