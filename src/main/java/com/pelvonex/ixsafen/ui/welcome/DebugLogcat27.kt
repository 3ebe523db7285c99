/*
 * Logs a failure at error level with the Throwable attached and the label from the shared labelRef
 * as prefix.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat27(private val logger: ILogger, private val labelRef: Ref.ObjectRef<String>
) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logger.logErrorMessage(it, "${labelRef.element} onError => $it")
        }
    }
