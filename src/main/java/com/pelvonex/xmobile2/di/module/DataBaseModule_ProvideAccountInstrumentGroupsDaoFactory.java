/*
 * Dagger factory for IAccountInstrumentGroupsDao. get fetches the ApplicationDataBase from its
 * provider and passes it to DataBaseModule.provideAccountInstrumentGroupsDao, so the DAO comes
 * from that database. A null DAO from the module throws NullPointerException.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao;
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBaseModule_ProvideAccountInstrumentGroupsDaoFactory implements Factory<IAccountInstrumentGroupsDao> {
  private DataBaseModule module;

  /**
   * Asked on every get, so each DAO request also goes through the database binding and whatever
   * scope the component gives it.
   */
  private Provider<ApplicationDataBase> applicationDataBaseProvider;

  @Override
  public IAccountInstrumentGroupsDao get() {
    return provideAccountInstrumentGroupsDao(module, applicationDataBaseProvider.get());
  }

  public static IAccountInstrumentGroupsDao provideAccountInstrumentGroupsDao(DataBaseModule instance, ApplicationDataBase applicationDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInstrumentGroupsDao(applicationDataBase));
  }
}
