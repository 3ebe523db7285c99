/*
 * Supplies AutoInvestSettingsViewMapper instances from a portfolio-icon lookup and a string
 * formatter. create stores the two providers, get resolves each once per call, and newInstance
 * passes them to the mapper constructor in that order.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestSettingsViewMapper_Factory implements Factory<AutoInvestSettingsViewMapper> {
  private Provider<GetPortfolioIconResId> idProvider;

  private Provider<IStringFormatter> formatterProvider;

  public AutoInvestSettingsViewMapper_Factory(Provider<GetPortfolioIconResId> idProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.idProvider = idProvider;
    this.formatterProvider = formatterProvider;
  }

  public static AutoInvestSettingsViewMapper_Factory create(
      Provider<GetPortfolioIconResId> idProvider, Provider<IStringFormatter> formatterProvider) {
    return new AutoInvestSettingsViewMapper_Factory(idProvider, formatterProvider);
  }

  @Override
  public AutoInvestSettingsViewMapper get() {
    // Each call yields a new mapper; whether the lookup or formatter is shared depends only on
    // what the providers return.
    return newInstance(idProvider.get(), formatterProvider.get());
  }

  /**
   * The parameters hold resolved objects despite the Provider suffix in their names.
   */
  public static AutoInvestSettingsViewMapper newInstance(GetPortfolioIconResId idProvider,
      IStringFormatter formatterProvider) {
    return new AutoInvestSettingsViewMapper(idProvider, formatterProvider);
  }
}
