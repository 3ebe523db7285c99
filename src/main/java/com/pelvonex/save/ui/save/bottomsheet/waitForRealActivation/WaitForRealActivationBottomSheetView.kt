/*
 * Builds the sheet's title, body text and single primary button. Each piece comes from mapping the
 * account type to a localization string resource and resolving it with lokaliseString. The three
 * private mappers share the same when shape with no else branch. Adding a new account type
 * therefore means updating all three.
 */
package com.pelvonex.save.ui.save.bottomsheet.waitForRealActivation

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

@Composable
fun WaitForRealActivationBottomSheetView(
    retirementAccountType: SaveRetirementAccountType,
    onCloseClick: () -> Unit,
) {

  BottomSheet(
      title = retirementAccountType.toHeaderTitle(),
      bodyText = retirementAccountType.toBodyText(),
      footerSlot = {
        val text = retirementAccountType.toOkButtonText()
        ButtonsArrangement(
            type = ButtonsArrangementType.VERTICAL,
            buttons =
                arrayOf(
                    ButtonsArrangementData(
                        text = text,
                        onClick = onCloseClick,
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "NegativeButton",
                    ),
                )
                    .toImmutableList(),
        )
      },
  )
}

@Composable
private fun SaveRetirementAccountType.toHeaderTitle(): String {
  val stringRes =
      when (this) {
        SaveRetirementAccountType.IKE -> com.pelvonex.localizations.R.string.oK
        SaveRetirementAccountType.ISA -> com.pelvonex.localizations.R.string.EN
        // NOT_SUPPORTED has no string of its own here and passes 0 as the resource id to
        // lokaliseString. The other two mappers do the same.
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
      }
  return lokaliseString(stringRes)
}

@Composable
private fun SaveRetirementAccountType.toBodyText(): TextData.Simple {

  val stringRes =
      when (this) {
        SaveRetirementAccountType.IKE -> com.pelvonex.localizations.R.string.mK
        SaveRetirementAccountType.ISA -> com.pelvonex.localizations.R.string.CN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
      }
  // The resolved string is wrapped in TextData.Simple because bodyText takes that type rather than
  // a plain String.
  return TextData.Simple(lokaliseString(stringRes))
}

@Composable
private fun SaveRetirementAccountType.toOkButtonText(): String {
  val stringRes =
      when (this) {
        // IKE and ISA each use their own button label, so the button text differs per account
        // type.
        SaveRetirementAccountType.IKE -> com.pelvonex.localizations.R.string.nK
        SaveRetirementAccountType.ISA -> com.pelvonex.localizations.R.string.DN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
      }
  return lokaliseString(stringRes)
}
