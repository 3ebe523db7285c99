package com.pelvonex.home.domain.usecase

import com.pelvonex.home.ui.mapper.MapToHomeActionState
import com.pelvonex.home.ui.model.HomeActionState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBarCommon.IGetAccountStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Use case for observing home action state.
 * Wraps statusBarCommon IGetAccountStatus and maps to feature-specific HomeActionState.
 * Errors are logged and HomeActionState.Unknown is emitted instead.
 */
internal class ObserveHomeActionState @Inject constructor(
    private val getAccountStatus: IGetAccountStatus,
    private val mapToHomeActionState: MapToHomeActionState,
    private val logger: ILogger,
) {
    operator fun invoke(): Flow<HomeActionState> {
        return getAccountStatus.getAccountStatus(isHome = true)
            .asFlow()
            .map { actionState -> mapToHomeActionState.map(actionState) }
            .catch {
                logger.logWarningException(it)
                // Upstream or mapping failures are logged, then Unknown is emitted once and the
                // flow completes with no further states. Exceptions thrown by the collector are
                // not caught here.
                emit(HomeActionState.Unknown)
            }
    }
}
