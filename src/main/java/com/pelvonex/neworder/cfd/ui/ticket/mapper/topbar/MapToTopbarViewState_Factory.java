/*
 * Dagger factory for the top bar view-state mapper. It combines the string formatter with the
 * market-state mapper from the parent mapper package. get() resolves both providers, formatter
 * first, and newInstance passes the results to the constructor in that order, creating a new
 * mapper each time.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.topbar;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.neworder.cfd.ui.ticket.mapper.MapToMarketState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MapToTopbarViewState_Factory implements Factory<MapToTopbarViewState> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<MapToMarketState> stateProvider;

  @Override
  public MapToTopbarViewState get() {
    return newInstance(formatterProvider.get(), stateProvider.get());
  }

  public static MapToTopbarViewState newInstance(IStringFormatter formatter,
      MapToMarketState state) {
    return new MapToTopbarViewState(formatter, state);
  }
}
