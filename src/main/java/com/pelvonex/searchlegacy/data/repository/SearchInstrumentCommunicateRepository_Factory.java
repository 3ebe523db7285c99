/*
 * Dagger factory that builds SearchInstrumentCommunicateRepository from a search filter and a
 * logger. Each get() asks both providers for a value, casts it from the raw Provider fields and
 * hands the pair to newInstance, which calls the constructor. The factory keeps no instance of its
 * own, so caching under the Singleton scope recorded in ScopeMetadata is not done here.
 */
package com.pelvonex.searchlegacy.data.repository;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.ui.ISearchInstrumentFilter;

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
    "rawtypes"
})
public final class SearchInstrumentCommunicateRepository_Factory implements Factory<SearchInstrumentCommunicateRepository> {
  private Provider filterProvider;

  private Provider loggerProvider;

  public SearchInstrumentCommunicateRepository_Factory(Provider<ISearchInstrumentFilter> filterProvider,
      Provider<ILogger> loggerProvider) {
    this.filterProvider = filterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SearchInstrumentCommunicateRepository_Factory create(
      Provider<ISearchInstrumentFilter> filterProvider, Provider<ILogger> loggerProvider) {
    return new SearchInstrumentCommunicateRepository_Factory(filterProvider, loggerProvider);
  }

  @Override
  public SearchInstrumentCommunicateRepository get() {
    return newInstance((ISearchInstrumentFilter) filterProvider.get(), (ILogger) loggerProvider.get());
  }

  // Static, so the repository can be built without a factory; the arguments pass through
  // unchanged.
  public static SearchInstrumentCommunicateRepository newInstance(ISearchInstrumentFilter filter,
      ILogger logger) {
    return new SearchInstrumentCommunicateRepository(filter, logger);
  }
}
