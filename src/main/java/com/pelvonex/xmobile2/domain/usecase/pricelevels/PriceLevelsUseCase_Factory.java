/*
 * Builds PriceLevelsUseCase objects for Dagger from three providers: an instrument repository, a
 * ticks repository and a general settings use case. The constructor or create stores the
 * providers, get resolves all three and hands them to newInstance, and newInstance calls the use
 * case constructor directly. No scope is recorded, so get builds a new use case on every call.
 */
package com.pelvonex.xmobile2.domain.usecase.pricelevels;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase;
import com.pelvonex.tick.ITicksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceLevelsUseCase_Factory implements Factory<PriceLevelsUseCase> {
  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<ITicksRepository> ticksRepositoryProvider;

  private Provider<IGeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public PriceLevelsUseCase_Factory(Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IGeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  // Static equivalent of the constructor, so wiring code can build the factory from the three
  // providers.
  public static PriceLevelsUseCase_Factory create(
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IGeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new PriceLevelsUseCase_Factory(instrumentRepositoryProvider, ticksRepositoryProvider, generalSettingsUseCaseProvider);
  }

  @Override
  public PriceLevelsUseCase get() {
    // Each provider is asked once per call, in constructor-argument order, and whether the same
    // dependency objects come back depends on those providers.
    return newInstance(instrumentRepositoryProvider.get(), ticksRepositoryProvider.get(), generalSettingsUseCaseProvider.get());
  }

  // Skips the providers, for callers that already hold all three dependencies.
  public static PriceLevelsUseCase newInstance(IInstrumentRepository instrumentRepository,
      ITicksRepository ticksRepository, IGeneralSettingsUseCase generalSettingsUseCase) {
    return new PriceLevelsUseCase(instrumentRepository, ticksRepository, generalSettingsUseCase);
  }
}
