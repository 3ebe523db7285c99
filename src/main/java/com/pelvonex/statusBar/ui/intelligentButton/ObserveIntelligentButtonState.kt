/*
 * Turns the account status stream into button states. Each status is resolved to an action and
 * then built into a state by the factory. A hidden empty state is emitted first, before any status
 * arrives. An upstream error is logged and replaced by that same empty state.
 */
package com.pelvonex.statusBar.ui.intelligentButton

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.statusBar.error.IntelligentButtonException
import com.pelvonex.statusBarCommon.IGetAccountStatus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ObserveIntelligentButtonState @Inject constructor(
  private val getAccountStatus: IGetAccountStatus,
  private val getIntelligentButtonAction: GetIntelligentButtonAction,
  private val intelligentButtonStateFactory: IntelligentButtonStateFactory,
  private val logger: ILogger,
) : IObserveIntelligentButtonState {
  override operator fun invoke(): Observable<IntelligentButtonState> =
    getAccountStatus
      .getAccountStatus(isHome = false)
      .map {
        val action = this@ObserveIntelligentButtonState.getIntelligentButtonAction.resolveAction(it)
        intelligentButtonStateFactory.createState(it, action)
      }.onErrorReturn {
        // onErrorReturn emits this one item and then completes, so no further statuses are
        // observed after a failure.
        logger.logFeatureError(IntelligentButtonException(it), featureKey = FeatureKey.ONE_APP)
        intelligentButtonStateFactory.createEmptyState()
      }.startWithItem(intelligentButtonStateFactory.createEmptyState())
}
