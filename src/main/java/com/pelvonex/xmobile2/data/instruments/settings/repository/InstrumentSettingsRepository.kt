/*
 * Keeps per-account, per-instrument trade preferences (market volume, pending volume, whether
 * details are shown) in a DAO and exposes them as reactive streams. Each read or write first takes
 * the account id from the last login. It then makes sure a stored row exists, seeding it from the
 * instrument's default lot volumes, before observing the DAO. Setters take one snapshot of the
 * observed settings, apply a copy-based change and save the result. Getters map the stream to one
 * field and drop repeats.
 */
package com.pelvonex.xmobile2.data.instruments.settings.repository

import javax.inject.Inject
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.xmobile2.data.instruments.settings.InstrumentSettings
import com.pelvonex.xmobile2.data.instruments.settings.db.IInstrumentSettingsDao
import com.pelvonex.xmobile2.data.instruments.settings.mapper.toDbInstrumentSettings
import com.pelvonex.xmobile2.data.instruments.settings.mapper.toInstrumentSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Singleton

@Singleton
internal class InstrumentSettingsRepository @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val instrumentSettingsDao: IInstrumentSettingsDao,
    private val instrumentRepository: IInstrumentRepository,
    logger: ILogger,
) : ObservableCache(logger = logger), IInstrumentSettingsRepository {

    /**
     * Uses the instrument's default market and pending lot volumes, and starts with details
     * hidden.
     */
    private fun createDefault(accountId: String, instrumentId: String): Single<InstrumentSettings> =
        getLotsSettings(instrumentId).map {
            InstrumentSettings(
                accountId = accountId,
                instrumentId = instrumentId,
                volumeMarket = it.marketVolumeParameters.default,
                volumePending = it.pendingVolumeParameters.default,
                showDetails = false,
            )
        }

    // When loading the stored settings fails, defaults built from the instrument's lot settings are saved instead.
    private fun createDefaultIfNotExist(accountId: String, instrumentId: String) =
        instrumentSettingsDao.loadSettings(accountId, instrumentId)
            .ignoreElement()
            .onErrorResumeNext {
                // If reading the instrument's lot settings fails, or the save fails, that error
                // reaches the caller and nothing is observed.
                createDefault(accountId, instrumentId).flatMapCompletable { upsertSettings(it) }
            }

    /**
     * andThen subscribes to the DAO stream only after the existence check or default save
     * completes, so observers start from a stored row.
     */
    private fun observeSettings(instrumentId: String): Observable<InstrumentSettings> =
        loginDataUseCase.getLastLogin()
            .flatMapObservable { accountId ->
                createDefaultIfNotExist(accountId, instrumentId)
                    .andThen(instrumentSettingsObservable(accountId, instrumentId))
            }

    /**
     * firstOrError uses only the first instrument emission and errors if the stream completes
     * without one.
     */
    private fun getLotsSettings(instrumentId: String): Single<LotsSettings> =
        instrumentRepository.observeInstrument(instrumentId).firstOrError().map { it.lotsSettings }

    private fun instrumentSettingsObservable(
        accountId: String,
        instrumentId: String,
    ): Observable<InstrumentSettings> =
        instrumentSettingsDao.observeSettings(accountId, instrumentId).map { it.toInstrumentSettings() }

    private fun upsertSettings(settings: InstrumentSettings): Completable =
        instrumentSettingsDao.saveSettings(settings.toDbInstrumentSettings())

    /**
     * firstOrError takes one snapshot, so each call performs a single save rather than one save
     * per emission of the observed stream.
     */
    private fun updateSettings(
        instrumentId: String,
        update: (InstrumentSettings) -> InstrumentSettings,
    ): Completable =
        observeSettings(instrumentId)
            .firstOrError()
            .flatMapCompletable { upsertSettings(update(it)) }

    override fun setOrUpdateInstrumentShowDetails(instrumentId: String, showDetails: Boolean): Completable =
        updateSettings(instrumentId) { it.copy(showDetails = showDetails) }

    override fun setOrUpdateInstrumentMarketVolume(instrumentId: String, volume: BigDecimal): Completable =
        updateSettings(instrumentId) { it.copy(volumeMarket = volume) }

    /**
     * Changes to other fields do not re-emit, and BigDecimal equality counts scale, so 1.0
     * followed by 1.00 emits twice.
     */
    override fun getInstrumentMarketVolume(instrumentId: String): Observable<BigDecimal> =
        observeSettings(instrumentId)
            .map { it.volumeMarket }
            .distinctUntilChanged()

    override fun getInstrumentShowDetails(instrumentId: String): Observable<Boolean> =
        observeSettings(instrumentId)
            .map { it.showDetails }
            .distinctUntilChanged()

    /**
     * Both volumes change in one copy, so this is a single read and save rather than two.
     */
    override fun setOrUpdateBothVolumes(
        instrumentId: String,
        marketVolume: BigDecimal,
        pendingVolume: BigDecimal,
    ): Completable = updateSettings(instrumentId) { it.copy(volumeMarket = marketVolume, volumePending = pendingVolume) }

    override fun getInstrumentPendingVolume(instrumentId: String): Observable<BigDecimal> =
        observeSettings(instrumentId)
            .map { it.volumePending }
            .distinctUntilChanged()

    /**
     * Leaves the market volume and showDetails as stored and replaces only the pending volume.
     */
    override fun setOrUpdateInstrumentPendingVolume(instrumentId: String, volume: BigDecimal): Completable =
        updateSettings(instrumentId) { it.copy(volumePending = volume) }
}
