/*
 * Handles an incoming deeplink in two stages: handleDeeplink resolves it through IDeeplinkUseCase
 * and stores the directions in the repository, and getDirections later hands them out until
 * consumed.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase
import com.pelvonex.navigationCenter.IDeeplinkUseCase
import com.pelvonex.navigationCenter.deeplink.domain.analytics.StoreCampaignDataAndTrackAuid
import com.pelvonex.navigationCenter.deeplink.domain.repository.IDeeplinkRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx3.await

/**
 * Stores the deeplink's campaign data, then keeps its directions for [getDirections].
 */
class DeeplinkHandlerUseCase @Inject constructor(
    private val repository: IDeeplinkRepository,
    private val storeCampaignDataAndTrackAuid: StoreCampaignDataAndTrackAuid,
    private val deeplinkUseCase: IDeeplinkUseCase,
) : IDeeplinkHandlerUseCase {

    override suspend fun handleDeeplink(deeplink: Uri): Boolean {
        // Campaign data is stored before resolving, so it is recorded even for links that fail to
        // resolve.
        storeCampaignDataAndTrackAuid(deeplink)
        val directions = try {
            deeplinkUseCase.resolveDeeplink(deeplink).await()
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates rather than being reported as an
            // unresolved link.
            throw cancellation
        } catch (error: Exception) {
            // Any other failure, such as an unknown deeplink, yields false and leaves the
            // repository untouched.
            return false
        }
        repository.setDeeplink(directions)
        return true
    }

    override fun getDirections(): NavDirections? = repository.consumeDeeplink()
}
