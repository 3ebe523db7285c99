/*
 * Tells Hilt which implementation to supply for each settings interface, so consumers depend only
 * on the interfaces. Each @Binds method maps one injectable class to its interface. Dagger
 * generates the wiring and never instantiates this abstract module. Adding an interface means
 * adding a method here, and binding the same interface twice fails the build.
 */
package com.pelvonex.settings.di

import com.pelvonex.navigationCenter.ISettingsNavigation
import com.pelvonex.settings.data.repository.AppSettingsRepository
import com.pelvonex.settings.data.repository.general.GeneralSettingsRepository
import com.pelvonex.settings.data.repository.stockssummary.StocksSummaryRepository
import com.pelvonex.settings.domain.repository.general.IGeneralSettingsRepository
import com.pelvonex.settings.domain.repository.stockssummary.IStocksSummaryRepository
import com.pelvonex.settings.domain.usecase.AppSettingsUseCase
import com.pelvonex.settings.domain.usecase.GetUserSettingsUseCase
import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase
import com.pelvonex.settings.domain.usecase.SetUserSettingsUseCase
import com.pelvonex.settings.domain.usecase.general.GeneralSettingsUseCase
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase
import com.pelvonex.settings.domain.usecase.stockssummary.IStocksSummaryUseCase
import com.pelvonex.settings.domain.usecase.stockssummary.StocksSummaryUseCase
import com.pelvonex.settings.ui.analytics.IUserSettingsAnalytics
import com.pelvonex.settings.ui.analytics.UserSettingsAnalytics
import com.pelvonex.settings.ui.navigation.SettingsNavigation
import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics
import com.pelvonex.settings.ui.notifications.analytics.NotificationSettingsAnalytics
import com.pelvonex.settings.ui.theme.IThemeApplier
import com.pelvonex.settings.ui.theme.ThemeApplier
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.settingscommon.ISetUserSettingsUseCase
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The settings' repositories, use cases, analytics and navigation. Installed app-wide, so the
 * view models, the settings fragment and the other modules that read the settings all see them.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModuleBinds {
    /**
     * The parameter type is what Dagger builds, and the return type is what injection sites ask
     * for. This module adds no scope, so whether one instance is shared depends on the
     * implementation class's own annotation.
     */
    @Binds
    internal abstract fun bindAppSettingsRepository(impl: AppSettingsRepository): IAppSettingsRepository

    @Binds
    abstract fun bindAppSettingsUseCase(impl: AppSettingsUseCase): IAppSettingsUseCase

    @Binds
    abstract fun bindGeneralSettingsRepository(impl: GeneralSettingsRepository): IGeneralSettingsRepository

    @Binds
    abstract fun bindGeneralSettingsUseCase(impl: GeneralSettingsUseCase): IGeneralSettingsUseCase

    /**
     * Must be internal because StocksSummaryRepository is internal, and a public function could
     * not take it as a parameter.
     */
    @Binds
    internal abstract fun bindStocksSummaryRepository(impl: StocksSummaryRepository): IStocksSummaryRepository

    @Binds
    abstract fun bindStocksSummaryUseCase(impl: StocksSummaryUseCase): IStocksSummaryUseCase

    /**
     * Both user-settings interfaces live in settingscommon while their implementations live here,
     * so callers depend on the common package rather than on these classes.
     */
    @Binds
    abstract fun bindGetUserSettingsUseCase(impl: GetUserSettingsUseCase): IGetUserSettingsUseCase

    @Binds
    abstract fun bindSetUserSettingsUseCase(impl: SetUserSettingsUseCase): ISetUserSettingsUseCase

    @Binds
    internal abstract fun bindThemeApplier(impl: ThemeApplier): IThemeApplier

    @Binds
    internal abstract fun bindUserSettingsAnalytics(impl: UserSettingsAnalytics): IUserSettingsAnalytics

    @Binds
    internal abstract fun bindNotificationSettingsAnalytics(impl: NotificationSettingsAnalytics): INotificationSettingsAnalytics

    /**
     * ISettingsNavigation comes from navigationCenter, and this binding supplies the settings
     * implementation wherever that interface is injected.
     */
    @Binds
    internal abstract fun bindSettingsNavigation(impl: SettingsNavigation): ISettingsNavigation
}
