/*
 * Sealed popup models that serve ResultProvider by forwarding their own title, message and button
 * intents. The factory below picks ErrorDialog or Info depending on whether an illustration is
 * given.
 */
package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * What an error popup shows: its title, an optional message, and the buttons with the intent
 * each one carries. An illustrated popup is an [Info].
 */
sealed class ErrorPresentation : ResultProvider {
    abstract val title: TextResource
    abstract val message: TextResource?
    internal abstract val primary: UxIntent
    internal abstract val secondary: UxIntent?

    override val result: TextResource get() = title
    /**
     * ResultProvider's names map onto these fields: result is the title and description is the
     * message.
     */
    override val description: TextResource? get() = message
    override val primaryButtonIntent: UxIntent get() = primary
    override val secondaryButtonIntent: UxIntent? get() = secondary

    /**
     * The constructors are internal, so only code in this module can build popups.
     */
    data class ErrorDialog internal constructor(
        override val title: TextResource,
        override val message: TextResource?,
        override val primary: UxIntent,
        override val secondary: UxIntent?,
        @DrawableRes val icon: Int? = null,
    ) : ErrorPresentation(), ResultProvider.SimpleResultProvider

    data class Info internal constructor(
        override val title: TextResource,
        override val message: TextResource?,
        override val primary: UxIntent,
        override val secondary: UxIntent?,
        @RawRes val illustration: Int,
    ) : ErrorPresentation(), ResultProvider.DetailedResultProvider {
        /**
         * size reports the illustration's raw resource id, not a measure.
         */
        override val size: Int get() = illustration
    }

    /** A popup with a longer explanation, shown like [Info] without an illustration. */
    data class Detail internal constructor(
        override val title: TextResource,
        override val message: TextResource?,
        override val primary: UxIntent,
        override val secondary: UxIntent?,
    ) : ErrorPresentation(), ResultProvider.SimpleResultProvider
}

internal object ErrorPresentationFactory {
    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaults, so both ErrorModule's
     * six-argument call and shorter calls compile.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        title: TextResource,
        primary: UxIntent,
        secondary: UxIntent? = null,
        message: TextResource? = null,
        @RawRes illustration: Int? = null,
        @DrawableRes iconResId: Int? = null,
    ): ErrorPresentation = if (illustration != null) {
        // Any illustration makes an Info, and the icon is dropped: passing both an illustration
        // and an iconResId still gives an Info with no icon.
        ErrorPresentation.Info(title, message, primary, secondary, illustration)
    } else {
        // Without an illustration an ErrorDialog is built, and it keeps the icon, which may be
        // null.
        ErrorPresentation.ErrorDialog(title, message, primary, secondary, iconResId)
    }
}
