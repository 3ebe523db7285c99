/*
 * Logs a subscription verbosely under a freshly numbered label for id, and keeps that label in
 * labelRef for other callbacks.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat1(private val labelRef: Ref.ObjectRef<String>,
                              private val id: String,
                              private val logger: ILogger) : Consumer<Disposable> {
        override fun accept(it: Disposable) {
            // Each call takes the next number for id, so a resubscription relabels every callback
            // reading this ref.
            labelRef.element = describeInstance(id)
            logger.logVerbose("${labelRef.element} onSubscribe => $it")
        }
    }
