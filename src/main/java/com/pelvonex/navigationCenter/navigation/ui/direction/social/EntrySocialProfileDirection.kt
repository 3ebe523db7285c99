/*
 * Direction to the social profile destination that wraps its two optional values in a
 * SocialEntry.Profile under "entryData".
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.social

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

class EntrySocialProfileDirection(
    private val investorId: Long? = null,
    private val isMyProfile: Boolean? = null
) : NavDirections {

    override val actionId: Int
        get() = R.id.P

    /**
     * Because this is a getter, each read builds a new Bundle, and null values pass through
     * unchanged.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "entryData" to SocialEntry.Profile(investorId, isMyProfile)
        )
}
