/*
 * Immutable row model for one group-modify option: a description string id, instrument name, side
 * badge resources, a visibility flag, the checked state and a callback that takes a Boolean.
 */
package com.pelvonex.xmobile2.ui.positiondetails.groupmodify

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GroupModify(
        val desc: Int,
        val instrument: String,
        @DrawableRes val typeBackground: Int,
        @StringRes val typeText: Int,
        @AttrRes val typeColor: Int,
        val visible: Boolean,
        val isChecked: Boolean,
        val check: (Boolean) -> Unit
)
