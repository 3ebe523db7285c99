/*
 * Decides where an investment plans notification leads. When the account configuration enables the
 * savings portfolio, the SAVINGS_PORTFOLIO feature flag is on, and the redirect carries an id, it
 * opens that plan's overview. Otherwise it falls back to trading.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewFromNotificationDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import com.pelvonex.store.datastore.IAccountConfigurationDataStore
import io.reactivex.rxjava3.core.Single

internal class GetInvestmentPlansDirectionUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val accountConfigurationDataStore: IAccountConfigurationDataStore
) {

    /**
     * zip waits for both sources and requires both to be true. An error from either one becomes
     * false instead of failing the navigation.
     */
    private fun isInvestmentPlansEnabled(): Single<Boolean> = Single
        .zip(
            accountConfigurationDataStore.getAccountConfiguration(),
            featureFlagsProviderUseCase.getFeatureFlag(Feature.SAVINGS_PORTFOLIO)
        ) { isVisible, featureFlags ->
            isVisible.savingsPortfolioEnabled && featureFlags
        }
        .onErrorReturnItem(false)

    fun getDirection(notificationRedirect: NotificationRedirect): Single<NavDirections> =
        isInvestmentPlansEnabled()
            .map { isEnabled ->
                val id = notificationRedirect.notificationId
                // Example: when enabled, id "42" opens plan 42, while a null or "  " id returns
                // TradingDirection. A non-numeric id such as "abc" makes toInt throw inside map,
                // so the Single errors; onErrorReturnItem covers only the flag check.
                if (isEnabled && !id.isNullOrBlank()) {
                    InvestmentPlanOverviewFromNotificationDirection(id.toInt())
                } else {
                    TradingDirection()
                }
            }
}
