/*
 * Builds VWAPUseCase, the top of the VWAP chain, from a ticks repository, the instrument
 * repository and a CreateVWAP. The factory stores three Providers, get() resolves them in that
 * order, and newInstance passes them straight to the constructor.
 */
package com.pelvonex.instruments.domain.vwap.usecase;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.tick.ITicksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VWAPUseCase_Factory implements Factory<VWAPUseCase> {
  private final Provider<ITicksRepository> ticksRepositoryProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  /**
   * When this provider is backed by the factories in this package, resolving it also builds the
   * rest of the chain: a CreateVWAP needs a CalculateVWAP, which needs a levels calculator.
   */
  private final Provider<CreateVWAP> createVwapProvider;

  public VWAPUseCase_Factory(Provider<ITicksRepository> ticksRepositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<CreateVWAP> createVwapProvider) {
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.createVwapProvider = createVwapProvider;
  }

  @Override
  public VWAPUseCase get() {
    // The ticks repository is resolved before the instrument repository and the VWAP creator, so a
    // ticks provider that fails stops construction first.
    return newInstance(ticksRepositoryProvider.get(), instrumentRepositoryProvider.get(), createVwapProvider.get());
  }

  public static VWAPUseCase newInstance(ITicksRepository ticksRepository,
      IInstrumentRepository instrumentRepository, CreateVWAP createVwap) {
    return new VWAPUseCase(ticksRepository, instrumentRepository, createVwap);
  }

  public static VWAPUseCase_Factory create(Provider<ITicksRepository> ticksRepositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<CreateVWAP> createVwapProvider) {
    return new VWAPUseCase_Factory(ticksRepositoryProvider, instrumentRepositoryProvider, createVwapProvider);
  }
}
