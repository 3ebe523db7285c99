/*
 * Exposes the banner stream to the UI through the banners SingleLiveEvent and handles dismissal of
 * an alert. loadBanners pushes each banner from the use case into banners. dismissAlert closes the
 * alert through the global alert use case and then may overwrite the current banner.
 */
package com.pelvonex.topBanner.ui

import android.app.Application
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.topBanner.ITopBannerViewModel
import com.pelvonex.topBanner.domain.model.AlertBanner
import com.pelvonex.topBanner.domain.model.HiddenBanner
import com.pelvonex.topBanner.domain.model.TopBanner
import com.pelvonex.topBanner.domain.usecase.ITopBannerUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class TopBannerViewModel @Inject constructor(
    logger: ILogger,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val topBannerUseCase: ITopBannerUseCase,
    private val globalAlertInternalUseCase: IGlobalAlertInternalUseCase,
) : BaseViewModel(application, schedulersFacade, logger),
    ITopBannerViewModel {
    override val banners: SingleLiveEvent<TopBanner> = SingleLiveEvent(logger)

    override fun loadBanners() {
        topBannerUseCase.observeBanner().subscribeOnBackground {
            banners.value = it
        }
    }

    override fun dismissAlert(alertId: String) {
        globalAlertInternalUseCase.closeAlert(alertId).subscribeOnBackground {
            // Only an alert banner is replaced, so a no-connection banner already showing when the
            // close completes stays in place.
            if (banners.value is AlertBanner) {
                banners.value = HiddenBanner
            }
        }
    }
}
