/*
 * Builds the IStoresHolder from the XAPI5 client, the Room GrandDatabase, the instrument DAO, a
 * schedulers facade and a logger through XAPI5Module.providesStoresHolder. get() resolves all five
 * providers in parameter order and delegates to the static method, which rejects a null result.
 * IStoresHolder is also the type the grand-data-provider factory consumes.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.backend.xapi.persistence.store.IStoresHolder;
import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.store.database.room.GrandDatabase;
import com.pelvonex.store.database.room.instrument.IInstrumentDao;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton, yet the class holds no cached value; sharing one holder relies on the
 * component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvidesStoresHolderFactory implements Factory<IStoresHolder> {
  private XAPI5Module module;

  private Provider<IXAPI5> xapi5Provider;

  private Provider<GrandDatabase> databaseProvider;

  private Provider<IInstrumentDao> instrumentDaoProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public IStoresHolder get() {
    // Arguments are evaluated left to right, so the XAPI5 client is requested before the database,
    // DAO, schedulers and logger.
    return providesStoresHolder(module, xapi5Provider.get(), databaseProvider.get(), instrumentDaoProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  public static IStoresHolder providesStoresHolder(XAPI5Module instance, IXAPI5 xapi5,
      GrandDatabase database, IInstrumentDao instrumentDao, ISchedulersFacade schedulersFacade,
      ILogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoresHolder(xapi5, database, instrumentDao, schedulersFacade, logger));
  }
}
