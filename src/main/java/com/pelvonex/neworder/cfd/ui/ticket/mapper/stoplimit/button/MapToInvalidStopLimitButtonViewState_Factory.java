/*
 * Dagger factory for the invalid stop-limit button view-state mapper. Its only dependency is the
 * error-to-title lookup from the common mapper package; get() fetches it from the provider and
 * newInstance passes it to the constructor.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button;

import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.GetTradeButtonTitleByError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MapToInvalidStopLimitButtonViewState_Factory implements Factory<MapToInvalidStopLimitButtonViewState> {
  private Provider<GetTradeButtonTitleByError> titleByErrorProvider;

  public MapToInvalidStopLimitButtonViewState_Factory(
      Provider<GetTradeButtonTitleByError> titleByErrorProvider) {
    this.titleByErrorProvider = titleByErrorProvider;
  }

  @Override
  public MapToInvalidStopLimitButtonViewState get() {
    // The provider is asked again on every get(), so a scoped binding hands back the same lookup
    // object while an unscoped one may give a new one.
    return newInstance(titleByErrorProvider.get());
  }

  public static MapToInvalidStopLimitButtonViewState newInstance(
      GetTradeButtonTitleByError titleByError) {
    return new MapToInvalidStopLimitButtonViewState(titleByError);
  }
}
