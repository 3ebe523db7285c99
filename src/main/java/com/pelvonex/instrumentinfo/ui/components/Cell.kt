/*
 * Draws a labelled value inside a Row, taking a weight-1 share of the row width. When a type is
 * given, the label is dashed and tapping it reports that type through onClick. Without a type, the
 * label is plain and taps do nothing.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.dashed
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType

@Composable
fun RowScope.cell(
  label: String,
  text: String,
  modifier: Modifier = Modifier,
  type: FieldBottomSheetType? = null,
  onClick: (FieldBottomSheetType) -> Unit = {},
  iconDescription: String? = null
) {
  valueTextNew(
    text = ReturnValue.Default(
      value = text
    ),
    size = ValueTextNew.Size.M,
    modifier = modifier.weight(1f),
    label = if (type != null) label.dashed() else label.simple(),
    onLabelClick = remember(type, onClick) {
      { _: Int ->
        if (type != null) {
          // The null check keeps plain labels inert, even if a caller passes onClick without a
          // type.
          onClick(type)
        }
      }
    },
  )
}
