package com.pelvonex.navigationCenter

import android.net.Uri
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single

/**
 * Interface for resolving deeplink URIs.
 */
interface IDeeplinkUseCase {
    /**
     * Fails when no area of the app handles the deeplink.
     */
    fun resolveDeeplink(deeplink: Uri): Single<NavDirections>
}
