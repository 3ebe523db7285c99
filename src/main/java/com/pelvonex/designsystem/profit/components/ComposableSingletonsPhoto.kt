package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

/**
 * A Photo from a fixed URL.
 */
@Preview
@Composable
private fun PhotoWithoutLoaderPreview() {
    // showLoader and showError are both false.
    Photo(
        url = "https://logos.company.example/ackb_be.png",
        options = ImageOptions(
            contentScale = ContentScale.Crop
        ),
        ratio = PhotoAspectRatio.RATIO_16_9,
        showLoader = false,
        showError = false,
    )
}
