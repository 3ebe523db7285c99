/*
 * Packs the three tooltip string ids into a navigation action targeting R.id.tooltipBottomSheet,
 * and builds the arguments bundle once at construction through TooltipBottomSheetArgs.
 */
package com.pelvonex.social.ui.tooltip

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.social.R

public class TooltipBottomSheetDirection(
    titleId: Int,
    descriptionId: Int,
    buttonTextId: Int,
) : NavDirections {
    override val actionId: Int = R.id.tooltipBottomSheet

    override val arguments: Bundle = TooltipBottomSheetArgs(titleId, descriptionId,
            buttonTextId).toBundle()
}
