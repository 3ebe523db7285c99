/*
 * Renders a full-screen result or error page for the device-adding and one-time-code flows, chosen
 * by a StatusScreenType value. StatusScreen maps each handled type to a fixed title, message,
 * image and button resource set. It passes that set to the private RenderUI layout, so those
 * screens differ only in content, never in structure. The maximum-device case is the exception: it
 * resolves five bullet strings up front and delegates to MaximumDeviceReached instead. The same
 * onClick is passed through unchanged in every branch, so what the button does is decided entirely
 * by the caller.
 */
package com.pelvonex.authentication.ui.statuses

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelvonex.authentication.ui.statuses.limitAddedDevicesReached.MaximumDeviceReached
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Side length in dp of the status illustration. The bottom padding is applied inside this size, so
 * the drawn image is 240 dp minus imageBottomPadding tall.
 */
private const val STATUS_SCREEN_IMAGE_SIZE = 240

/**
 * Picks the resources for screenType and delegates the drawing. The modifier is forwarded to the
 * outer layout of whichever composable is chosen, and types not listed in the when render nothing.
 */
@Composable
fun StatusScreen(
    screenType: StatusScreenType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (screenType) {
        // Only this branch uses the success image and the done label. Several error branches share
        // img_status_error, and most branches end on ok_button, so the text resources are what
        // tell those screens apart.
        StatusScreenType.ADD_DEVICE_SUCCESS -> {
            RenderUI(
                titleRes = R.string.add_your_device_successfully_added_title,
                messageRes = R.string.add_your_device_successfully_added,
                imageRes = DesignSystemR.drawable.img_status_success,
                buttonTextRes = R.string.done,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.ADD_DEVICE_FAILED_ERROR -> {
            RenderUI(
                titleRes = R.string.error_add_device_failed_title,
                messageRes = R.string.error_add_device_failed,
                imageRes = DesignSystemR.drawable.img_status_error,
                buttonTextRes = R.string.try_again,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.INTERNET_CONNECTION_ERROR -> {
            RenderUI(
                titleRes = R.string.no_internet_connection,
                messageRes = R.string.error_no_connection,
                imageRes = DesignSystemR.drawable.img_status_no_internet,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR -> {
            RenderUI(
                titleRes = R.string.technical_difficulties,
                messageRes = R.string.tech_default_message,
                imageRes = DesignSystemR.drawable.img_status_technical_difficulties,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.MAXIMUM_NUMBER_OF_ATTEMPTS_ERROR -> {
            RenderUI(
                titleRes = R.string.maximum_number_of_attempts,
                messageRes = R.string.maximum_number_of_attempts_message,
                imageRes = DesignSystemR.drawable.img_status_error,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.OTP_LIMIT_REACHED_ERROR -> {
            RenderUI(
                titleRes = R.string.maximum_otp_generated_message_title,
                messageRes = R.string.maximum_otp_generated_message,
                imageRes = DesignSystemR.drawable.img_status_error,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.INVALID_TICKET_ERROR -> {
            RenderUI(
                titleRes = R.string.invalid_ticket_error_title,
                messageRes = R.string.invalid_ticket_error_message,
                imageRes = DesignSystemR.drawable.img_status_invalid_ticket,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.TOO_MANY_OTP_ATTEMPTS_IN_TIMESPAN_ERROR -> {
            RenderUI(
                titleRes = R.string.too_many_attempts_title,
                messageRes = R.string.too_many_attempts_message,
                imageRes = DesignSystemR.drawable.img_status_error,
                buttonTextRes = R.string.ok_button,
                onClick = onClick,
                modifier = modifier
            )
        }

        StatusScreenType.MAXIMUM_DEVICE_REACHED_ERROR -> {

            // The bullet texts are resolved to strings here, in display order.
            // MaximumDeviceReached only receives the finished list, so adding or removing a step
            // means editing these five entries.
            val introMessageList = listOf(
                lokaliseString(R.string.maximum_device_intro_message_1),
                lokaliseString(R.string.maximum_device_intro_message_2),
                lokaliseString(R.string.maximum_device_intro_message_3),
                lokaliseString(R.string.maximum_device_intro_message_4),
                lokaliseString(R.string.maximum_device_intro_message_5),
            )

            // Title, subtitle, intro and button text are passed as resource IDs, unlike the
            // bullets, which are already resolved strings. The button reads ok_button like the
            // other error screens.
            MaximumDeviceReached(
                titleId = R.string.maximum_device_added_title,
                descriptionId = R.string.maximum_device_remove_device_subtitle,
                introMessageId = R.string.maximum_device_intro_message_title,
                buttonTextId = R.string.ok_button,
                stepsToDo = introMessageList,
                onClick = onClick,
                modifier = modifier,
            )
        }

        else -> {
            //Nothing to do
        }
    }
}

/**
 * Shared layout for the single-image status pages: a scrollable block of image, title and message
 * above a full-width primary button. Every text is looked up from its resource ID through
 * lokaliseString.
 */
@Composable
private fun RenderUI(
    @StringRes
    titleRes: Int,
    @StringRes
    messageRes: Int,
    @DrawableRes
    imageRes: Int,
    @StringRes
    buttonTextRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column fills the screen with contentPadding on both sides and holds two children,
    // in order: the scrolling content, then the button.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, false) limits this column to the height left once the button is measured.
        // verticalScroll lets longer text scroll inside that space, so the button stays on screen
        // with small displays or large fonts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f, false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative: contentDescription is null, so accessibility services skip the image and
            // rely on the title and message.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(STATUS_SCREEN_IMAGE_SIZE.dp)
                    .padding(bottom = AppTheme.dimens.imageBottomPadding),
            )
            // This text's own start and end padding adds to the outer column's, so the title is
            // inset by twice contentPadding from each edge. Bottom textSpacing separates it from
            // the message.
            Text(
                text = lokaliseString(titleRes),
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.contentPadding,
                        end = AppTheme.dimens.contentPadding,
                        bottom = AppTheme.dimens.textSpacing,
                    ),
                color = AppTheme.tokensNew.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.headline
            )
            // Same double horizontal inset as the title, but in secondary colour and body style.
            Text(
                text = lokaliseString(messageRes),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.contentPadding),
                color = AppTheme.tokensNew.text.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.body
            )
        }
        // Sits outside the scrolling column, so it never scrolls away. It spans the full width
        // inside the outer padding, with contentPadding below it.
        ButtonNew(
            text = lokaliseString(buttonTextRes),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.contentPadding),
        )
    }
}

/**
 * Wraps StatusScreen in AppThemePreview with a no-op click, so a single screenType can be shown on
 * its own.
 */
@Composable
private fun ErrorScreenPreview(
    screenType: StatusScreenType,
) {
    AppThemePreview {
        StatusScreen(
            screenType = screenType,
            onClick = { },
        )
    }
}
