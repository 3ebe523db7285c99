/*
 * Supplies PremiumUseCase objects from one IStringFormatter provider. create() just stores the
 * provider, and get() resolves the formatter on each call and hands it to newInstance.
 */
package com.pelvonex.instrumentinfo.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumUseCase_Factory implements Factory<PremiumUseCase> {
  private final Provider<IStringFormatter> formatterProvider;

  public PremiumUseCase_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PremiumUseCase get() {
    // Builds a new PremiumUseCase on every call, so only the formatter's own scope decides whether
    // anything is shared.
    return newInstance(formatterProvider.get());
  }

  public static PremiumUseCase newInstance(IStringFormatter formatter) {
    return new PremiumUseCase(formatter);
  }

  public static PremiumUseCase_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new PremiumUseCase_Factory(formatterProvider);
  }
}
