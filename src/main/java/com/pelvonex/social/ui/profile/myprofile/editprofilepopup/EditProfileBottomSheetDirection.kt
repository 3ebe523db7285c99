/*
 * Builds the navigation action that opens the edit-profile bottom sheet.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.R

class EditProfileBottomSheetDirection(
    username: String,
    avatarType: AvatarType,
) : NavDirections {
    override val actionId: Int = R.id.action_edit_profile_bottom_sheet
    /**
     * The bundle is built once, at construction, so any exception from toBundle happens when the
     * direction is created.
     */
    override val arguments: Bundle = EditProfileBottomSheetArgs(username, avatarType).toBundle()
}
