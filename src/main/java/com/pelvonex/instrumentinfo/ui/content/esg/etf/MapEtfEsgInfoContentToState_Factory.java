/*
 * Builds MapEtfEsgInfoContentToState, whose only dependency is a GetPercentForScale helper. get
 * fetches that helper from the stored provider on each call and passes it to newInstance, which
 * calls the constructor directly. The stock mapper's factory takes the same helper type.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.etf;

import com.pelvonex.instrumentinfo.ui.content.esg.GetPercentForScale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapEtfEsgInfoContentToState_Factory implements Factory<MapEtfEsgInfoContentToState> {
  private final Provider<GetPercentForScale> scaleProvider;

  public MapEtfEsgInfoContentToState_Factory(Provider<GetPercentForScale> scaleProvider) {
    this.scaleProvider = scaleProvider;
  }

  @Override
  public MapEtfEsgInfoContentToState get() {
    // Asks for a new helper on each call unless the scale provider is scoped.
    return newInstance(scaleProvider.get());
  }

  public static MapEtfEsgInfoContentToState newInstance(GetPercentForScale scale) {
    return new MapEtfEsgInfoContentToState(scale);
  }
}
