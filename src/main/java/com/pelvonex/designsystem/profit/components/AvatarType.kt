/*
 * Parcelable variants that choose how Avatar draws: a URL to load, a letter with its colour pair,
 * or the placeholder.
 */
package com.pelvonex.designsystem.profit.components

import android.os.Parcelable

import com.pelvonex.designsystem.profit.avatar.AvatarColor

import kotlinx.parcelize.Parcelize

/**
 * Different types of avatar allowed
 */
@Deprecated("Use the Avatar from the new design system")
sealed class AvatarType : Parcelable {
    @Parcelize
    data class AvatarUploaded(val avatarUrl: String) : AvatarType()

    @Parcelize
    data class AvatarUsername(val letter: String, val avatarColor: AvatarColor) : AvatarType()

    /**
     * A single object suffices because the placeholder case carries no data.
     */
    @Parcelize
    object AvatarEmpty : AvatarType()
}
