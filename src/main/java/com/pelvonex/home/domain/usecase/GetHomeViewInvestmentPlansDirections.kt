package com.pelvonex.home.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.homeCommon.domain.model.InvestmentPlansNavigationContext
import com.pelvonex.homeCommon.domain.model.PromotionState
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewInvestmentPlansDirections
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import javax.inject.Inject

/**
 * Turns the investment plans tile's navigation context into a direction; null means no navigation.
 * The plans open outside the save section (not a save child), as the retirement tile's do; the plans
 * flow itself then shows the list, the overview or the creation start.
 */
class GetHomeViewInvestmentPlansDirections @Inject constructor(private val logger: ILogger) :
    IGetHomeViewInvestmentPlansDirections {

    override suspend fun invoke(
        navigationContext: InvestmentPlansNavigationContext,
    ): NavDirections? {
        return when (navigationContext) {
            InvestmentPlansNavigationContext.Data -> InvestmentPlansDirection(saveChild = false)
            is InvestmentPlansNavigationContext.Promotion -> when (navigationContext.state) {
                // As for retirement, an unknown state is logged and yields no navigation.
                PromotionState.UNKNOWN -> {
                    logger.logWarningException(Throwable("Invalid status equal to: ${navigationContext.state}"))
                    null
                }
                else -> InvestmentPlansDirection(saveChild = false)
            }
        }
    }
}
