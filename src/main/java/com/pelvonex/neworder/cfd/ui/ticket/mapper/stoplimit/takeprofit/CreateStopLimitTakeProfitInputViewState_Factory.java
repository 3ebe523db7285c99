/*
 * Dagger factory for the stop-limit take-profit input view-state creator. Each get() pulls a
 * string formatter from formatterProvider and newInstance wraps it in a new creator, so no creator
 * is reused by this class.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.takeprofit;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CreateStopLimitTakeProfitInputViewState_Factory implements Factory<CreateStopLimitTakeProfitInputViewState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public CreateStopLimitTakeProfitInputViewState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static path for building the creator from a formatter that has already been resolved.
   */
  public static CreateStopLimitTakeProfitInputViewState newInstance(IStringFormatter formatter) {
    return new CreateStopLimitTakeProfitInputViewState(formatter);
  }
}
