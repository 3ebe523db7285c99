/*
 * Contract for routing a URL: handleUrl either acts on it or publishes it on one of three relays.
 */
package com.pelvonex.webview.domain.redirectHandler

import android.net.Uri

import com.jakewharton.rxrelay3.Relay

interface IRedirectHandlerUseCase {

    fun getUrlRelay(): Relay<String>
    fun getXstationRelay(): Relay<Uri>
    fun getPaymentRelay(): Relay<Unit>
    fun handleUrl(url: String)
}
