/*
 * Loads a remote image by URL through Landscapist's GlideImage and sizes it to a fixed aspect
 * ratio. While loading, a full-width loader on the surface color can be shown. On failure, a
 * centered medium error icon can be shown. The showLoader and showError flags turn those slots
 * off, and the slot then draws nothing. The previews render two remote images, one at 16:9 and one
 * at 4:3.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedColumn
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Composable
fun Photo(
        url: String,
        modifier: Modifier = Modifier,
        options: ImageOptions = ImageOptions(contentScale = ContentScale.Crop),
        ratio: PhotoAspectRatio = PhotoAspectRatio.RATIO_16_9,
        showLoader: Boolean = true,
        showError: Boolean = true,
) {
        GlideImage(
                imageModel = { url },
                modifier = modifier.aspectRatio(ratio.ratio),
                imageOptions = options,
                loading = {
                        if (showLoader) {
                                // The surface color is applied twice, through the modifier
                                // background and through backgroundColor, so the whole loading
                                // area is filled even outside the indicator.
                                LoaderNew(
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .background(
                                                        color = AppTheme.tokens.surfaceColor,
                                                ),
                                        backgroundColor = AppTheme.tokens.surfaceColor,
                                        indicatorColor = AppTheme.tokens.iconColor,
                                )
                        }
                },
                failure = {
                        if (showError) {
                                PhotoError(
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .background(
                                                        color = AppTheme.tokens.surfaceColor,
                                                )
                                )
                        }
                }
        )
}

@Preview
@Composable
fun PhotoPreview() {
        ThemedColumn {
                Photo(
                        modifier = Modifier
                                .fillMaxWidth(),
                        options = ImageOptions(contentScale = ContentScale.Crop),
                        url = "https://httpbin.org/image/jpeg",
                        ratio = PhotoAspectRatio.RATIO_16_9,
                )

                Photo(
                        modifier = Modifier
                                .fillMaxWidth(),
                        options = ImageOptions(contentScale = ContentScale.Crop),
                        url = "https://www.gstatic.com/webp/gallery/2.sm.jpg",
                        ratio = PhotoAspectRatio.RATIO_4_3,
                )
        }
}

@Composable
private fun PhotoError(
        modifier: Modifier,
) {
        // wrapContentSize keeps the icon at its medium size, centered in the full-width area,
        // instead of stretching it to the fillMaxWidth bounds passed in.
        Icon(
                icon = ProfitIcons.Error.fillIcon,
                modifier = modifier.wrapContentSize(),
                size = IconSize.M,
                iconTint = AppTheme.tokens.iconColor,
        )
}
