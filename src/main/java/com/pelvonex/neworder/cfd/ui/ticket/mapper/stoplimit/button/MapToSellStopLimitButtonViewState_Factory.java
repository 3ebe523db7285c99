/*
 * Dagger factory for the sell-side stop-limit button view-state mapper, built like the buy factory
 * except that its title comes from the sell title mapper. It holds providers for the invalid-state
 * mapper, the input-error check and that title mapper. get() resolves each of them, and
 * newInstance calls the constructor with them in that same order; create() simply wraps the
 * constructor.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MapToSellStopLimitButtonViewState_Factory implements Factory<MapToSellStopLimitButtonViewState> {
  private Provider<MapToInvalidStopLimitButtonViewState> stateProvider;

  private Provider<HasInputsErrors> errorsProvider;

  private Provider<MapToStopLimitSellButtonTitle> titleProvider;

  public MapToSellStopLimitButtonViewState_Factory(
      Provider<MapToInvalidStopLimitButtonViewState> stateProvider,
      Provider<HasInputsErrors> errorsProvider,
      Provider<MapToStopLimitSellButtonTitle> titleProvider) {
    this.stateProvider = stateProvider;
    this.errorsProvider = errorsProvider;
    this.titleProvider = titleProvider;
  }

  public static MapToSellStopLimitButtonViewState_Factory create(
      Provider<MapToInvalidStopLimitButtonViewState> stateProvider,
      Provider<HasInputsErrors> errorsProvider,
      Provider<MapToStopLimitSellButtonTitle> titleProvider) {
    return new MapToSellStopLimitButtonViewState_Factory(stateProvider, errorsProvider, titleProvider);
  }

  @Override
  public MapToSellStopLimitButtonViewState get() {
    // The invalid-state mapper and the error check have the same types the buy factory uses, so
    // their bindings decide whether both buttons share one instance of each.
    return newInstance(stateProvider.get(), errorsProvider.get(), titleProvider.get());
  }

  public static MapToSellStopLimitButtonViewState newInstance(
      MapToInvalidStopLimitButtonViewState state, HasInputsErrors errors,
      MapToStopLimitSellButtonTitle title) {
    return new MapToSellStopLimitButtonViewState(state, errors, title);
  }
}
