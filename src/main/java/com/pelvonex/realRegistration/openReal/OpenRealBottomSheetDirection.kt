/*
 * Navigation action that opens the bottom sheet at R.id.viewId and packs its five arguments into a
 * Bundle when it is constructed.
 */
package com.pelvonex.realRegistration.openReal

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavDirections
import com.pelvonex.realRegistration.R

class OpenRealBottomSheetDirection(
    titleId: Int,
    descriptionId: Int,
    openRealActionTextId: Int,
    closeActionTextId: Int,
    source: Source,
) : NavDirections {
    override val actionId: Int = R.id.viewId

    override val arguments: Bundle = OpenRealBottomSheetArgs(
        titleId,
        descriptionId,
        openRealActionTextId,
        closeActionTextId,
        source
    ).toBundle()

    @Keep
    enum class Source {
        INVESTOR_PROFILE,
        SETTINGS,
    }
}
