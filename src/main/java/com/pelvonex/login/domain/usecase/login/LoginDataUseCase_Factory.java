/*
 * Builds LoginDataUseCase from a login data repository, a person data store and an account DAO.
 * get() reads the three provider fields and passes their values to newInstance(), which calls the
 * use case constructor in the same order.
 */
package com.pelvonex.login.domain.usecase.login;

import com.pelvonex.login.domain.logindata.ILoginDataRepository;
import com.pelvonex.store.database.room.account.IAccountDao;
import com.pelvonex.store.datastore.IPersonDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDataUseCase_Factory implements Factory<LoginDataUseCase> {
  private Provider<ILoginDataRepository> loginDataRepositoryProvider;

  private Provider<IPersonDataStore> personDataStoreProvider;

  private Provider<IAccountDao> accountDaoProvider;

  @Override
  public LoginDataUseCase get() {
    return newInstance(loginDataRepositoryProvider.get(), personDataStoreProvider.get(), accountDaoProvider.get());
  }

  /**
   * Call this directly when the three dependencies are already at hand; it does not touch the
   * provider fields.
   */
  public static LoginDataUseCase newInstance(ILoginDataRepository loginDataRepository,
      IPersonDataStore personDataStore, IAccountDao accountDao) {
    return new LoginDataUseCase(loginDataRepository, personDataStore, accountDao);
  }
}
