/*
 * Turns web-related deeplink strings into a WebFragmentDirection that carries a command
 * parcelable. matchesDeeplink treats the WebView destination as a substring test on "/webview/"
 * and every other listed destination as an exact match. resolveCommand then picks the parcelable:
 * a custom URL for web views, a deposit command, or the account command. When resolveCommand
 * returns null, resolveDirection emits a DeeplinkGetParcelableException instead of a direction.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.parcelable

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.deeplink.domain.destinations.parcelable.WebFragmentDestination
import com.pelvonex.navigationCenter.deeplink.domain.exception.DeeplinkGetParcelableException
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WebFragmentDeeplinkDirectionUseCase @Inject constructor() :
    IGetDeeplinkParcelableDirectionUseCase {

    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> {
        // The command is resolved eagerly, and only the direction construction is deferred to
        // subscription.
        val parcelable = resolveCommand(deeplinkStock)
        return if (parcelable != null) {
            Single.fromCallable { createWebDirection(parcelable) }
        } else {
            Single.error(DeeplinkGetParcelableException(deeplinkStock))
        }
    }

    override fun matchesDeeplink(deeplinkStock: String): Boolean =
        WebFragmentDestination.DeeplinkDestinations.getDestinations().any { destination ->
            if (destination == WebFragmentDestination.DeeplinkDestinations.WebView.destination) {
                deeplinkStock.contains("/webview/")
            } else {
                deeplinkStock == destination
            }
        }

    /**
     * A parcelable that is not a WebCommand is passed on as a null argument instead of failing the
     * cast.
     */
    private fun createWebDirection(parcelable: Parcelable?): NavDirections =
        WebFragmentDirection(parcelable as? WebCommand)

    fun resolveCommand(deeplinkStock: String): Parcelable? =
        when {
            // The web-view check comes first, so a string containing it never reaches the exact
            // deposit or account checks below.
            deeplinkStock.contains(WebFragmentDestination.DeeplinkDestinations.WebView.destination) -> {
                CustomUrl(
                    title = "",
                    url = extractWebViewUrl(deeplinkStock)
                )
            }

            deeplinkStock == WebFragmentDestination.DeeplinkDestinations.Deposit.destination -> {
                DepositMoney()
            }

            deeplinkStock == WebFragmentDestination.DeeplinkDestinations.MyAccount.destination -> {
                MyAccount
            }
            else -> {
                null
            }
        }

    /**
     * Returns the text after the first "/webview/", so "app/webview/page" gives "page". Without
     * the marker, the whole string comes back unchanged.
     */
    private fun extractWebViewUrl(deeplinkStock: String): String {
        return deeplinkStock.substringAfter("/webview/")
    }
}
