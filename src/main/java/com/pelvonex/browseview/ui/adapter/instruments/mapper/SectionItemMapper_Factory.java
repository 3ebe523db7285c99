/*
 * Supplies SectionItemMapper, built around an InstrumentItemMapper; BrowseViewViewModel_Factory
 * resolves it for the view model.
 */
package com.pelvonex.browseview.ui.adapter.instruments.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionItemMapper_Factory implements Factory<SectionItemMapper> {
  private Provider<InstrumentItemMapper> instrumentItemMapperProvider;

  public SectionItemMapper_Factory(Provider<InstrumentItemMapper> instrumentItemMapperProvider) {
    this.instrumentItemMapperProvider = instrumentItemMapperProvider;
  }

  @Override
  public SectionItemMapper get() {
    // Each call resolves the instrument mapper provider, which may build a fresh
    // InstrumentItemMapper through InstrumentItemMapper_Factory, and wraps the result in a new
    // SectionItemMapper.
    return newInstance(instrumentItemMapperProvider.get());
  }

  public static SectionItemMapper newInstance(InstrumentItemMapper instrumentItemMapper) {
    return new SectionItemMapper(instrumentItemMapper);
  }
}
