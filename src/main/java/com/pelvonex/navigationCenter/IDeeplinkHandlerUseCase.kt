package com.pelvonex.navigationCenter

import android.net.Uri
import androidx.navigation.NavDirections

/**
 * Interface for handling deeplink resolution and navigation directions.
 *
 * This interface provides both the ability to resolve deeplinks and access to their
 * corresponding navigation directions.
 */
interface IDeeplinkHandlerUseCase {

    /**
     * Handle deeplink so its directions can be read later via [getDirections].
     *
     * @param deeplink The URI to handle
     * @return whether the deeplink was handled
     */
    suspend fun handleDeeplink(deeplink: Uri): Boolean

    /**
     * Get the stored deeplink directions.
     *
     * @return The directions to the resolved destination, or null if there are none
     */
    fun getDirections(): NavDirections?
}
