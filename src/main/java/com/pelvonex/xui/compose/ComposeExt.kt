/*
 * Compose helpers with no shared state, each reading only its receiver and arguments.
 * copyToClipboard puts text on the clipboard and shows a toast on older Android versions.
 * successClickableBackground builds a rounded, debounced-click tile whose colours come from
 * AppTheme tokens. The two elevation properties turn scroll state into a top-bar elevation.
 */
package com.pelvonex.xui.compose

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickableNoRipple

fun ClipboardManager.copyToClipboard(context: Context, copy: String, toastText: Int) {
    this.setText(AnnotatedString(copy))
    // The toast appears only up to S_V2 (API 32), because from API 33 the platform shows its own
    // confirmation when something is copied.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
    }
}

fun Modifier.successClickableBackground(
    selected: Boolean,
    cornerRadius: Dp,
    onClick: () -> Unit,
): Modifier = composed {
    // The state is keyed on selected, so it is rebuilt whenever the caller passes a new value and
    // always matches it.
    val isSelected by remember(selected) {
        mutableStateOf(selected)
    }
    val tokens = AppTheme.tokensNew
    val backgroundColor = if (isSelected) {
        tokens.backgroundColors.success
    } else {
        tokens.backgroundColors.neutral
    }
    val borderColor = if (isSelected) {
        tokens.text.success
    } else {
        tokens.border.enabled
    }
    // Clipping comes first so the click area and the background stay inside the rounded corners;
    // the border is drawn last with the same shape.
    clip(RoundedCornerShape(cornerRadius))
        .debounceClickableNoRipple(onClick = onClick)
        .background(backgroundColor)
        .border(
            AppTheme.dimens.borderWidth,
            borderColor,
            RoundedCornerShape(cornerRadius)
        )
}

val ScrollState.elevation: Dp
    /**
     * Flat only while scrolled fully to the top; any scroll offset gives the full
     * AppBarDefaults.TopAppBarElevation elevation.
     */
    @Composable get() = if (value == 0) 0.dp else AppBarDefaults.TopAppBarElevation

/**
 * Not composable, so it can also be read outside composition.
 */
val LazyListState.elevation: Dp
    get() = if (firstVisibleItemIndex == 0) {
        // Within the first item, elevation grows one dp per pixel of offset up to the
        // AppBarDefaults.TopAppBarElevation cap; e.g. offset 3 gives 3.dp.
        minOf(firstVisibleItemScrollOffset.dp, AppBarDefaults.TopAppBarElevation)
    } else {
        // Once the first item has scrolled out of view, the bar keeps the full elevation however
        // far the list moves.
        AppBarDefaults.TopAppBarElevation
    }
