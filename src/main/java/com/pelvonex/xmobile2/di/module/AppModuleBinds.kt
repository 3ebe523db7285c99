/*
 * Maps interfaces to the implementations the app supplies; many of these interfaces are declared
 * in feature or library packages such as login, onboarding, trading and webview. Those packages
 * depend only on the contract, and Hilt wires in the class. The methods are abstract and never
 * invoked; Dagger reads them when generating the singleton component. Build flags, app info,
 * lifecycle detection, theme, navigation, view providers and several settings DAOs are all covered
 * here. Each interface may be bound only once across the component.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.neworder.common.components.legacy.pricealerts.IPriceAlertsViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import com.pelvonex.onboarding.legacy.IDemoRegistrationActivityStarter
import com.pelvonex.onboarding.legacy.registration.ui.demo.DemoRegistrationActivityStarter
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.DemoRegistrationAnalytics
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.IDemoRegistrationAnalytics
import com.pelvonex.onboarding.ui.configuration.navigation.IConfigurationNavigation
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import com.pelvonex.trading.legacy.IWrapActionForAccountStatus
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.IIsLocal
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.webview.domain.leaveXtb.IIsThemeLight
import com.pelvonex.xmobile2.common.app.lifecycle.BackgroundAndForegroundDetector
import com.pelvonex.xmobile2.data.appinfo.AppInfoRepository
import com.pelvonex.xmobile2.data.datetime.CurrentDateProvider
import com.pelvonex.xmobile2.data.datetime.ICurrentDateProvider
import com.pelvonex.xmobile2.domain.usecase.accountinfodialog.AccountInfoDialogManager
import com.pelvonex.xmobile2.domain.usecase.accountinfodialog.IAccountInfoDialogManager
import com.pelvonex.xmobile2.domain.usecase.calculator.button.ButtonsStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.IButtonsStateResolver
import com.pelvonex.xmobile2.domain.usecase.orders.WrapActionForAccountStatus
import com.pelvonex.xmobile2.domain.usecase.theme.IThemeUseCase
import com.pelvonex.xmobile2.domain.usecase.theme.IsThemeLight
import com.pelvonex.xmobile2.domain.usecase.theme.ThemeUseCase
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation
import com.pelvonex.xmobile2.navigation.AppNavigation
import com.pelvonex.xmobile2.navigation.BrowseViewNavigation
import com.pelvonex.xmobile2.navigation.ConfigurationNavigation
import com.pelvonex.xmobile2.navigation.VerificationNavigation
import com.pelvonex.xmobile2.ui.base.loader.internal.DefaultLoaderProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.minmax.MinMaxViewProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertsViewProvider
import com.pelvonex.xmobile2.ui.root.SingleRootActivityStarter
import com.pelvonex.xmobile2.utils.AppVersionRepository
import com.pelvonex.xmobile2.utils.IsLocal
import com.pelvonex.xmobile2.utils.IsRelease
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.sentiment.ISentimentFilterDao
import com.pelvonex.settings.data.database.IAppSettingsDao
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao
import com.pelvonex.xmobile2.data.alert.db.ClosedGlobalAlertsIdsDaoBackground
import com.pelvonex.xmobile2.data.base.database.SentimentFilterDaoBackground
import com.pelvonex.xmobile2.data.instruments.settings.db.IInstrumentSettingsDao
import com.pelvonex.xmobile2.data.instruments.settings.db.InstrumentSettingsDaoBackground
import com.pelvonex.xmobile2.data.settings.db.AppSettingsDaoBackground
import com.pelvonex.xmobile2.data.topmovers.TopMoversSettingsDaoBackground
import com.pelvonex.xmobile2.utils.notifications.INotificationsAvailability
import com.pelvonex.xmobile2.utils.notifications.NotificationsAvailability
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelvonex.xmobile2.data.instruments.hot.db.HotInstrumentsSettingsDaoBackground
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao

/**
 * Installed in the singleton component; binds the app's build flags, app info, lifecycle detector and theme.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleBinds {
    /**
     * IIsRelease is also injected by XAPI5Module.providesXAPI5, so the release flag given to
     * XAPI5.create comes from IsRelease through this binding.
     */
    @Binds
    abstract fun bindIsRelease(isRelease: IsRelease): IIsRelease

    @Binds
    abstract fun bindIsLocal(isLocal: IsLocal): IIsLocal

    /**
     * IAppVersionRepository and IAppInfoRepository (next binding) feed buildClientInfoSingle in
     * XAPI5Module. There, the version name, version code, manufacturer, model and app name are
     * zipped into the ClientInfo passed to XAPI5.create.
     */
    @Binds
    abstract fun bindAppVersionRepository(appVersionRepository: AppVersionRepository): IAppVersionRepository

    @Binds
    abstract fun bindAppInfoRepository(appInfoRepository: AppInfoRepository): IAppInfoRepository

    /**
     * Lifecycle detection from the app's lifecycle package is exposed under the library's
     * IBackgroundAndForegroundDetector, so consumers depend on the interface instead of the app
     * class.
     */
    @Binds
    abstract fun bindBackgroundAndForegroundDetector(backgroundAndForegroundDetector: BackgroundAndForegroundDetector): IBackgroundAndForegroundDetector

    /**
     * The internal modifier limits which Kotlin code may refer to this method, not what Dagger may
     * inject; any class in the component can still receive IThemeUseCase.
     */
    @Binds
    internal abstract fun bindThemeUseCase(themeUseCase: ThemeUseCase): IThemeUseCase

    /**
     * This binding and the navigation bindings after it let the browse view, onboarding
     * configuration and verification packages request navigation by interface. The classes
     * themselves come from the app's navigation package.
     */
    @Binds
    abstract fun bindAppNavigation(appNavigation: AppNavigation): IAppNavigation

    @Binds
    abstract fun bindSingleRootActivityStarter(singleRootActivityStarter: SingleRootActivityStarter): ISingleRootActivityStarter

    @Binds
    abstract fun bindBrowseViewNavigation(browseViewNavigation: BrowseViewNavigation): IBrowseViewNavigation

    @Binds
    abstract fun bindConfigurationNavigation(configurationNavigation: ConfigurationNavigation): IConfigurationNavigation

    /**
     * IWrapActionForAccountStatus from the trading legacy package is fulfilled by a class in the
     * app's orders use case package.
     */
    @Binds
    abstract fun bindWrapActionForAccountStatus(wrapActionForAccountStatus: WrapActionForAccountStatus): IWrapActionForAccountStatus

    /**
     * IIsThemeLight comes from the webview package and is bound to the app theme package's
     * IsThemeLight, separately from the IThemeUseCase binding above.
     */
    @Binds
    abstract fun bindIsThemeLight(isThemeLight: IsThemeLight): IIsThemeLight


    @Binds
    abstract fun bindAccountInfoDialogManager(accountInfoDialogManager: AccountInfoDialogManager): IAccountInfoDialogManager

    @Binds
    abstract fun bindButtonsStateResolver(buttonsStateResolver: ButtonsStateResolver): IButtonsStateResolver

    @Binds
    abstract fun bindMinMaxViewProvider(minMaxViewProvider: MinMaxViewProvider): IMinMaxViewProvider

    @Binds
    abstract fun bindVerificationNavigation(verificationNavigation: VerificationNavigation): IVerificationNavigation

    /**
     * ILoaderProvider is given DefaultLoaderProvider from the app's internal loader package;
     * callers see only the interface.
     */
    @Binds
    abstract fun bindLoaderProvider(defaultLoaderProvider: DefaultLoaderProvider): ILoaderProvider

    /**
     * Each settings or filter DAO interface in this group is bound to a class with a Background
     * suffix from the app's data packages. DataBaseModule, by contrast, takes the trading
     * instrument and instrument group DAOs straight from ApplicationDataBase.
     */
    @Binds
    abstract fun bindAppSettingsDao(dao: AppSettingsDaoBackground): IAppSettingsDao

    @Binds
    abstract fun bindSentimentFilterDao(dao: SentimentFilterDaoBackground): ISentimentFilterDao

    @Binds
    abstract fun bindClosedGlobalAlertsIdsDao(dao: ClosedGlobalAlertsIdsDaoBackground): IClosedGlobalAlertsIdsDao

    @Binds
    abstract fun bindInstrumentSettingsDao(dao: InstrumentSettingsDaoBackground): IInstrumentSettingsDao

    @Binds
    internal abstract fun bindTopMoversSettingsDao(dao: TopMoversSettingsDaoBackground): ITopMoversSettingsDao

    @Binds
    internal abstract fun bindHotInstrumentsSettingsDao(dao: HotInstrumentsSettingsDaoBackground): IHotInstrumentsSettingsDao

    /**
     * Together with MinMaxViewProvider above, this supplies the view providers that the new order
     * common components ask for by interface.
     */
    @Binds
    abstract fun bindPriceAlertsViewProvider(priceAlertsViewProvider: PriceAlertsViewProvider): IPriceAlertsViewProvider

    /**
     * Both demo registration bindings map onboarding interfaces to classes from the onboarding
     * legacy package itself, not from the app's packages.
     */
    @Binds
    abstract fun bindDemoRegistrationAnalytics(demoRegistrationAnalytics: DemoRegistrationAnalytics): IDemoRegistrationAnalytics

    @Binds
    internal abstract fun bindDemoRegistrationActivityStarter(demoRegistrationActivityStarter: DemoRegistrationActivityStarter): IDemoRegistrationActivityStarter

    @Binds
    abstract fun bindNotificationsAvailability(notificationsAvailability: NotificationsAvailability): INotificationsAvailability

    /**
     * ICurrentDateProvider and CurrentDateProvider both live in the app's datetime data package.
     */
    @Binds
    abstract fun bindCurrentDateProvider(currentDateProvider: CurrentDateProvider): ICurrentDateProvider
}
