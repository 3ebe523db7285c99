/*
 * Declares the analytics calls the web view screen makes, implemented by WebAnalyticsUseCase.
 */
package com.pelvonex.webview.domain.webAnalytics

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

interface IWebAnalyticsUseCase {
    fun trackRegisterRealSuccess()
    fun trackOpenChat()
    fun trackClose()
    fun trackWebCommand(webCommand: WebCommand)
}
