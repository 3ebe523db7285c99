/*
 * Renders a stateless bottom sheet whose title, body and two vertically stacked buttons all take
 * their texts from the retirement type. Private composable extensions map each type to a string
 * resource and resolve it through lokaliseString. The primary button calls
 * onStartVerificationClick and the secondary button calls onCloseClick.
 */
package com.pelvonex.home.ui.bottomsheet.activateRealBottomSheet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ActivateRealBottomSheetView(
    retirementType: RetirementType,
    onStartVerificationClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BottomSheet(
        title = retirementType.toHeaderTitle(),
        bodyText = retirementType.toBodyText(),
        footerSlot = {
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = retirementType.toOkButtonText(),
                        onClick = onStartVerificationClick,
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "PositiveButton",
                    ),
                    ButtonsArrangementData(
                        text = retirementType.toCloseButtonText(),
                        onClick = onCloseClick,
                        style = ButtonNew.Style.SECONDARY,
                        testTag = "NegativeButton",
                    ),
                ),
            )
        },
    )
}

/**
 * This must be composable because lokaliseString is called during composition; IKE and ISA each
 * map to their own title resource.
 */
@Composable
private fun RetirementType.toHeaderTitle(): String {
    val titleRes = when (this) {
        RetirementType.IKE -> R.string.ike_activate_real_title
        RetirementType.ISA -> R.string.isa_activate_real_title
        else -> 0
    }
    return lokaliseString(titleRes)
}

@Composable
private fun RetirementType.toBodyText(): TextData.Simple {
    // The body uses the same per-type mapping as the title, with IKE and ISA each having their own
    // resource.
    val plainTextRes = when (this) {
        RetirementType.IKE -> R.string.ike_activate_real_body
        RetirementType.ISA -> R.string.isa_activate_real_body
        else -> 0
    }

    // The string is wrapped in TextData.Simple because bodyText is given TextData rather than a
    // plain String.
    return TextData.Simple(lokaliseString(plainTextRes))
}

@Composable
private fun RetirementType.toOkButtonText(): String {
    // This text goes on the primary button, which starts verification.
    val buttonTextRes = when (this) {
        RetirementType.IKE -> R.string.ike_activate_real_ok_button
        RetirementType.ISA -> R.string.isa_activate_real_ok_button
        else -> 0
    }
    return lokaliseString(buttonTextRes)
}

@Composable
private fun RetirementType.toCloseButtonText(): String {
    // This text goes on the secondary button, which hides the sheet.
    val buttonTextRes = when (this) {
        RetirementType.IKE -> R.string.ike_activate_real_close_button
        RetirementType.ISA -> R.string.isa_activate_real_close_button
        else -> 0
    }
    return lokaliseString(buttonTextRes)
}
