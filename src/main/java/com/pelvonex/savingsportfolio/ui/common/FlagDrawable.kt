/*
 * Turns the receiver string into a drawable id named flag_ plus its lowercased text, so "GB" looks
 * up flag_gb.
 */
package com.pelvonex.savingsportfolio.ui.common

import android.content.Context
import android.content.res.Resources
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.extensions.getResourceId

internal fun String.getFlagDrawableId(context: Context,
                                      logger: ILogger? = null
): Int {
    // Only IllegalArgumentException and Resources.NotFoundException fall back to flag_default, and
    // the warning is logged only when a logger is given. An exception from the fallback lookup
    // propagates.
    return try {
        val name = "flag_${this.lowercase()}"
        context.getResourceId(name, "drawable")
    } catch (e: IllegalArgumentException) {
        logger?.logWarningException(e)
        context.getResourceId("flag_default", "drawable")
    } catch (e: Resources.NotFoundException) {
        logger?.logWarningException(e)
        context.getResourceId("flag_default", "drawable")
    }
}
