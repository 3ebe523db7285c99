/*
 * Produces SwapUseCase objects from a swap repository and the instrument repository. get resolves
 * both providers and delegates to newInstance, which calls the constructor. No scope is recorded,
 * so each call yields a new object.
 */
package com.pelvonex.xmobile2.domain.usecase.swap;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.xmobile2.data.swap.repo.ISwapRepository;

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
public final class SwapUseCase_Factory implements Factory<SwapUseCase> {
  private Provider<ISwapRepository> swapRepositoryProvider;

  // Same IInstrumentRepository type that PriceLevelsUseCase_Factory injects, and which object
  // arrives depends on the provider passed in.
  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  @Override
  public SwapUseCase get() {
    return newInstance(swapRepositoryProvider.get(), instrumentRepositoryProvider.get());
  }

  public static SwapUseCase newInstance(ISwapRepository swapRepository,
      IInstrumentRepository instrumentRepository) {
    return new SwapUseCase(swapRepository, instrumentRepository);
  }
}
