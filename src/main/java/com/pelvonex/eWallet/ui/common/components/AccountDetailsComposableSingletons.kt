/*
 * Holds one composable lambda that draws a bold section header with no subtitle.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The title is looked up by resource id through lokaliseString each time the lambda runs, then
 * wrapped as simple TextData.
 */
internal val accountDetailsLambda: @Composable () -> Unit = {
  SectionHeaderNewWithoutSubtitle(
    text = TextData.Simple(lokaliseString(R.string.account_details_title)),
    type = SectionHeaderNew.Type.BOLD,
  )
}
