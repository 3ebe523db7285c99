package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet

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

/**
 * The caller owns navigation and dismissal. The buttons are stacked vertically with OK first, and
 * their tags let tests find them.
 */
@Composable
fun OpenRealBottomSheetView(
    retirementType: RetirementType,
    onOpenRealClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
  // Header, body and both button texts all derive from the same RetirementType, so the sheet
  // always shows one product's strings.
  BottomSheet(
      headerTitle = retirementType.toHeaderTitle(),
      body = retirementType.toBodyText(),
      buttons = {
        val okButton = ButtonsArrangementData(
            buttonText = retirementType.toOkButtonText(),
            buttonAction = onOpenRealClick,
            buttonStyle = ButtonNew.Style.PRIMARY,
            tag = "PositiveButton"
        )
        val closeButton = ButtonsArrangementData(
            buttonText = retirementType.toCloseButtonText(),
            buttonAction = onCloseClick,
            buttonStyle = ButtonNew.Style.SECONDARY,
            tag = "NegativeButton"
        )
        ButtonsArrangement(
            arrangementType = ButtonsArrangementType.VERTICAL,
            buttons = persistentListOf(okButton, closeButton)
        )
      }
  )
}

/**
 * Only IKE and ISA have their own strings. All four mappings below must list the same cases, or
 * one sheet would mix texts.
 */
@Composable
private fun RetirementType.toHeaderTitle(): String = lokaliseString(
    when (this) {
      RetirementType.IKE -> R.string.ike_open_real_header_title
      RetirementType.ISA -> R.string.isa_open_real_header_title
      else -> 0
    }
)

@Composable
private fun RetirementType.toBodyText(): TextData.Simple = TextData.Simple(
    lokaliseString(
        when (this) {
          RetirementType.IKE -> R.string.ike_open_real_body
          RetirementType.ISA -> R.string.isa_open_real_body
          else -> 0
        }
    )
)

@Composable
private fun RetirementType.toOkButtonText(): String = lokaliseString(
    when (this) {
      RetirementType.IKE -> R.string.ike_open_real_ok_button
      RetirementType.ISA -> R.string.isa_open_real_ok_button
      else -> 0
    }
)

@Composable
private fun RetirementType.toCloseButtonText(): String = lokaliseString(
    when (this) {
      RetirementType.IKE -> R.string.ike_open_real_close_button
      RetirementType.ISA -> R.string.isa_open_real_close_button
      else -> 0
    }
)
