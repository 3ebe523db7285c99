/*
 * Maps error texts and a reload callback onto the design system's StateItem, with a fixed drawable
 * as its graphic and one primary button.
 */
package com.pelvonex.neworder.common.components.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.TextData

/**
 * The description is wrapped as plain TextData.Simple, size and modifier pass through unchanged,
 * and onReload runs when the button is clicked.
 */
@Composable
fun ModuleError(
    title: String,
    description: String,
    buttonTitle: String,
    size: StateItem.Size,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) = StateItem(
    title = title,
    description = TextData.Simple(description),
    graphicType = StateItem.GraphicType.Image(R.drawable.Ql.unwrapResId()),
    size = size,
    firstButton =
        StateItem.Button(
            text = buttonTitle,
            style = ButtonNew.Style.PRIMARY,
            onClick = onReload,
        ),
    modifier = modifier,
)
