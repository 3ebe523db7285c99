/*
 * Draws the TitleWithDescription state as a design-system bottom sheet with a full-width primary
 * "Got it" button. The button only calls onButtonClick, so closing the sheet is left to the
 * caller.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetState

@Composable
fun showTitleWithDescriptionBottomSheet(
  state: FieldBottomSheetState.TitleWithDescription,
  onButtonClick: () -> Unit,
) {
  BottomSheet(
    title = state.title,
    description = TextData.Tagged(
      state.description
    ),
    footerSlot = {
      ButtonNew(
        text = "Got it",
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.L,
        onClick = onButtonClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  )
}
