/*
 * Models user actions as variants carrying a text resource, with the display label resolved from
 * that resource inside composition. Cancel, Retry, Continue and Exit default to string references,
 * Undefined must be given one, and the other resource-backed variants default to empty text.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import com.welrora.sdk.R

sealed interface UxIntent {
    val resource: TextResource

    val label: String
        /**
         * Because resolution is composable, label can only be read during composition.
         */
        @Composable get() = StringResources.resolve(resource)

    data class LegacyString(
        val value: String,
    ) : UxIntent {
        // Code reading resource rather than label gets no text for this variant.
        override val resource: TextResource = TextResource.Empty
        // Returns the stored string directly, skipping resource lookup.
        override val label: String
            @Composable get() = value
    }

    data class Open(
        override val resource: TextResource = TextResource.Empty,
    ) : UxIntent

    data class Cancel(
        override val resource: TextResource = TextResource.StringRef(R.string.g7)
    ) : UxIntent

    data class TakePhoto(
        override val resource: TextResource = TextResource.Empty,
    ) : UxIntent

    data class Retry(
        override val resource: TextResource = TextResource.StringRef(R.string.w7)
    ) : UxIntent

    data class Continue(
        override val resource: TextResource = TextResource.StringRef(R.string.m7)
    ) : UxIntent

    data class Expand(
        override val resource: TextResource = TextResource.Empty,
    ) : UxIntent

    data class Collapse(
        override val resource: TextResource = TextResource.Empty,
    ) : UxIntent

    data class Exit(
        override val resource: TextResource = TextResource.StringRef(R.string.q7)
    ) : UxIntent

    data class Skip(
        override val resource: TextResource = TextResource.Empty,
    ) : UxIntent

    /**
     * No default, so every caller must choose the text.
     */
    data class Undefined(
        override val resource: TextResource,
    ) : UxIntent

    data class UploadPhoto(
        override val resource: TextResource = TextResource.Empty
    ) : UxIntent

    data class Download(
        override val resource: TextResource = TextResource.Empty
    ) : UxIntent

    data class Share(
        override val resource: TextResource = TextResource.Empty
    ) : UxIntent

    data class Resolve(
        override val resource: TextResource = TextResource.Empty
    ) : UxIntent
}
