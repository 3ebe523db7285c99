/*
 * Room DAO for ChartSettings rows whose id is accountId followed by instrumentId. Reads come back
 * as RxJava streams and writes as Completables. saveIndicators and saveShapes first read the row,
 * insert and re-read a default row when the fetched id is null, then update one column by that id.
 */
package com.pelvonex.store.database.room.chartsettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IChartSettingsDao {
    /**
     * SQL || concatenates the two arguments, giving the same key as ChartSettings(accountId +
     * instrumentId): account "A1" with instrument "EURUSD" matches id "A1EURUSD".
     */
    @Query(
        """
        SELECT * FROM ChartSettings
        WHERE id = :accountId || :instrumentId
        LIMIT 1
        """,
    )
    /**
     * A Room Observable re-queries and emits again whenever the ChartSettings table changes.
     */
    fun observeSettings(
        accountId: String,
        instrumentId: String,
    ): Observable<ChartSettings>

    @Query(
        """
        SELECT * FROM ChartSettings
        WHERE id = :accountId || :instrumentId
        LIMIT 1
        """,
    )
    /**
     * One-shot read; a Room Single signals an error when no row matches.
     */
    fun getSettings(
        accountId: String,
        instrumentId: String,
    ): Single<ChartSettings>

    /**
     * On a conflicting key, the old row is replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSettings(chartSettings: ChartSettings): Completable

    /**
     * Takes the already combined id; when no row has it, nothing changes and the Completable still
     * completes.
     */
    @Query(
        """
        UPDATE ChartSettings
        SET indicators = :indicators
        WHERE id = :settingsId
        """,
    )
    fun updateIndicators(
        settingsId: String,
        indicators: List<ChartIndicator>,
    ): Completable

    @Query(
        """
        UPDATE ChartSettings
        SET shapes = :shapes
        WHERE id = :settingsId
        """,
    )
    fun updateShapes(
        settingsId: String,
        shapes: List<ChartShape>,
    ): Completable

    /**
     * Updates by the concatenated key, like the reads; with no matching row it completes without
     * changing anything.
     */
    @Query(
        """
        UPDATE ChartSettings
        SET chartType = :chartType
        WHERE id = :accountId || :instrumentId
        """,
    )
    fun updateChartType(
        accountId: String,
        instrumentId: String,
        chartType: Int,
    ): Completable

    @Query(
        """
        UPDATE ChartSettings
        SET periodInMinutes = :chartPeriod
        WHERE id = :accountId || :instrumentId
        """,
    )
    fun updateChartPeriod(
        accountId: String,
        instrumentId: String,
        chartPeriod: Int,
    ): Completable

    @Query(
        """
        UPDATE ChartSettings
        SET chartPriceMode = :chartPriceMode
        WHERE id = :accountId || :instrumentId
        """,
    )
    fun updateChartPriceMode(
        accountId: String,
        instrumentId: String,
        chartPriceMode: Int,
    ): Completable

    @Query(
        """
        UPDATE ChartSettings
        SET isPointerEnabled = :enabled
        WHERE id = :accountId || :instrumentId
        """,
    )
    fun updateEnabled(
        accountId: String,
        instrumentId: String,
        enabled: Boolean,
    ): Completable

    /**
     * The read, the optional insert and the update run in sequence, and any error in them fails
     * the returned Completable.
     */
    fun saveIndicators(
        accountId: String,
        instrumentId: String,
        indicators: List<ChartIndicator>,
    ) = getSettings(accountId, instrumentId)
        .flatMapObservable { vals ->
            val id = vals.id
            if (id != null) {
                // The row already has an id, so it is passed on unchanged with no insert.
                Observable.just(id to vals)
            } else {
                // Stores a default row keyed by the concatenation, then reads it back so its id
                // comes from the database.
                insertSettings(ChartSettings(accountId + instrumentId))
                    .andThen(getSettings(accountId, instrumentId))
                    .flattenAsObservable { newVal ->
                        listOf(newVal.id to newVal)
                    }
            }
        }.firstOrError()
        .flatMapCompletable {
            // The !! throws if the re-read id is still null, which fails the Completable.
            updateIndicators(it.first!!, indicators)
        }

    /**
     * Same read, insert and update sequence as saveIndicators, but it writes the shapes column and
     * takes the id by destructuring the pair.
     */
    fun saveShapes(
        accountId: String,
        instrumentId: String,
        shapes: List<ChartShape>,
    ) = getSettings(accountId, instrumentId)
        .flatMapObservable { vals ->
            val id = vals.id
            if (id != null) {
                Observable.just(id to vals)
            } else {
                insertSettings(ChartSettings(accountId + instrumentId))
                    .andThen(getSettings(accountId, instrumentId))
                    .flattenAsObservable { newVal ->
                        listOf(newVal.id to newVal)
                    }
            }
        }.firstOrError()
        .flatMapCompletable { (id) ->
            updateShapes(
                id!!,
                shapes,
            )
        }
}
