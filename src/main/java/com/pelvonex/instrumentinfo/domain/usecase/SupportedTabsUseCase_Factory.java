/*
 * Supplies SupportedTabsUseCase objects built from two repositories, one for local support data
 * and one for instrument info. The providers stay unresolved until get(), which reads both and
 * passes them to newInstance in constructor order. The static create() wraps the providers the
 * same way the constructor does.
 */
package com.pelvonex.instrumentinfo.domain.usecase;

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoLocalSupportRepository;
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportedTabsUseCase_Factory implements Factory<SupportedTabsUseCase> {
  private final Provider<InstrumentInfoLocalSupportRepository> localSupportRepositoryProvider;

  private final Provider<InstrumentInfoRepository> repositoryProvider;

  public SupportedTabsUseCase_Factory(Provider<InstrumentInfoLocalSupportRepository> localSupportRepositoryProvider, Provider<InstrumentInfoRepository> repositoryProvider) {
    this.localSupportRepositoryProvider = localSupportRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportedTabsUseCase get() {
    // Fetches both repositories on every call, local support first, so each get() returns a
    // separate use case instance.
    return newInstance(localSupportRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SupportedTabsUseCase newInstance(
      InstrumentInfoLocalSupportRepository localSupportRepository,
      InstrumentInfoRepository repository) {
    return new SupportedTabsUseCase(localSupportRepository, repository);
  }

  /**
   * Behaves the same as calling the constructor. Because no dependency is touched here, a failing
   * provider only shows up when get() runs.
   */
  public static SupportedTabsUseCase_Factory create(Provider<InstrumentInfoLocalSupportRepository> localSupportRepositoryProvider, Provider<InstrumentInfoRepository> repositoryProvider) {
    return new SupportedTabsUseCase_Factory(localSupportRepositoryProvider, repositoryProvider);
  }
}
