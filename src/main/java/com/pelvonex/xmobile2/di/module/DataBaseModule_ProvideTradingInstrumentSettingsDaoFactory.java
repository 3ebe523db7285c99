/*
 * Dagger factory for ITradingInstrumentSettingsDao. get asks applicationDataBaseProvider for the
 * database and passes it to DataBaseModule.provideTradingInstrumentSettingsDao, which returns the
 * DAO. checkNotNullFromProvides turns a null from the module into NullPointerException.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao;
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
public final class DataBaseModule_ProvideTradingInstrumentSettingsDaoFactory implements Factory<ITradingInstrumentSettingsDao> {
  private DataBaseModule module;

  /**
   * Queried on every get, so each DAO request also resolves the database binding, under whatever
   * scope the component applies to it.
   */
  private Provider<ApplicationDataBase> applicationDataBaseProvider;

  @Override
  public ITradingInstrumentSettingsDao get() {
    return provideTradingInstrumentSettingsDao(module, applicationDataBaseProvider.get());
  }

  public static ITradingInstrumentSettingsDao provideTradingInstrumentSettingsDao(DataBaseModule instance, ApplicationDataBase applicationDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradingInstrumentSettingsDao(applicationDataBase));
  }
}
