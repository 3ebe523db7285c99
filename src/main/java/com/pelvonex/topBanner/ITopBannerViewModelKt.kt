/*
 * Lets a ComponentActivity lazily get a TopBannerViewModel, exposed only through the
 * ITopBannerViewModel interface.
 */
package com.pelvonex.topBanner

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.pelvonex.topBanner.ui.TopBannerViewModel

fun ComponentActivity.topBannerViewModel(): Lazy<ITopBannerViewModel> =
    viewModels<TopBannerViewModel>()
