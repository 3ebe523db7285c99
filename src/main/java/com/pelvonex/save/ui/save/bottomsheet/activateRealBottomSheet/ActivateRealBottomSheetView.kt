/*
 * Builds the content of the activation bottom sheet from one account type. The title, body and
 * both button labels are each picked by a when over SaveRetirementAccountType and resolved through
 * lokaliseString. The caller supplies both click handlers, so this composable holds no state and
 * starts nothing itself. None of the four mappers' when expressions has an else branch, so adding
 * a new account type fails to compile until every mapper covers it.
 */
package com.pelvonex.save.ui.save.bottomsheet.activateRealBottomSheet

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ActivateRealBottomSheetView(
    retirementAccountType: SaveRetirementAccountType,
    onStartVerificationClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BottomSheet(
        title = retirementAccountType.toHeaderTitle(),
        bodyText = toBodyText(retirementAccountType),
        footerSlot = {
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = retirementAccountType.toOkButtonText(),
                        onClick = onStartVerificationClick,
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
            )
        },
    )
}

@Composable
private fun SaveRetirementAccountType.toHeaderTitle(): String {
    val id = when (this) {
        SaveRetirementAccountType.IKE -> localizationsR.string.PJ
        SaveRetirementAccountType.ISA -> localizationsR.string.oN
        // NOT_SUPPORTED has no string here and yields id 0, which is passed on to lokaliseString
        // unchanged; the other three mappers below do the same.
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }

    return lokaliseString(id)
}

@Composable
private fun toBodyText(retirementAccountType: SaveRetirementAccountType): TextData.Simple {
    // The body is wrapped as TextData.Simple, the form BottomSheet's bodyText takes, while the
    // title and button labels stay plain strings.
    @StringRes val id = when (retirementAccountType) {
        SaveRetirementAccountType.IKE -> localizationsR.string.NJ
        SaveRetirementAccountType.ISA -> localizationsR.string.mN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }

    return TextData.Simple(lokaliseString(id))
}

@Composable
private fun SaveRetirementAccountType.toOkButtonText(): String {
    // IKE and ISA each have their own confirm label, so the primary button's wording follows the
    // account type.
    @StringRes val id = when (this) {
        SaveRetirementAccountType.IKE -> localizationsR.string.OJ
        SaveRetirementAccountType.ISA -> localizationsR.string.nN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }

    return lokaliseString(id)
}

@Composable
private fun SaveRetirementAccountType.toCloseButtonText(): String {
    // Label for the secondary button, whose click goes to the caller's onCloseClick.
    @StringRes val id = when (this) {
        SaveRetirementAccountType.IKE -> localizationsR.string.MJ
        SaveRetirementAccountType.ISA -> localizationsR.string.lN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }

    return lokaliseString(id)
}
