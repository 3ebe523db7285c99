/*
 * Describes what EmptyView shows: the required image and message resources, an optional plain
 * message that takes the place of messageId, an optional title and optional button settings.
 */
package com.pelvonex.xui.empty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvonex.xui.R

data class EmptyViewSettings(
    @DrawableRes val iconId: Int,
    @StringRes val messageId: Int,
    val buttonSettings: ButtonSettings? = null,
    val message: String? = null,
    val title: String? = null,
) {

    /**
     * This is not a data class, so EmptyViewSettings equality compares button settings by
     * reference. Passing iconId = null hides the button icon.
     */
    class ButtonSettings(
        @StringRes val textId: Int,
        @DrawableRes val iconId: Int? = R.drawable.ic_empty_view_button,
        val action: () -> Unit
    )

}
