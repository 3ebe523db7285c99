/*
 * Logs a subscription that arrives as a Reactive Streams Subscription rather than a Disposable,
 * giving it a fresh numbered label for id.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import org.reactivestreams.Subscription

internal class DebugLogcat7(private val labelRef: Ref.ObjectRef<String>,
                              private val id: String,
                              private val logger: ILogger) : Consumer<Subscription> {
        override fun accept(it: Subscription) {
            // Stored first so that later callbacks holding this ref print the same label.
            labelRef.element = describeInstance(id)
            logger.logVerbose("${labelRef.element} onSubscribe => $it")
        }
    }
