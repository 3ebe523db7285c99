/*
 * Decides whether the savings portfolio is shown by combining an account-level setting from the
 * configuration repository with the remote feature flag for that feature, and exposes the answer
 * as a single Boolean stream.
 */
package com.pelvonex.savingsportfolio.domain.usecase.savingsvisibility

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository
import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

internal class SavingsPortfolioVisibilityUseCase @Inject constructor(
    private val accountConfigurationRepository: IAccountConfigurationRepository,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
) : ISavingsPortfolioVisibilityUseCase {

    // Visible only when enabled for the account and by the feature flag; hidden on any error.
    override fun isSavingsPortfolioVisible(): Single<Boolean> {
        // Single.zip subscribes to both sources and combines them only after both succeed; if
        // either fails, the zip fails at once, so false is emitted without waiting for the other
        // source.
        return Single.zip(
            accountConfigurationRepository.isSavingsPortfolioEnabled(),
            featureFlagsProviderUseCase.getFeatureFlag(Feature.SAVINGS_PORTFOLIO),
            BiFunction { savingsPortfolioEnabled, savingsPortfolioFlag ->
                savingsPortfolioEnabled && savingsPortfolioFlag
            }
        ).onErrorReturnItem(false)
    }
}
