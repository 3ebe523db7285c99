/*
 * Renders the sheet for a retirement type: three private helpers each pick a string resource for
 * IKE or ISA, localise it, and feed it into the title, body and footer button of a shared
 * BottomSheet component.
 */
package com.pelvonex.home.ui.bottomsheet.openedOnOtherAccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun OpenedOnOtherAccountBottomSheetView(
    retirementType: RetirementType,
    onCloseClick: () -> Unit,
) {
    // The footer holds one full-width primary button, tagged "OkButton" for UI tests, whose click
    // goes straight to onCloseClick, so the caller decides what closing does.
    BottomSheet(
        title = toHeaderTitle(type = retirementType),
        bodyText = toBodyText(type = retirementType),
        footerSlot = {
            ButtonNew(
                text = retirementType.toOkButtonText(),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("OkButton"),
            )
        },
    )
}

@Composable
private fun toHeaderTitle(type: RetirementType): String = when (type) {
    RetirementType.IKE -> R.string.ZJ
    RetirementType.ISA -> R.string.yN
    else -> 0
}.lokaliseString()

@Composable
private fun toBodyText(type: RetirementType): TextData = when (type) {
    RetirementType.IKE -> R.string.YJ
    RetirementType.ISA -> R.string.xN
    else -> 0
}.lokaliseString().simple()

@Composable
private fun RetirementType.toOkButtonText(): String = when (this) {
    RetirementType.IKE -> R.string.XJ
    RetirementType.ISA -> R.string.wN
    else -> 0
}.lokaliseString()
