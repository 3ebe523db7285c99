/*
 * Decides whether refer-a-friend is offered by combining the REFER_FRIEND feature flag with a
 * separate availability check. refreshAvailability runs under refreshTimeout: it reads the flag
 * and asks the availability use case to refresh only when the flag is on. It logs any failure from
 * that refresh or a timeout as a warning and never rethrows. isReferFriendAvailable consults only
 * the flag, while isReferFriendPromoAvailable also requires getAvailability.isAvailable().
 */
package com.pelvonex.referFriend.domain.useCase

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.referFriend.domain.error.RefreshAvailabilityTimeoutException
import com.pelvonex.referFriend.domain.useCase.availability.IGetReferFriendAvailabilityUseCase
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

internal class IsReferFriendAvailableUseCase @Inject constructor(
    private val getAvailability: IGetReferFriendAvailabilityUseCase,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val logger: ILogger
) : IIsReferFriendAvailableUseCase {
    /**
     * A flag lookup error becomes false, so a failing flag source turns the feature off instead of
     * throwing.
     */
    private suspend fun fetchFeatureFlag() = featureFlagsProviderUseCase
        .getFeatureFlag(Feature.REFER_FRIEND)
        .onErrorReturn { false }
        .await()

    private suspend fun tryInvokeGetAvailability() {
        try {
            getAvailability.refreshAvailability()
        } catch (e: Exception) {
            logger.logWarningException(e)
        }
    }

    override suspend fun refreshAvailability() {
        // The block yields Unit on either branch, so a disabled flag still counts as finished.
        val availabilityStatus = withTimeoutOrNull(refreshTimeout) {
            if (fetchFeatureFlag()) tryInvokeGetAvailability()
        }

        // null means the refresh did not finish before the timeout
        if (availabilityStatus == null) logger.logWarningException(RefreshAvailabilityTimeoutException())
    }

    /**
     * Flag only; the availability check is not consulted here.
     */
    override suspend fun isReferFriendAvailable(): Boolean = fetchFeatureFlag()

    override suspend fun isReferFriendPromoAvailable(): Boolean {
        val isReferFriendFlagEnabled = fetchFeatureFlag()

        // Short-circuits, so isAvailable() is never called while the flag is off.
        val isReferFriendAvailable = isReferFriendFlagEnabled && getAvailability.isAvailable()
        return isReferFriendAvailable
    }
}
