/*
 * Reports that the consent screen was opened as an analytics event tagged with the agreement
 * action and the current retirement account type's name. If either the account-type lookup or the
 * tracking call throws IllegalStateException, a warning is logged and the method returns normally.
 */
package com.pelvonex.retirement.ui.consents.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

class ConsentsAnalytics @Inject constructor(
  private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
  private val getRetirementAccountType: GetRetirementAccountType,
  private val logger: ILogger,
) : IConsentsAnalytics {

  override fun trackRetirementTempOpened() {
    try {
      analyticsTrackerFacade.trackEvent(
        Event.OpenRetirementTemp(
          Param.Action.Agreement,
          Param.AccountType(getRetirementAccountType.getAccountType().name),
        ),
      )
    } catch (e: IllegalStateException) {
      // Only IllegalStateException is swallowed here; any other exception still propagates to the
      // caller.
      logger.logWarningException(e)
    }
  }
}
