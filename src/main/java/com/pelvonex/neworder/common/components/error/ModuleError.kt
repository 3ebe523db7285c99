package com.pelvonex.neworder.common.components.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple

/**
 * Always shows the same image and a primary-style button. Callers choose only the texts, size and
 * click handler, and the button calls onReload directly.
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
    description = simple(description),
    graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(unwrapResId(R.drawable.Ql))),
    size = size,
    callToAction =
        StateItem.Button(
            text = buttonTitle,
            style = ButtonNew.Style.PRIMARY,
            onClick = onReload,
        ),
    modifier = modifier,
)
