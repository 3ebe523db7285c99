/*
 * Draws the sheet that offers to open a real account for an IKE or ISA retirement type. The type
 * alone picks the title, body and both button labels, each looked up through lokaliseString. The
 * footer holds a primary and a secondary button in a vertical arrangement. Their click callbacks
 * are passed in unchanged from the caller, so the view keeps no state and does no navigation
 * itself.
 */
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
 * Every label is derived from retirementType during composition, so a different type recomposes
 * with different text.
 */
@Composable
fun OpenRealBottomSheetView(
    retirementType: RetirementType,
    onOpenRealClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
  // The ok button comes first in the list given to ButtonsArrangement. The tags PositiveButton and
  // NegativeButton let UI tests find each button regardless of its localized text.
  BottomSheet(
      title = retirementType.toHeaderTitle(),
      bodyText = retirementType.toBodyText(),
      footerSlot = {
        val okButton = ButtonsArrangementData(
            text = retirementType.toOkButtonText(),
            onClick = onOpenRealClick,
            style = ButtonNew.Style.PRIMARY,
            testTag = "PositiveButton"
        )
        val closeButton = ButtonsArrangementData(
            text = retirementType.toCloseButtonText(),
            onClick = onCloseClick,
            style = ButtonNew.Style.SECONDARY,
            testTag = "NegativeButton"
        )
        ButtonsArrangement(
            type = ButtonsArrangementType.VERTICAL,
            buttons = persistentListOf(okButton, closeButton)
        )
      }
  )
}

/**
 * The same IKE and ISA mapping is repeated in the three helpers below, so adding a RetirementType
 * with its own texts needs a branch in all four.
 */
@Composable
private fun RetirementType.toHeaderTitle(): String = lokaliseString(
    when (this) {
      RetirementType.IKE -> R.string.ike_open_real_header_title
      RetirementType.ISA -> R.string.isa_open_real_header_title
      else -> 0
    }
)

/**
 * Wraps the looked-up string in TextData.Simple, the type passed to BottomSheet's bodyText.
 */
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
