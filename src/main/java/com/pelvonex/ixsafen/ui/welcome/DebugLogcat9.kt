/*
 * Logs every emitted item verbosely as onNext, prefixed by the label that a subscribe consumer
 * sharing labelRef assigned.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat9(private val logger: ILogger,
                              private val labelRef: Ref.ObjectRef<String>) : Consumer<Any> {
        override fun accept(it: Any) {
            logger.logVerbose("${labelRef.element} onNext => $it")
        }
    }
