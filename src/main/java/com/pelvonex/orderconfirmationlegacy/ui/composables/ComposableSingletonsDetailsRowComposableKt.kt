/*
 * Holds one stored composable lambda that draws a DetailsRowComposable with fixed sample data. The
 * row is a regular-font Volume row of 4.4, with a second text line and a question-mark icon. It
 * fills the width with 12 dp horizontal padding.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Volume

object ComposableSingletonsDetailsRowComposableKt {
  /**
   * Assigned once when the object initialises, so every read returns the same lambda instance
   * unless the field is reassigned.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    DetailsRowComposable(
        DetailsRow(
            Volume,
            DetailsRowFont.REGULAR,
            "Volume",
            ReturnValue.Default("4.4"),
            false,
            DetailsRowLines.Double("Total position size: 5"),
            ProfitIcons.QuestionMark.icon
        ),
        false,
        false,
        { },
        Modifier.fillMaxWidth().padding(horizontal = 12.dp)
    )
  }

  /**
   * Reads lambda_1 on each access, so reassigning that field changes what this property returns.
   */
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
