/*
 * Wraps Room's generated settings DAO behind the same interface, so callers keep the DAO contract.
 * Each method starts from emitUnitOn(schedulers) and only builds the Room call inside the flatMap.
 * The query is therefore created after that first emission arrives, on whatever thread it uses,
 * not when the method is called.
 */
package com.pelvonex.xmobile2.data.instruments.settings.db

import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstrumentSettingsDaoBackground @Inject constructor(
  database: ApplicationDataBase,
  private val schedulers: ISchedulersFacade
) : IInstrumentSettingsDao {

  /**
   * The database is asked for its DAO only on first use and then reused, so constructing this
   * singleton does not touch the database.
   */
  private val instrumentSettingsDao: IInstrumentSettingsDao by lazy {
    database.getInstrumentSettingsDao()
  }

  override fun saveSettings(instrumentSettings: InstrumentSettings): Completable {
    // flatMapCompletable lets the insert finish as a Completable once the unit item has been
    // mapped into Room's own Completable.
    return emitUnitOn(schedulers)
      .flatMapCompletable {
        instrumentSettingsDao.saveSettings(instrumentSettings = instrumentSettings)
      }
  }

  override fun loadSettings(accountId: String, instrumentId: String): Single<InstrumentSettings> {
    return emitUnitOn(schedulers)
      .flatMap {
        instrumentSettingsDao.loadSettings(accountId = accountId, instrumentId = instrumentId)
      }
  }

  /**
   * The returned stream keeps emitting for as long as Room's Observable does, not just once.
   */
  override fun observeSettings(accountId: String, instrumentId: String): Observable<InstrumentSettings> {
    return emitUnitOn(schedulers)
      .flatMapObservable {
        instrumentSettingsDao.observeSettings(accountId = accountId, instrumentId = instrumentId)
      }
  }
}
