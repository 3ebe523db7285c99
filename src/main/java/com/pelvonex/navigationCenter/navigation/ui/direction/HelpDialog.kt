/*
 * Carries its source only as a Kotlin property, because the action id is 0 and the argument bundle
 * is empty.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource

class HelpDialog(val source: ComplainLogsSource) : NavDirections {
    override val actionId: Int = 0
    override val arguments: Bundle = bundleOf()
}
