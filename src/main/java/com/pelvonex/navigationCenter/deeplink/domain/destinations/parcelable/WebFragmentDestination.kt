/*
 * Holds the web fragment's deeplink path strings as enum entries and hands them out as a plain
 * list.
 */
package com.pelvonex.navigationCenter.deeplink.domain.destinations.parcelable

object WebFragmentDestination {
    enum class DeeplinkDestinations(val destination: String) {
        Deposit("/deposit"),
        MyAccount("/myAccount"),
        WebView("/webview/")
        ;

        companion object {
            /**
             * Built once, on first access, in declaration order: "/deposit", "/myAccount",
             * "/webview/".
             */
            private val webFragmentDeeplinkDestinations: List<String> by lazy {
                entries.map { it.destination }
            }

            fun getDestinations(): List<String> = webFragmentDeeplinkDestinations
        }
    }
}
