/*
 * Resolves the path "/news" to a direction chosen by the HOME feature flag.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * With the home screen enabled the news list opens on its own; otherwise as the trading tab.
 */
class NewsGetDeeplinkDirectionUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
) : IGetDeeplinkDirectionUseCase {

    /**
     * map only transforms the flag value; an error from the flag lookup passes through and makes
     * the deeplink fail to resolve.
     */
    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> =
        featureFlagsProviderUseCase.getFeatureFlag(Feature.HOME).map { isHomeEnabled ->
            if (isHomeEnabled) {
                // Home enabled: the news list opens in bottom-navigation-with-status mode.
                NewsListDirection(NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS)
            } else {
                // Home disabled: the trading screen opens on its news page.
                TradingDirection(TradingDirection.Page.NEWS)
            }
        }

    /**
     * Whole-string equality; no subpaths under "/news" match.
     */
    override fun matchesDeeplink(deeplinkStock: String): Boolean = deeplinkStock == "/news"
}
