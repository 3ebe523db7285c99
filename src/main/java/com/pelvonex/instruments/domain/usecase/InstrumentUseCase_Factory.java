/*
 * Builds InstrumentUseCase objects for Dagger from an instrument repository Provider held by the
 * factory. get() resolves the repository on every call, and newInstance passes it to the
 * constructor.
 */
package com.pelvonex.instruments.domain.usecase;

import com.pelvonex.instruments.IInstrumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentUseCase_Factory implements Factory<InstrumentUseCase> {
  private final Provider<IInstrumentRepository> repositoryProvider;

  public InstrumentUseCase_Factory(Provider<IInstrumentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstrumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstrumentUseCase newInstance(IInstrumentRepository repository) {
    return new InstrumentUseCase(repository);
  }

  /**
   * This method and the public constructor are the only ways to make the factory, and both just
   * store the given provider without calling it.
   */
  public static InstrumentUseCase_Factory create(Provider<IInstrumentRepository> repositoryProvider) {
    return new InstrumentUseCase_Factory(repositoryProvider);
  }
}
