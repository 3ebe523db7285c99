package com.pelvonex.xmobile2.data.instruments.settings.repository

import com.pelvonex.xmobile2.data.instruments.settings.InstrumentSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

/**
 * Methods take only instrumentId, so the implementation chooses which account the settings belong
 * to.
 */
interface IInstrumentSettingsRepository {
  /**
   * Sets both volumes in one call instead of through the two single setters.
   */
  fun setVolumes(instrumentId: String, marketVolume: BigDecimal, pendingVolume: BigDecimal): Completable
  /**
   * The element type is left open.
   */
  fun observeVolumes(instrumentId: String): Observable<*>
  fun setMarketVolume(instrumentId: String, volume: BigDecimal): Completable
  fun setPendingVolume(instrumentId: String, volume: BigDecimal): Completable

  fun setShowDetails(instrumentId: String, showDetails: Boolean): Completable
  fun observeShowDetails(instrumentId: String): Observable<Boolean>

  fun observeSettings(instrumentId: String): Observable<InstrumentSettings>
}
