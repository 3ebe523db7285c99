/*
 * Room DAO for per-account, per-instrument settings rows, exposing RxJava types. Writes return
 * Completable, one-shot reads return Single, and observeSettings returns an Observable that stays
 * subscribed to the table.
 */
package com.pelvonex.xmobile2.data.instruments.settings.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IInstrumentSettingsDao {
  /**
   * A row with the same accountId and instrumentId overwrites the existing one, so this call both
   * creates and updates.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveSettings(instrumentSettings: InstrumentSettings): Completable

  /**
   * As a Room Single, this signals an error rather than emitting when no row matches the pair.
   */
  @Query("SELECT * FROM InstrumentSettings WHERE accountId = :accountId AND instrumentId = :instrumentId")
  fun loadSettings(accountId: String, instrumentId: String): Single<InstrumentSettings>

  @Query("SELECT * FROM InstrumentSettings WHERE accountId = :accountId AND instrumentId = :instrumentId")
  fun observeSettings(accountId: String, instrumentId: String): Observable<InstrumentSettings>
}
