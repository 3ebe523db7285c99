package com.pelvonex.social.ui.joincommunity.avatar

import javax.inject.Inject
import com.pelvonex.designsystem.profit.avatar.AvatarColor

internal class AvatarColorGenerator @Inject constructor() {

    fun backgroundColorKey(color: String): String {
        // The colour text is used as given, with no case change; for example, "blue" becomes
        // "BACKGROUND_COLOR_blue".
        return "BACKGROUND_COLOR_$color"
    }

    fun randomAvatarColor(): AvatarColor {
        // Picks uniformly from all AvatarColor entries on each call.
        return AvatarColor.entries.random()
    }
}
