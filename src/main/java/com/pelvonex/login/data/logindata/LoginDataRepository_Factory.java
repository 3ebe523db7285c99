/*
 * Builds LoginDataRepository objects from six providers: the logged-account, TGT and account DAOs,
 * the person data store, and the MapToPerson and MapToAccount mappers. get() asks each provider
 * for a value at call time and passes the results to newInstance, which calls the constructor
 * directly. This factory caches nothing, so each get() yields a new repository.
 */
package com.pelvonex.login.data.logindata;

import com.pelvonex.login.domain.logindata.MapToAccount;
import com.pelvonex.login.domain.logindata.MapToPerson;
import com.pelvonex.store.database.room.account.IAccountDao;
import com.pelvonex.store.database.room.account.ILoggedAccountDao;
import com.pelvonex.store.database.room.tgt.ITgtDao;
import com.pelvonex.store.datastore.IPersonDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDataRepository_Factory implements Factory<LoginDataRepository> {
  /**
   * Providers are stored instead of resolved values so that no dependency is created until get()
   * runs; the field order matches the constructor's parameter order.
   */
  private final Provider<ILoggedAccountDao> loggedAccountDaoProvider;

  private final Provider<ITgtDao> tgtDaoProvider;

  private final Provider<IPersonDataStore> personDataStoreProvider;

  private final Provider<IAccountDao> accountDaoProvider;

  private final Provider<MapToPerson> mapToPersonProvider;

  private final Provider<MapToAccount> mapToAccountProvider;

  public LoginDataRepository_Factory(Provider<ILoggedAccountDao> loggedAccountDaoProvider,
      Provider<ITgtDao> tgtDaoProvider, Provider<IPersonDataStore> personDataStoreProvider,
      Provider<IAccountDao> accountDaoProvider, Provider<MapToPerson> mapToPersonProvider,
      Provider<MapToAccount> mapToAccountProvider) {
    this.loggedAccountDaoProvider = loggedAccountDaoProvider;
    this.tgtDaoProvider = tgtDaoProvider;
    this.personDataStoreProvider = personDataStoreProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.mapToPersonProvider = mapToPersonProvider;
    this.mapToAccountProvider = mapToAccountProvider;
  }

  @Override
  public LoginDataRepository get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later
    // providers are never asked.
    return newInstance(loggedAccountDaoProvider.get(), tgtDaoProvider.get(), personDataStoreProvider.get(), accountDaoProvider.get(), mapToPersonProvider.get(), mapToAccountProvider.get());
  }

  /**
   * Static and needs no factory or providers; callers pass already-built dependencies in
   * constructor order.
   */
  public static LoginDataRepository newInstance(ILoggedAccountDao loggedAccountDao, ITgtDao tgtDao,
      IPersonDataStore personDataStore, IAccountDao accountDao, MapToPerson mapToPerson,
      MapToAccount mapToAccount) {
    return new LoginDataRepository(loggedAccountDao, tgtDao, personDataStore, accountDao, mapToPerson, mapToAccount);
  }
}
