/*
 * Dagger factory for TicksRepository: it stores two providers and, on each get(), reads both and
 * hands them to newInstance(), which calls the repository constructor. The scope metadata names
 * javax.inject.Singleton, yet get() itself builds a new repository on every call. Keeping a single
 * instance therefore depends on the component that holds this factory.
 */
package com.pelvonex.tick.data;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicksRepository_Factory implements Factory<TicksRepository> {
  private Provider<IGrandDataProvider> grandDataProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  public TicksRepository_Factory(Provider<IGrandDataProvider> grandDataProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.grandDataProvider = grandDataProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static TicksRepository_Factory create(Provider<IGrandDataProvider> grandDataProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    return new TicksRepository_Factory(grandDataProvider, schedulersFacadeProvider);
  }

  @Override
  public TicksRepository get() {
    return newInstance(grandDataProvider.get(), schedulersFacadeProvider.get());
  }

  // Static path for building the repository from ready dependencies, bypassing the providers.
  public static TicksRepository newInstance(IGrandDataProvider grandDataProvider,
      ISchedulersFacade schedulersFacade) {
    return new TicksRepository(grandDataProvider, schedulersFacade);
  }
}
