/*
 * Provides PortfolioElementViewMapper instances to the injection graph. get fetches the instrument
 * logo use case from its provider and passes it to newInstance, which calls the mapper
 * constructor, so every get returns a new mapper.
 */
package com.pelvonex.social.ui.profile.portfolio;

import com.pelvonex.instruments.IInstrumentLogoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioElementViewMapper_Factory implements Factory<PortfolioElementViewMapper> {
  private Provider<IInstrumentLogoUseCase> logoUseCaseProvider;

  public PortfolioElementViewMapper_Factory(Provider<IInstrumentLogoUseCase> logoUseCaseProvider) {
    this.logoUseCaseProvider = logoUseCaseProvider;
  }

  @Override
  public PortfolioElementViewMapper get() {
    return newInstance(logoUseCaseProvider.get());
  }

  /**
   * Lets the mapper be built from a use case already in hand, without going through a provider.
   */
  public static PortfolioElementViewMapper newInstance(IInstrumentLogoUseCase logoUseCase) {
    return new PortfolioElementViewMapper(logoUseCase);
  }
}
