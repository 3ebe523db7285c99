/*
 * Draws the reward illustration: a fixed background picture with a 100 dp reward image stacked
 * over its centre and lifted by 50 dp of bottom padding. A non-blank URL is loaded through Glide,
 * which falls back to the local placeholder if loading fails. A null or blank URL shows that
 * placeholder directly, so the centre slot is filled in every case.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.referFriend.R
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun RewardBox(
    pictureUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // Background image
        Image(
            image = ProfitImageType.Res(R.drawable.reward_box_background),
            ratio = Image.Ratio.RATIO_4_3,
        )

        // Blank strings such as " " count as missing, so they skip Glide and take the placeholder
        // branch.
        if (!pictureUrl.isNullOrBlank()) {
            // The failure slot reuses the placeholder, so a bad URL looks like no URL. The sizing
            // modifier sits on GlideImage here, not on the inner Image.
            GlideImage(
                imageModel = { pictureUrl },
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 50.dp)
                    .size(100.dp),
                failure = {
                    Image(
                        image = R.drawable.reward_placeholder.unwrapResId(),
                    )
                },
            )
        } else {
            Image(
                image = R.drawable.reward_placeholder.unwrapResId(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 50.dp)
                    .size(100.dp),
            )
        }
    }
}

@Composable
fun RewardBoxPreview() {
    AppThemePreview {
        RewardBox(
            pictureUrl = null, // Preview with a placeholder resource
        )
    }
}
