package com.pelvonex.topBanner

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.topBanner.domain.model.TopBanner

/**
 * banners emits the banner to render; dismissAlert takes an AlertBanner id.
 */
interface ITopBannerViewModel : IBaseViewModel {

    fun loadBanners()

    fun dismissAlert(alertId: String)

    val banners: LiveData<TopBanner>
}
