/*
 * Dagger factory for SearchInstrumentRepository, which needs the logged-account DAO and the
 * search-instruments DAO. get() pulls one value from each provider, account first, and passes them
 * to newInstance. ScopeMetadata names no scope and the factory stores no result, so every get()
 * builds a new repository with whatever the providers return at that moment.
 */
package com.pelvonex.searchlegacy.data.repository;

import com.pelvonex.store.database.room.account.ILoggedAccountDao;
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao;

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
public final class SearchInstrumentRepository_Factory implements Factory<SearchInstrumentRepository> {
  private Provider accountDaoProvider;

  private Provider instrumentsDaoProvider;

  public SearchInstrumentRepository_Factory(Provider<ILoggedAccountDao> accountDaoProvider,
      Provider<ISearchInstrumentsDao> instrumentsDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.instrumentsDaoProvider = instrumentsDaoProvider;
  }

  // Only wraps the two providers; neither provider is called until get().
  public static SearchInstrumentRepository_Factory create(
      Provider<ILoggedAccountDao> accountDaoProvider,
      Provider<ISearchInstrumentsDao> instrumentsDaoProvider) {
    return new SearchInstrumentRepository_Factory(accountDaoProvider, instrumentsDaoProvider);
  }

  @Override
  public SearchInstrumentRepository get() {
    return newInstance((ILoggedAccountDao) accountDaoProvider.get(), (ISearchInstrumentsDao) instrumentsDaoProvider.get());
  }

  public static SearchInstrumentRepository newInstance(ILoggedAccountDao accountDao,
      ISearchInstrumentsDao instrumentsDao) {
    return new SearchInstrumentRepository(accountDao, instrumentsDao);
  }
}
