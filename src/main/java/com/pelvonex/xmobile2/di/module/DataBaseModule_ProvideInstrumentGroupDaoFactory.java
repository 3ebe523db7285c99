/*
 * Dagger factory for IInstrumentGroupDao. get obtains the ApplicationDataBase from its provider
 * and hands it to DataBaseModule.provideInstrumentGroupDao, which yields the DAO; a null DAO
 * throws NullPointerException.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao;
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
public final class DataBaseModule_ProvideInstrumentGroupDaoFactory implements Factory<IInstrumentGroupDao> {
  private DataBaseModule module;

  /**
   * Read on each get, so the DAO always comes from the database instance the component currently
   * supplies.
   */
  private Provider<ApplicationDataBase> applicationDataBaseProvider;

  @Override
  public IInstrumentGroupDao get() {
    return provideInstrumentGroupDao(module, applicationDataBaseProvider.get());
  }

  public static IInstrumentGroupDao provideInstrumentGroupDao(DataBaseModule instance, ApplicationDataBase applicationDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentGroupDao(applicationDataBase));
  }
}
