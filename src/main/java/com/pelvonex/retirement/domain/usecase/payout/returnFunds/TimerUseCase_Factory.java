/*
 * Supplies TimerUseCase objects to Dagger from a timer repository provider. Each get resolves the
 * provider and routes the repository through the static newInstance into the constructor.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds;

import com.pelvonex.retirement.data.repository.payout.ITimerRepository;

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
public final class TimerUseCase_Factory implements Factory<TimerUseCase> {
  private final Provider<ITimerRepository> repositoryProvider;

  public TimerUseCase_Factory(Provider<ITimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimerUseCase get() {
    // Each call makes a new use case; repository sharing depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static TimerUseCase newInstance(ITimerRepository repository) {
    // Lets callers with a repository create the use case directly.
    return new TimerUseCase(repository);
  }
}
