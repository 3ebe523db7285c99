/*
 * Gives Dagger ReturnUseCase instances built on the return repository. Each get resolves the
 * stored provider and delegates to the static newInstance, which calls the constructor.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds;

import com.pelvonex.retirement.data.repository.payout.IReturnRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturnUseCase_Factory implements Factory<ReturnUseCase> {
  private final Provider<IReturnRepository> repositoryProvider;

  public ReturnUseCase_Factory(Provider<IReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnUseCase get() {
    // A fresh use case per call, since the factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnUseCase newInstance(IReturnRepository repository) {
    // Builds the use case from an already resolved repository, skipping the provider.
    return new ReturnUseCase(repository);
  }
}
