package com.pelvonex.navigationCenter

import android.net.Uri
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single

/**
 * Interface for resolving deeplink URIs.
 */
interface IDeeplinkUseCase {
    /**
     * The out variance lets implementations return a Single of a concrete NavDirections subtype.
     */
    fun resolveDeeplink(deeplink: Uri): Single<out NavDirections?>
}
