/*
 * Logs each emitted item verbosely as onNext, using the label stored in labelRef by the subscribe
 * consumer sharing that ref.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat2(private val logger: ILogger,
                              private val labelRef: Ref.ObjectRef<String>) : Consumer<Any> {
        override fun accept(it: Any) {
            logger.logVerbose("${labelRef.element} onNext => $it")
        }
    }
