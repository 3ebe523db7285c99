/*
 * On subscription, draws the next numbered label for id from describeInstance and logs the
 * Disposable verbosely.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat25(private val labelRef: Ref.ObjectRef<String>,
                              private val id: String,
                              private val logger: ILogger) : Consumer<Disposable> {
        override fun accept(it: Disposable) {
            // Shared-ref holders read this label afterwards, so it must be assigned before they
            // log anything.
            labelRef.element = describeInstance(id)
            logger.logVerbose("${labelRef.element} onSubscribe => $it")
        }
    }
