/*
 * Keeps one shared, cached stream of home tiles as domain models that can be restarted on demand.
 * A lazily built shared flow opens a server subscription when first collected. It maps each
 * response to content or loading and turns a failure into an error state. refresh sends a signal
 * that replaces the running subscription, and all collectors share one upstream that replays the
 * latest value.
 */
package com.pelvonex.home.data.repository

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.home.data.mapper.MapTileToDomain
import com.pelvonex.home.data.provider.IHomeDataProvider
import com.pelvonex.home.domain.model.Tiles
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import javax.inject.Inject

@Singleton
internal class HomeRepository @Inject constructor(
    homeDataProvider: IHomeDataProvider,
    dispatcherProvider: DispatcherProvider,
    private val mapTileToDomain: MapTileToDomain,
    private val logger: ILogger,
) : IHomeRepository {
    /**
     * With no replay or buffer, a refresh sent while nothing collects this flow is dropped.
     */
    private val refreshFlow = MutableSharedFlow<Unit>()

    /**
     * Sharing stops 500 ms after the last collector leaves and the replay cache is cleared at
     * once, so a later collector opens a new subscription instead of seeing an old value.
     */
    private val tiles: SharedFlow<Tiles> by lazy {
        // Emitting one signal at start lets the first subscription open without waiting for a
        // refresh.
        refreshFlow.onStart { emit(Unit) }
            .flatMapLatest {
                // Through flatMapLatest, each new signal cancels the running server stream and
                // opens a fresh one.
                homeDataProvider.subscribeTiles()
                    .map { status ->
                        when (status) {
                            is GrpcResponse.Data -> Tiles.Content(
                                tiles = status.data.tileList.mapNotNull { mapTileToDomain.mapTile(it) },
                                isError = status.data.hasErrorState(),
                                currency = status.data.currency,
                            )

                            is GrpcResponse.Reconnecting -> Tiles.Loading
                        }
                    }
                    .catch { cause ->
                        logger.logWarningException(cause)
                        // The inner stream ends after this, so tiles stay in Error until a refresh
                        // or a restart of sharing.
                        emit(Tiles.Error)
                    }
            }
            .shareIn(
                scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io),
                started = SharingStarted.WhileSubscribed(500L, 0L),
                replay = 1,
            )
    }

    override fun tiles(): Flow<Tiles> {
        return tiles
    }

    /**
     * Suspends until a tile state arrives, or returns the replayed value at once while sharing is
     * active.
     */
    override suspend fun firstTiles(): Tiles {
        return tiles.first()
    }

    override suspend fun refresh() {
        refreshFlow.emit(Unit)
    }
}
