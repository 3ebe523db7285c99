/*
 * Dagger factory for the stop-limit stop-loss input view-state creator. get() takes one string
 * formatter from formatterProvider, and newInstance passes it to the constructor, producing a new
 * creator on each call.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.stoploss;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CreateStopLimitStopLossInputViewState_Factory implements Factory<CreateStopLimitStopLossInputViewState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public CreateStopLimitStopLossInputViewState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static path for building the creator from a formatter that has already been resolved.
   */
  public static CreateStopLimitStopLossInputViewState newInstance(IStringFormatter formatter) {
    return new CreateStopLimitStopLossInputViewState(formatter);
  }
}
