/*
 * Dagger factory for CreateCashOperationsLegacyState: each get() reads a string formatter from
 * formatterProvider and builds a new state builder around it through newInstance, so callers
 * receive a fresh instance per call.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCashOperationsLegacyState_Factory implements Factory<CreateCashOperationsLegacyState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public CreateCashOperationsLegacyState get() {
    return newInstance(formatterProvider.get());
  }

  public static CreateCashOperationsLegacyState newInstance(IStringFormatter formatter) {
    return new CreateCashOperationsLegacyState(formatter);
  }
}
