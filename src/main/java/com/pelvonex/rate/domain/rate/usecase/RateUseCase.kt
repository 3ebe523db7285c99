/*
 * Exposes the rating flow to callers and decides which entry point may show the satisfaction
 * sheet. Calls that record events or count starts go straight to the repository. Both show methods
 * zip the repository's eligibility check with the onboarding flag, then filter, so they complete
 * empty rather than emit when the sheet must not appear. The popular-filter feature flag splits
 * them: with it enabled only the menu path can emit, and with it disabled only the start path can.
 */
package com.pelvonex.rate.domain.rate.usecase

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.rate.domain.rate.repository.IRateRepository
import com.pelvonex.rate.ui.dialog.rate.satisfaction.SatisfactionBottomSheetDialog
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.ratecommon.ISatisfactionDialog
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class RateUseCase @Inject constructor(
    private val featureAvailabilityUseCase: IFeatureAvailabilityUseCase,
    private val rateRepository: IRateRepository,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
) : IRateUseCase {

    override fun requestRate(): Completable {
        return rateRepository.setRateDialogTime()
    }

    override fun markRateCompleted(): Completable {
        return rateRepository.setRated()
    }

    /**
     * Despite the getter-like name, each subscription increments and persists the start counter
     * and emits the new value.
     */
    override fun getRateState(): Single<Long> {
        return rateRepository.increaseCounter()
    }

    override fun showOnMenuClick(): Maybe<ISatisfactionDialog> {
        return Singles
            .zip(
                rateRepository.shouldShowRate(),
                newOnboardingEnabledUseCase.observeNewOnboardingEnabled()
            )
            .filter { (shouldShowRate, isNewOnboardingEnabled) ->
                shouldShowRate &&
                    featureAvailabilityUseCase.isHotInstrumentsPopularFilterEnabled() &&
                    !isNewOnboardingEnabled
            }
            .map {
                // A fresh sheet instance is built for each emission, so callers never share dialog
                // state.
                SatisfactionBottomSheetDialog()
            }
    }

    override fun showOnStart(): Maybe<ISatisfactionDialog> {
        return Singles
            .zip(
                rateRepository.shouldShowRate(),
                newOnboardingEnabledUseCase.observeNewOnboardingEnabled()
            )
            .filter { (shouldShowRate, isNewOnboardingEnabled) ->
                shouldShowRate &&
                    featureAvailabilityUseCase.isHotInstrumentsPopularFilterEnabled().not() &&
                    !isNewOnboardingEnabled
            }
            .map {
                SatisfactionBottomSheetDialog()
            }
    }
}
