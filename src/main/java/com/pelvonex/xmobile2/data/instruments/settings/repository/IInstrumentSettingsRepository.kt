/*
 * Contract for reading and writing per-instrument trading volumes and the show-details flag.
 * Writes return Completable and reads return an Observable of a single field. Methods take only
 * instrumentId, so any account scoping is left to the implementation.
 */
package com.pelvonex.xmobile2.data.instruments.settings.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IInstrumentSettingsRepository {
  /**
   * Sets both volumes through a single Completable instead of two separate calls.
   */
  fun setOrUpdateBothVolumes(instrumentId: String, marketVolume: BigDecimal, pendingVolume: BigDecimal): Completable
  /**
   * The stored pending volume.
   */
  fun getInstrumentPendingVolume(instrumentId: String): Observable<BigDecimal>
  fun setOrUpdateInstrumentMarketVolume(instrumentId: String, volume: BigDecimal): Completable
  fun setOrUpdateInstrumentPendingVolume(instrumentId: String, volume: BigDecimal): Completable

  /**
   * Changes only the details flag, keyed by instrument.
   */
  fun setOrUpdateInstrumentShowDetails(instrumentId: String, showDetails: Boolean): Completable
  fun getInstrumentShowDetails(instrumentId: String): Observable<Boolean>

  /**
   * Market-volume counterpart to getInstrumentPendingVolume, streamed as an Observable.
   */
  fun getInstrumentMarketVolume(instrumentId: String): Observable<BigDecimal>
}
