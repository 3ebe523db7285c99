package com.pelvonex.xmobile2.di.module

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.IIsLocal
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.xmobile2.common.app.lifecycle.BackgroundAndForegroundDetector
import com.pelvonex.xmobile2.data.appinfo.AppInfoRepository
import com.pelvonex.xmobile2.domain.usecase.theme.IThemeUseCase
import com.pelvonex.xmobile2.domain.usecase.theme.ThemeUseCase
import com.pelvonex.xmobile2.utils.AppVersionRepository
import com.pelvonex.xmobile2.utils.IsLocal
import com.pelvonex.xmobile2.utils.IsRelease
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; binds the app's build flags, app info, lifecycle detector and theme.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleBinds {
    @Binds
    abstract fun bindIsRelease(isRelease: IsRelease): IIsRelease

    @Binds
    abstract fun bindIsLocal(isLocal: IsLocal): IIsLocal

    @Binds
    abstract fun bindAppVersionRepository(appVersionRepository: AppVersionRepository): IAppVersionRepository

    @Binds
    abstract fun bindAppInfoRepository(appInfoRepository: AppInfoRepository): IAppInfoRepository

    @Binds
    abstract fun bindBackgroundAndForegroundDetector(backgroundAndForegroundDetector: BackgroundAndForegroundDetector): IBackgroundAndForegroundDetector

    @Binds
    internal abstract fun bindThemeUseCase(themeUseCase: ThemeUseCase): IThemeUseCase
}
