package com.pelvonex.retirement.util

import javax.inject.Inject
import android.content.Context
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.extensions.getResourceId

/**
 * Resolves localized strings by their string resource key name.
 */
class StringHelper @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val context: Context,
    private val logger: ILogger
) {

    /**
     * Returns the localized string for the string resource named [keyName], or null if it cannot be resolved.
     */
    fun getLocalizedString(keyName: String): String? {
        // Any exception from the lookup or the formatter is logged with the key name and returned
        // as null, so callers must handle null.
        return try {
            val resourceId = context.getResourceId(keyName, "string")
            stringFormatter.getString(resourceId)
        } catch (e: Exception) {
            logger.logWarningWithMessage(t = e, message = "getStringFromKeyName: $keyName")
            null
        }
    }
}
