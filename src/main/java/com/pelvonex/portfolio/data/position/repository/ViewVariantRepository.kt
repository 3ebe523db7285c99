/*
 * Stores the open-positions view variant in a preferences DataStore and exposes it reactively.
 * Each stored preferences snapshot is mapped to a variant. When no valid name is stored, a random
 * variant is picked and written back; if that write fails, the failure is logged and the random
 * pick is still emitted. switchVariant and getCurrentVariant both start from the first observed
 * value.
 */
package com.pelvonex.portfolio.data.position.repository

import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.domain.usecase.position.GetRandomViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ViewVariantRepository @Inject constructor(
    private val logger: ILogger,
    private val getRandomViewVariant: GetRandomViewVariant,
    private val dataStore: RxDataStore<Preferences>
) : IViewVariantRepository {

    /**
     * Reads the current variant once, then stores its switched form; the Completable finishes when
     * the write does.
     */
    override fun switchVariant(): Completable = observeVariant().firstOrError()
        .flatMapCompletable { currentVariant -> writeVariant(currentVariant.switchVariant()).ignoreElement() }

    override fun getCurrentVariant(): Single<OpenPositionsViewVariant> = observeVariant().firstOrError()

    /**
     * Writing a random pick makes the store emit again. The stored name is then read as
     * non-random, and distinctUntilChanged drops the repeated variant.
     */
    override fun observeVariant(): Observable<OpenPositionsViewVariant> = dataStore.data()
        .map { it[ViewVariantKey].toObserveData() ?: randomObserveData() }
        .concatMapSingle(::getVariantOrSetIfRandom)
        .toObservable()
        .distinctUntilChanged()

    private fun randomObserveData(): ObserveViewVariantData = ObserveViewVariantData(
        variant = getRandomViewVariant.pickRandomViewVariant(),
        isRandom = true,
    )

    private fun getVariantOrSetIfRandom(data: ObserveViewVariantData) =
        if (data.isRandom) {
            writeVariant(data.variant)
                .map { data.variant }
                .onErrorReturn { logErrorAndFallback(data, it) }
        } else {
            Single.fromCallable { getVariant(data) }
        }

    private fun logErrorAndFallback(data: ObserveViewVariantData, it: Throwable): OpenPositionsViewVariant {
        logger.logWarningException(it)
        return data.variant
    }

    private fun getVariant(data: ObserveViewVariantData) = data.variant

    /**
     * When fromName gives null, this returns null and observeVariant falls back to a random pick.
     */
    private fun String?.toObserveData(): ObserveViewVariantData? = OpenPositionsViewVariant.fromName(this)
        ?.let { ObserveViewVariantData(variant = it, isRandom = false) }

    private fun writeVariant(variant: OpenPositionsViewVariant): Single<Preferences> = dataStore
        .updateDataAsync { it.writeVariantTo(variant) }

    private fun Preferences.writeVariantTo(variant: OpenPositionsViewVariant) = Single.fromCallable { withVariant(variant) }

    /**
     * Copies the preferences into a mutable form so the name can be set. The stored name is what
     * toObserveData later resolves through fromName.
     */
    private fun Preferences.withVariant(variant: OpenPositionsViewVariant): Preferences =
        toMutablePreferences().apply { this[ViewVariantKey] = variant.name }

    private companion object {
        private data class ObserveViewVariantData(val variant: OpenPositionsViewVariant,val isRandom: Boolean)

        private val ViewVariantKey = stringPreferencesKey("OPEN_POSITIONS_VIEW_VARIANT")
    }
}
