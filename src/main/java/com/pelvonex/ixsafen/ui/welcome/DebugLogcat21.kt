/*
 * Writes a success value to the verbose log, labelled with the current contents of the labelRef
 * shared with a subscribe consumer.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DebugLogcat21(private val logger: ILogger, private val labelRef: Ref.ObjectRef<String>
) : Consumer<Any> {
        override fun accept(it: Any) {
            logger.logVerbose("${labelRef.element} onSuccess => $it")
        }
    }
