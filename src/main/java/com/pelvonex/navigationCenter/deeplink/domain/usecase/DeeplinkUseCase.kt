/*
 * Dispatches a deeplink to the resolver whose matcher accepts the deeplink's path.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.IDeeplinkUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.IGetDeeplinkDirectionUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Hands the deeplink's path to the first use case that matches it; fails when none does.
 */
class DeeplinkUseCase @Inject constructor(
    private val set: Set<@JvmSuppressWildcards IGetDeeplinkDirectionUseCase>,
) : IDeeplinkUseCase {

    override fun resolveDeeplink(deeplink: Uri): Single<NavDirections> {
        // A URI with no path becomes an empty string, which only a resolver accepting the empty
        // string would match.
        val deeplinkStock = deeplink.path.orEmpty()
        // If two resolvers match, set iteration order picks one; with none, the Single fails with
        // IllegalArgumentException instead of throwing.
        return set.firstOrNull { it.matchesDeeplink(deeplinkStock) }?.resolveDirection(deeplinkStock)
            ?: Single.error(IllegalArgumentException("Unknown deeplink: $deeplink"))
    }
}
