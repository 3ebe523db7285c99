/*
 * Renders a result bottom sheet whose image, close action, subtitle and button action all follow
 * from a ResultBottomSheetState. The composable calls four private resolve functions, each a when
 * over the state, and passes their results into BottomSheet. The callbacks come only from
 * onDismissClick and, for Retry, from the state's own onRetryClick. Three previews render one
 * state each: Success, Error.Default and Error.Retry.
 */
package com.pelvonex.eWallet.ui.common.bottomSheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.xui.compose.AppThemePreview

/**
 * isLoading only switches the button to LOADING and does not change which click it runs.
 * successImage and failureImage default to the design-system result drawables, and resolveImageRes
 * picks between them.
 */
@Composable
fun ResultBottomSheet(
    state: ResultBottomSheetState,
    title: String,
    description: String,
    buttonText: String,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    showCloseButtonOnDefault: Boolean = false,
    @DrawableRes successImage: Int = R.drawable.result_success,
    @DrawableRes failureImage: Int = R.drawable.result_failure,
) {
    // All four values depend only on the arguments, so passing a new state changes the image,
    // close action, subtitle and button action together.
    val imageRes = resolveImageRes(state, successImage, failureImage)
    val subtitle = resolveSubtitle(state)
    val dismissClick = resolveDismissClick(state, onDismissClick, showCloseButtonOnDefault)
    val retryClick = resolveRetryClick(state, onDismissClick)

    // The caller's title goes to stateItemTitle beside the image, while the resolved subtitle
    // fills the sheet's own title slot. onClose gets null for Success, and also for Default unless
    // showCloseButtonOnDefault is true.
    BottomSheet(
        modifier = modifier,
        stateItemTitle = title,
        title = subtitle,
        footerSlot = {
            ButtonNew(
                text = buttonText,
                size = ButtonNew.Size.L,
                style = ButtonNew.Style.PRIMARY,
                state = if (isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
                onClick = retryClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        stateItemDescription = description.simple(),
        stateItemGraphicType = StateItem.GraphicType.Image(ProfitImageType.Res(imageRes)),
        onClose = dismissClick,
    )
}

@Suppress("TopLevelImageFunction")
@Composable
@ComponentPreview
private fun PreviewSuccess() {
    AppThemePreview {
        ResultBottomSheet(
            state = ResultBottomSheetState.Success,
            title = "Pin change",
            description = "You can use PIN or fingerprint to log into the app. You will need PIN to authorise the payments.",
            buttonText = "Continue",
            onDismissClick = {},
            showCloseButtonOnDefault = true,
        )
    }
}

@Composable
@ComponentPreview
private fun PreviewErrorDefault() {
    AppThemePreview {
        ResultBottomSheet(
            state = ResultBottomSheetState.Error.Default,
            title = "Pin change",
            description = "You can use PIN or fingerprint to log into the app. You will need PIN to authorise the payments.",
            buttonText = "Continue",
            onDismissClick = {},
            showCloseButtonOnDefault = true,
        )
    }
}

@Composable
@ComponentPreview
private fun PreviewErrorRetry() {
    AppThemePreview {
        // showCloseButtonOnDefault is left out here because resolveDismissClick ignores it for
        // Retry.
        ResultBottomSheet(
            state = ResultBottomSheetState.Error.Retry(
                onRetryClick = {},
            ),
            title = "Pin change",
            description = "You can use PIN or fingerprint to log into the app. You will need PIN to authorise the payments.",
            buttonText = "Continue",
            onDismissClick = {},
        )
    }
}

/**
 * Returns null where the sheet gets no close action: always for Success, and for Error.Default
 * unless the flag is set. For example, Default with showCloseButtonOnDefault = false yields null.
 * Retry always gets onDismissClick, because its button retries and the close action is the only
 * way to dismiss.
 */
private fun resolveDismissClick(
    state: ResultBottomSheetState,
    onDismissClick: () -> Unit,
    showCloseButtonOnDefault: Boolean,
): (() -> Unit)? = when (state) {
    is ResultBottomSheetState.Success -> null

    is ResultBottomSheetState.Error.Default -> {
        if (showCloseButtonOnDefault) {
            onDismissClick
        } else {
            null
        }
    }

    is ResultBottomSheetState.Error.Retry -> onDismissClick
}

/**
 * Only Retry gives a subtitle, and it is an empty string rather than null, so the title differs
 * from the other states.
 */
private fun resolveSubtitle(
    state: ResultBottomSheetState,
): String? = when (state) {
    is ResultBottomSheetState.Success -> null

    is ResultBottomSheetState.Error.Default -> null

    is ResultBottomSheetState.Error.Retry -> ""
}

/**
 * Any Error subtype, Default or Retry, maps to failureImg, so only Success shows successImg.
 */
@Suppress("UnusedPrivateMember")
private fun resolveImageRes(
    state: ResultBottomSheetState,
    @DrawableRes successImg: Int,
    @DrawableRes failureImg: Int,
): Int = when (state) {
    is ResultBottomSheetState.Success -> successImg
    is ResultBottomSheetState.Error -> failureImg
}

/**
 * The primary button dismisses for Success and Error.Default and runs onRetryClick only for Retry.
 * For Retry, dismissal moves to the close action from resolveDismissClick.
 */
private fun resolveRetryClick(
    state: ResultBottomSheetState,
    onDismissClick: () -> Unit,
): () -> Unit = when (state) {
    is ResultBottomSheetState.Success -> onDismissClick

    is ResultBottomSheetState.Error.Default -> onDismissClick

    is ResultBottomSheetState.Error.Retry -> state.onRetryClick
}
