/*
 * Draws a bottom sheet with a title, body text and one primary button, and picks each string from
 * the account type. Three private extensions map IKE and ISA to their own localized resources. The
 * button hands its click straight to the caller's onCloseClick.
 */
package com.pelvonex.save.ui.save.bottomsheet.switchToReal

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SwitchToRealBottomSheetView(
    retirementAccountType: SaveRetirementAccountType,
    onCloseClick: () -> Unit
) {
    // The footer uses a vertical arrangement whose persistent list holds a single button entry.
    BottomSheet(
        title = retirementAccountType.toHeaderTitle(),
        bodyText = retirementAccountType.toBodyText(),
        footerSlot = {
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = retirementAccountType.toOkButtonText(),
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "NegativeButton",
                        onClick = onCloseClick
                    )
                )
            )
        }
    )
}

@Composable
private fun SaveRetirementAccountType.toHeaderTitle(): String {
    // This when has no else branch, so a new SaveRetirementAccountType value stops compiling until
    // it is mapped here and in the two functions below.
    val stringRes = when(this) {
        SaveRetirementAccountType.NOT_SUPPORTED -> {
            0
        }
        SaveRetirementAccountType.IKE -> {
            R.string.lK
        }
        SaveRetirementAccountType.ISA -> {
            R.string.BN
        }
    }

    return lokaliseString(stringId = stringRes)
}

@Composable
private fun SaveRetirementAccountType.toBodyText(): TextData.Simple {
    val stringRes = when(this) {
        SaveRetirementAccountType.NOT_SUPPORTED -> {
            0
        }
        SaveRetirementAccountType.IKE -> {
            R.string.jK
        }
        SaveRetirementAccountType.ISA -> {
            R.string.zN
        }
    }
    // The string is wrapped in TextData.Simple because bodyText is given a TextData value rather
    // than a plain String.
    return TextData.Simple(lokaliseString(stringId = stringRes))
}

@Composable
private fun SaveRetirementAccountType.toOkButtonText(): String {
    // This follows the title and body mappings branch for branch, so IKE selects its three string
    // ids together and ISA selects its own three.
    val stringRes = when(this) {
        SaveRetirementAccountType.NOT_SUPPORTED -> {
            0
        }
        SaveRetirementAccountType.IKE -> {
            R.string.kK
        }
        SaveRetirementAccountType.ISA -> {
            R.string.AN
        }
    }
    return lokaliseString(stringId = stringRes)
}
