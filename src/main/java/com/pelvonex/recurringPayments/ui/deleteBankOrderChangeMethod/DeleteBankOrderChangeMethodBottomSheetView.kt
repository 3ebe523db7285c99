/*
 * Describes the bottom sheet's content as a PopupImage view state with a localized title, one
 * localized paragraph, an image and a single localized button. The button's click goes straight to
 * the caller's onIUnderstandClick, and a private preview renders the popup in the app theme with a
 * click that does nothing.
 */
package com.pelvonex.recurringPayments.ui.deleteBankOrderChangeMethod

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.recurringPayments.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun DeleteBankOrderChangeMethodView(onIUnderstandClick: () -> Unit) {
  PopupImage(
    viewState = PopupImageViewState(
      title = lokaliseString(LocalizationsR.string.Q1),
      paragraphs = persistentListOf(
        PopupTextParagraphViewState(
          description = lokaliseString(LocalizationsR.string.w1)
        )
      ),
      imageRes = R.drawable.a,
      buttons = PopupImageButtons.One(
        text = lokaliseString(LocalizationsR.string.oD),
        onClick = onIUnderstandClick
      )
    )
  )
}

@AppThemePreview
@Composable
private fun DeleteBankOrderChangeMethodView() {
  AppThemePreview {
    DeleteBankOrderChangeMethodView(onIUnderstandClick = {})
  }
}
