/*
 * Creates InstitutionListViewModel objects for the dependency graph from providers of
 * GetInstitutions, InstitutionListViewMapper, CacheChosenInstitution, DispatcherProvider and
 * ILogger. The constructor only stores the providers. get resolves each one and passes the values
 * to newInstance, which calls the view model's constructor with them in the same order.
 */
package com.pelvonex.retirement.ui.institutionList;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.institutionList.CacheChosenInstitution;
import com.pelvonex.retirement.domain.usecase.institutionList.GetInstitutions;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstitutionListViewModel_Factory implements Factory<InstitutionListViewModel> {
  private Provider<GetInstitutions> institutionsProvider;

  private Provider<InstitutionListViewMapper> mapperProvider;

  private Provider<CacheChosenInstitution> cacheProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  // Nothing is fetched here; providers are resolved only when get is called.
  public InstitutionListViewModel_Factory(Provider<GetInstitutions> institutionsProvider,
      Provider<InstitutionListViewMapper> mapperProvider,
      Provider<CacheChosenInstitution> cacheProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.institutionsProvider = institutionsProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InstitutionListViewModel get() {
    // Each call builds a new view model. Arguments are evaluated left to right, so if one provider
    // throws, later providers are never asked and no view model is built.
    return newInstance(institutionsProvider.get(), mapperProvider.get(), cacheProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Usable without providers by callers that already hold all five dependencies.
  public static InstitutionListViewModel newInstance(GetInstitutions institutions,
      InstitutionListViewMapper mapper, CacheChosenInstitution cache,
      DispatcherProvider dispatcher, ILogger logger) {
    return new InstitutionListViewModel(institutions, mapper, cache, dispatcher, logger);
  }
}
