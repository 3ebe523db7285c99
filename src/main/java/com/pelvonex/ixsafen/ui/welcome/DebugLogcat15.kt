/*
 * Logs a success value verbosely, prefixed by the label that an onSubscribe consumer sharing
 * labelRef last assigned.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat15(private val logger: ILogger, private val labelRef: Ref.ObjectRef<String>
) : Consumer<Any> {
        override fun accept(it: Any) {
            logger.logVerbose("${labelRef.element} onSuccess => $it")
        }
    }
