/*
 * Starts Flipper once the enable check passes and the device page size allows it. The client is
 * Lazy, so its construction and plugin registration happen only after SoLoader has been
 * initialized, on the path that actually starts it.
 */
package com.pelvonex.monitoring.flipper.domain

import javax.inject.Inject
import android.app.Application
import android.system.Os
import android.system.OsConstants
import android.widget.Toast
import com.facebook.flipper.core.FlipperClient
import com.pelvonex.monitoring.flipper.IStartFlipperClient
import dagger.Lazy

class StartFlipperClient @Inject constructor(
    private val flipperClient: Lazy<FlipperClient>,
    private val shouldEnableFlipper: () -> Boolean,
    private val initSoLoader: () -> Unit,
    private val application: Application,
) : IStartFlipperClient {

    override fun start() {
        if(shouldEnableFlipper()) {
            // Skip Flipper on devices with a 16kB memory page size
            if (Os.sysconf(OsConstants._SC_PAGESIZE).toInt() == 16384) {
                Toast
                    .makeText(application, "Flipper is disabled on 16kB page size devices", Toast.LENGTH_LONG)
                    .show()
                return
            }

            // SoLoader must be initialized before the client is resolved, because the Android
            // Flipper client loads native code.
            initSoLoader()
            flipperClient.get().start()
        }
    }
}
