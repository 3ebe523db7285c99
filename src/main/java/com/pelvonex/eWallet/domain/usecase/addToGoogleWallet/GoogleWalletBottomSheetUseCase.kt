/*
 * Decides whether the add-to-Google-Wallet bottom sheet should appear, and records that it was
 * shown, by keeping one persisted person id. The check returns true only when the feature flag is
 * on and the logged-in id differs from the stored one or none is stored. Both methods run on the
 * IO dispatcher and turn an IOException into a logged feature error.
 */
package com.pelvonex.eWallet.domain.usecase.addToGoogleWallet

import javax.inject.Inject
import androidx.datastore.core.DataStore
import com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

internal class GoogleWalletBottomSheetUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val dataStore: DataStore<AddToGoogleWalletBottomSheetDataModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val featureFlagProvider: IFeatureFlagsProviderUseCase,
    private val logger: ILogger
) : IGoogleWalletBottomSheetUseCase {

    private suspend fun isGoogleWalletFeatureFlagEnabled(): Boolean =
        featureFlagProvider.getFeatureFlag(Feature.EWALLET_GOOGLE_WALLET).await()

    override suspend fun shouldShowBottomSheet(): Boolean {
        return withContext(dispatcherProvider.io) {
            try {
                val personId = loginDataUseCase.getPermissions().await().personId
                val dataStoreValue = dataStore.data.first().personId
                val isEnabledUnderFeatureFlag = isGoogleWalletFeatureFlagEnabled()

                // With the flag on: stored A and current A gives false, current B gives true, and
                // nothing stored gives true.
                if (!isEnabledUnderFeatureFlag) return@withContext false

                // Show again unless the sheet was already shown for this person
                personId != dataStoreValue || dataStoreValue == null
            } catch (e: IOException) {
                // This throws if the coroutine was cancelled, so a cancellation is not logged as a
                // feature error.
                coroutineContext.ensureActive()
                logger.logFeatureError(e, FeatureKey.EWALLET)

                false
            }
        }
    }

    override suspend fun saveBottomSheetShown() {
        withContext(dispatcherProvider.io) {
            try {
                val personId = loginDataUseCase.getPermissions().await().personId
                // The whole model is replaced with the current id, so only the last person is
                // remembered: switching users from A to B and back to A shows the sheet to A
                // again.
                dataStore.updateData {
                    AddToGoogleWalletBottomSheetDataModel(
                        personId = personId
                    )
                }
            } catch (e: IOException) {
                coroutineContext.ensureActive()
                logger.logFeatureError(e, FeatureKey.EWALLET)
            }
        }
    }
}
