/*
 * Dagger factory for TopMoversFiltersRepository, which depends on schedulers, the grand data
 * provider, the settings DAO, login data, remote configuration and category translation. The
 * constructor stores six providers; get resolves them and passes the instances, in constructor
 * order, to newInstance.
 */
package com.pelvonex.topmovers.data.repository;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase;
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopMoversFiltersRepository_Factory implements Factory<TopMoversFiltersRepository> {
  /**
   * Providers are held rather than instances, so dependencies are resolved only when get runs, not
   * when the factory is built.
   */
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IGrandDataProvider> grandDataProviderProvider;

  private Provider<ITopMoversSettingsDao> settingsDaoProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigUseCaseProvider;

  private Provider<ITopMoversCategoryTranslationUseCase> categoryTranslationUseCaseProvider;

  public TopMoversFiltersRepository_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IGrandDataProvider> grandDataProviderProvider,
      Provider<ITopMoversSettingsDao> settingsDaoProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigUseCaseProvider,
      Provider<ITopMoversCategoryTranslationUseCase> categoryTranslationUseCaseProvider) {
    // Only stores references; no provider is called here, so building the factory creates no
    // dependency.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.grandDataProviderProvider = grandDataProviderProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.categoryTranslationUseCaseProvider = categoryTranslationUseCaseProvider;
  }

  @Override
  public TopMoversFiltersRepository get() {
    // Every call yields a new repository: the empty ScopeMetadata marks the binding as unscoped,
    // and each provider is asked again, so a scoped dependency comes back shared while an unscoped
    // one is rebuilt.
    return newInstance(schedulersFacadeProvider.get(), grandDataProviderProvider.get(), settingsDaoProvider.get(), loginDataUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), categoryTranslationUseCaseProvider.get());
  }

  /**
   * Argument order must match the repository's constructor; both get and any caller that already
   * holds the dependencies go through here.
   */
  public static TopMoversFiltersRepository newInstance(ISchedulersFacade schedulersFacade,
      IGrandDataProvider grandDataProvider, ITopMoversSettingsDao settingsDao,
      ILoginDataUseCase loginDataUseCase, IRemoteConfigurationUseCase remoteConfigUseCase,
      ITopMoversCategoryTranslationUseCase categoryTranslationUseCase) {
    return new TopMoversFiltersRepository(schedulersFacade, grandDataProvider, settingsDao, loginDataUseCase, remoteConfigUseCase, categoryTranslationUseCase);
  }
}
