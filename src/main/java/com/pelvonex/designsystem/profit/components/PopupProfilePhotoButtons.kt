/*
 * Describes the buttons of a profile-photo popup: either a single button, or several.
 */
package com.pelvonex.designsystem.profit.components

import kotlinx.collections.immutable.ImmutableList

@Deprecated("")
sealed class PopupProfilePhotoButtons {
    data class One(
        val text: String,
        val onClick: () -> Unit,
        val enabled: Boolean
    ) : PopupProfilePhotoButtons()

    /**
     * Holds several buttons, each element being the single-button type One.
     */
    data class More(val data: ImmutableList<One>) : PopupProfilePhotoButtons()
}
