/*
 * Contract for launching the workflow; apiUrl defaults to "", so callers may omit it.
 */
package com.pelvonex.fourthline.ui.navigation

import android.content.Context
import com.welrora.networking.NetworkEnvironment

interface IFourthlineStarter {
    fun launch(
        context: Context,
        validationCode: String,
        networkEnvironment: NetworkEnvironment,
        apiUrl: String = "",
    )
}
