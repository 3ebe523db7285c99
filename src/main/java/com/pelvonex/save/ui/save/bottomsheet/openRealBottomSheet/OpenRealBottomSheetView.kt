/*
 * Draws the open-real bottom sheet, with its title, body and two vertically arranged buttons. All
 * four texts are chosen by the account type through the private composable extensions further
 * down. Clicks are passed back to the caller through onOpenRealClick and onCloseClick, so this
 * view holds no state and does no navigation itself.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealBottomSheet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.domain.model.SaveRetirementAccountType.IKE
import com.pelvonex.save.domain.model.SaveRetirementAccountType.ISA
import com.pelvonex.save.domain.model.SaveRetirementAccountType.NOT_SUPPORTED
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless, so the caller decides what each button does. OpenRealBottomSheet wires the first
 * button to navigation and the second to hiding the sheet.
 */
@Composable
internal fun OpenRealBottomSheetView(
    retirementAccountType: SaveRetirementAccountType,
    onOpenRealClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BottomSheet(
        title = retirementAccountType.toHeaderTitle(),
        bodyText = retirementAccountType.toBodyText(),
    ) {
        // The buttons keep the order in which they appear in the list: the primary open button
        // first, then the secondary close button.
        ButtonsArrangement(
            type = ButtonsArrangementType.VERTICAL,
            buttons = persistentListOf(
                elements = *arrayOf(
                    ButtonsArrangementData(
                        text = retirementAccountType.toOkButtonText(),
                        onClick = onOpenRealClick,
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "PositiveButton",
                    ),
                    ButtonsArrangementData(
                        text = retirementAccountType.toCloseButtonText(),
                        onClick = onCloseClick,
                        style = ButtonNew.Style.SECONDARY,
                        testTag = "NegativeButton",
                    ),
                ),
            ),
        )
    }
}

/**
 * Each mapping uses an exhaustive when with no else branch. Adding a SaveRetirementAccountType
 * value stops compilation until every mapping handles it. Because the mappings are composable,
 * they can only be called during composition.
 */
@Composable
private fun SaveRetirementAccountType.toOkButtonText(): String =
    when (this) {
        IKE -> lokaliseString(R.string.ike_open_real_ok_button)
        ISA -> lokaliseString(R.string.isa_open_real_ok_button)
        NOT_SUPPORTED -> lokaliseString(0)
    }

@Composable
private fun SaveRetirementAccountType.toCloseButtonText(): String =
    when (this) {
        IKE -> lokaliseString(R.string.ike_open_real_close_button)
        ISA -> lokaliseString(R.string.isa_open_real_close_button)
        NOT_SUPPORTED -> lokaliseString(0)
    }

@Composable
private fun SaveRetirementAccountType.toHeaderTitle(): String =
    when (this) {
        IKE -> lokaliseString(R.string.ike_open_real_header_title)
        ISA -> lokaliseString(R.string.isa_open_real_header_title)
        NOT_SUPPORTED -> lokaliseString(0)
    }

/**
 * Unlike the other mappings, this one returns TextData.Simple rather than a String, because the
 * bodyText parameter of BottomSheet takes TextData.
 */
@Composable
private fun SaveRetirementAccountType.toBodyText(): TextData.Simple =
    when (this) {
        IKE -> TextData.Simple(lokaliseString(R.string.ike_open_real_body))
        ISA -> TextData.Simple(lokaliseString(R.string.isa_open_real_body))
        NOT_SUPPORTED -> TextData.Simple(lokaliseString(0))
    }
