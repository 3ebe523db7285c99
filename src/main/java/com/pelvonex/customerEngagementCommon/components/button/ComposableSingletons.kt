/*
 * Holds fixed composable lambdas that render LandingButton and LandingButtonWithImage with preset
 * titles, icons and colors. Each lambda is a val on a nested object, so it is created once, when
 * that object is first accessed, and reused on every later reference.
 */
package com.pelvonex.customerEngagementCommon.components.button

import androidx.compose.runtime.Composable
import com.pelvonex.customerEngagementCommon.R
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationsR

object ComposableSingletons {

    /**
     * Both buttons use the same icon and an action that does nothing; the primary one passes an
     * empty description, while the secondary one passes a subtitle.
     */
    object LandingButtonLambdas {
        val primaryButtonLambda: @Composable () -> Unit = {
            LandingButton(
                title = "Prepare and send the gift",
                iconRes = DesignSystemR.drawable.landing_button_icon,
                action = {},
                description = "",
            )
        }
        val secondaryButtonLambda: @Composable () -> Unit = {
            LandingButton(
                title = "Frequently Asked Questions",
                iconRes = DesignSystemR.drawable.landing_button_icon,
                action = {},
                description = "Find the answers to your questions",
            )
        }
    }

    object LandingButtonWithImageLambdas {
        /**
         * The text is resolved through lokaliseString when the lambda composes, and all three
         * background colors come from the surfaceActiveMedium token, with the hovered color
         * reusing the pressed shade.
         */
        val buttonWithImageLambda: @Composable () -> Unit = {
            LandingButtonWithImage(
                title = LocalizationsR.string.landing_button_title.lokaliseString(),
                description = LocalizationsR.string.landing_button_description.lokaliseString(),
                iconRes = R.drawable.iconResource,
                buttonColors = LandingButtonColors(
                    backgroundColor = Theme.tokens.surfaceActiveMedium.enabled,
                    backgroundColorPressed = Theme.tokens.surfaceActiveMedium.pressed,
                    backgroundColorHovered = Theme.tokens.surfaceActiveMedium.pressed,
                ),
            )
        }
    }
}
