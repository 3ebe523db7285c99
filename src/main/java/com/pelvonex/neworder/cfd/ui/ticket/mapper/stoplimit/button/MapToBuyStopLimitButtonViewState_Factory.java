/*
 * Dagger factory for the buy-side stop-limit button view-state mapper. It keeps three providers:
 * one for the invalid-state mapper, one for the input-error check and one for the buy title
 * mapper. Each get() takes one value from each provider and hands them to newInstance, which
 * passes them to the constructor in that same order. create() is a static shortcut to the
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
public final class MapToBuyStopLimitButtonViewState_Factory implements Factory<MapToBuyStopLimitButtonViewState> {
  private Provider<MapToInvalidStopLimitButtonViewState> stateProvider;

  private Provider<HasInputsErrors> errorsProvider;

  private Provider<MapToStopLimitBuyButtonTitle> titleProvider;

  public MapToBuyStopLimitButtonViewState_Factory(
      Provider<MapToInvalidStopLimitButtonViewState> stateProvider,
      Provider<HasInputsErrors> errorsProvider,
      Provider<MapToStopLimitBuyButtonTitle> titleProvider) {
    this.stateProvider = stateProvider;
    this.errorsProvider = errorsProvider;
    this.titleProvider = titleProvider;
  }

  public static MapToBuyStopLimitButtonViewState_Factory create(
      Provider<MapToInvalidStopLimitButtonViewState> stateProvider,
      Provider<HasInputsErrors> errorsProvider,
      Provider<MapToStopLimitBuyButtonTitle> titleProvider) {
    return new MapToBuyStopLimitButtonViewState_Factory(stateProvider, errorsProvider, titleProvider);
  }

  @Override
  public MapToBuyStopLimitButtonViewState get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order; each
    // provider's own binding decides whether the objects are shared or new.
    return newInstance(stateProvider.get(), errorsProvider.get(), titleProvider.get());
  }

  public static MapToBuyStopLimitButtonViewState newInstance(
      MapToInvalidStopLimitButtonViewState state, HasInputsErrors errors,
      MapToStopLimitBuyButtonTitle title) {
    return new MapToBuyStopLimitButtonViewState(state, errors, title);
  }
}
