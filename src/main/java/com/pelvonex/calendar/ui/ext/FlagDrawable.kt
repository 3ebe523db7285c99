/*
 * Maps a country code to a drawable named flag_ plus the lowercased code. If that lookup fails, it
 * falls back to flag_default. Both entry points catch the same two exceptions and log each one as
 * a warning when a logger is given.
 */
package com.pelvonex.calendar.ui.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.extensions.getResourceId

private const val FLAG_DEFAULT_ASSET_NAME = "flag_default"
private const val DRAWABLES_ASSET_TYPE = "drawable"

// Resolves the country flag drawable by its `flag_<code>` resource name,
// falling back to `flag_default` when no such flag can be loaded.
internal fun String.resolveFlagDrawable(context: Context, logger: ILogger?): Drawable? {
    // lowercase() uses the root locale, so "US" becomes "flag_us" on any device locale.
    return loadFlagDrawable("flag_${lowercase()}", context, logger)
        ?: loadFlagDrawable(FLAG_DEFAULT_ASSET_NAME, context, logger)
}

// Returns just the flag drawable resource id, with `flag_default` as fallback.
internal fun String.resolveFlagResId(context: Context, logger: ILogger? = null): Int {
    return try {
        context.getResourceId("flag_${lowercase()}", DRAWABLES_ASSET_TYPE)
    } catch (e: IllegalArgumentException) {
        logger?.logWarningException(e)
        // This fallback lookup is outside the try, so a failure here reaches the caller.
        context.getResourceId(FLAG_DEFAULT_ASSET_NAME, DRAWABLES_ASSET_TYPE)
    } catch (e: Resources.NotFoundException) {
        logger?.logWarningException(e)
        context.getResourceId(FLAG_DEFAULT_ASSET_NAME, DRAWABLES_ASSET_TYPE)
    }
}

private fun loadFlagDrawable(assetName: String, context: Context, logger: ILogger?): Drawable? {
    return try {
        // A failed id lookup and a failed drawable load end in the same catch blocks below.
        ContextCompat.getDrawable(context, context.getResourceId(assetName, DRAWABLES_ASSET_TYPE))
    } catch (e: IllegalArgumentException) {
        logger?.logWarningException(e)
        // Returning null makes resolveFlagDrawable try flag_default. If that also fails, the
        // caller gets null.
        null
    } catch (e: Resources.NotFoundException) {
        logger?.logWarningException(e)
        null
    }
}
