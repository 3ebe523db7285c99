/*
 * Holds the optional initial account id for the exchange proxy screen, read back from an arguments
 * bundle.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExchangeProxyFragmentArgs(
    val initialAccountId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeProxyFragmentArgs {
            bundle.classLoader = ExchangeProxyFragmentArgs::class.java.classLoader
            return ExchangeProxyFragmentArgs(
                initialAccountId = bundle.getString("initialAccountId")
            )
        }
    }
}
