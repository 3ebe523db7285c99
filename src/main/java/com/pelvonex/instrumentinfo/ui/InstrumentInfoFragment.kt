/*
 * Shows the detail screen for one instrument, whose id comes from the navigation arguments; the
 * data is split between a top-level view model and six section view models. Each view model is
 * built by its own injected assisted factory from that same id. FragmentView collects their state
 * flows and wraps each section's state with event callbacks into a data object for
 * InstrumentInfoScreen, while the top-level state picks between that screen, a loader and an error
 * screen. Navigation events go the other way: view model flows feed handleNavigationEvent, and
 * onCreate connects them.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoData
import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoEvent
import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoViewModel
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsData
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsEvent
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsViewModel
import com.pelvonex.instrumentinfo.ui.content.error.ErrorScreen
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoData
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoEvent
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoViewModel
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoData
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoEvent
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoViewModel
import com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoData
import com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoViewModel
import com.pelvonex.instrumentinfo.ui.content.loader.LoaderScreen
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnData
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.utils.android.extensions.observeFlowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the lateinit factory fields below when the fragment is attached, so reading any view
 * model delegate before attachment would hit an uninitialized lateinit property.
 */
@AndroidEntryPoint
internal class InstrumentInfoFragment : Hilt_InstrumentInfoFragment() {

    override val featureKey: FeatureKey = FeatureKey.CHARTS

    @Inject
    lateinit var viewModelFactory: InstrumentInfoViewModel.IInstrumentInfoViewModelFactory

    @Inject
    lateinit var basicInfoViewModelFactory: BasicInfoViewModel.IBasicInfoViewModelFactory

    @Inject
    lateinit var financialInfoViewModelFactory: FinancialInfoViewModel.IFinancialInfoViewModelFactory

    @Inject
    lateinit var esgInfoViewModelFactory: EsgInfoViewModel.IEsgInfoViewModelFactory

    @Inject
    lateinit var riskAndReturnViewModelFactory: RiskAndReturnViewModel.IRiskAndReturnViewModelFactory

    @Inject
    lateinit var dividendsViewModelFactory: DividendsViewModel.IDividendsViewModelFactory

    @Inject
    lateinit var holdingsViewModelFactory: HoldingsInfoViewModel.IHoldingsInfoViewModelFactory

    /**
     * navArgs() reads the fragment's arguments bundle on first access and fails if none were set,
     * so every view model factory below relies on the fragment being opened through navigation
     * with an instrumentId.
     */
    private val navArgs: InstrumentInfoFragmentArgs by navArgs()

    /**
     * Every factory lambda passes the same navArgs.instrumentId, so all seven view models describe
     * one instrument; changing the id source in only one of them would mix instruments on a single
     * screen.
     */
    private val instrumentInfoViewModel by assistedViewModel<InstrumentInfoViewModel> {
        viewModelFactory.create(navArgs.instrumentId)
    }
    private val basicInfoViewModel by assistedViewModel<BasicInfoViewModel> {
        basicInfoViewModelFactory.create(navArgs.instrumentId)
    }
    private val financialInfoViewModel by assistedViewModel<FinancialInfoViewModel> {
        financialInfoViewModelFactory.create(navArgs.instrumentId)
    }
    private val esgInfoViewModel by assistedViewModel<EsgInfoViewModel> {
        esgInfoViewModelFactory.create(navArgs.instrumentId)
    }
    private val riskAndReturnViewModel by assistedViewModel<RiskAndReturnViewModel> {
        riskAndReturnViewModelFactory.create(navArgs.instrumentId)
    }
    private val dividendsViewModel by assistedViewModel<DividendsViewModel> {
        dividendsViewModelFactory.create(navArgs.instrumentId)
    }
    private val holdingsInfoViewModel by assistedViewModel<HoldingsInfoViewModel> {
        holdingsViewModelFactory.create(navArgs.instrumentId)
    }

    /**
     * This runs after super.onCreate, when the injected factories and the arguments are in place.
     * Reading three view models here also creates them before the first composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeNavigations()
    }

    @Composable
    override fun FragmentView() {
        // All seven state flows are collected on every composition, whatever the top-level state
        // is. Each value is read directly in this function, so a change in any one section's state
        // recomposes the whole function and rebuilds every data object.
        val instrumentInfoState = instrumentInfoViewModel.stateFlow.collectAsStateWithLifecycle()
        val basicInfoContentState = basicInfoViewModel.stateFlow.collectAsStateWithLifecycle()
        val financialInfoContentState = financialInfoViewModel.stateFlow.collectAsStateWithLifecycle()
        val esgInfoContentState = esgInfoViewModel.stateFlow.collectAsStateWithLifecycle()
        val riskAndReturnContentState = riskAndReturnViewModel.stateFlow.collectAsStateWithLifecycle()
        val dividendsContentState = dividendsViewModel.stateFlow.collectAsStateWithLifecycle()
        val holdingsInfoContentState = holdingsInfoViewModel.stateFlow.collectAsStateWithLifecycle()

        // Each section data object pairs that section's current state with callbacks sent to its
        // own view model. The shared InstrumentInfoContentEvent types (page shown, reload, premium
        // button with its argument) go to whichever view model the data belongs to.
        // Section-specific events, such as the market hours expand switch, go only there.
        val basicInfoData = BasicInfoData(
            onPageShow = { basicInfoViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { basicInfoViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                basicInfoViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(it)
                )
            },
            state = basicInfoContentState.value,
            onMarketHoursExpandSwitch = { basicInfoViewModel.onEvent(BasicInfoEvent.SwitchMoreMarketHoursExpanded) }
        )
        // The financial section also forwards value-section expand changes, passing the callback
        // argument unchanged inside OnValueSectionExpandChange.
        val financialInfoData = FinancialInfoData(
            onPageShow = { financialInfoViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { financialInfoViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                financialInfoViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(it)
                )
            },
            state = financialInfoContentState.value,
            onValueSectionExpandChange = {
                financialInfoViewModel.onEvent(
                    FinancialInfoEvent.OnValueSectionExpandChange(it)
                )
            }
        )
        val esgInfoData = EsgInfoData(
            onPageShow = { esgInfoViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { esgInfoViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                esgInfoViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(it)
                )
            },
            state = esgInfoContentState.value,
            onRiskDisclaimerClick = { esgInfoViewModel.onEvent(EsgInfoEvent.OnRiskDisclaimerClick) }
        )
        // Risk and return gets only the three shared callbacks plus its state, with no
        // section-specific event.
        val riskAndReturnData = RiskAndReturnData(
            onPageShow = { riskAndReturnViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { riskAndReturnViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                riskAndReturnViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(it)
                )
            },
            state = riskAndReturnContentState.value
        )

        // Dividends forwards both tab selection and per-year expand changes to its view model. Its
        // state must therefore carry the selected tab and the expanded years, since this fragment
        // holds neither.
        val dividendsData = DividendsData(
            onPageShow = { dividendsViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { dividendsViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                dividendsViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(it)
                )
            },
            state = dividendsContentState.value,
            onTabSelected = {
                dividendsViewModel.onEvent(
                    DividendsEvent.OnTabSelected(it)
                )
            },
            onYearExpandChange = {
                dividendsViewModel.onEvent(
                    DividendsEvent.OnYearExpandChange(it)
                )
            }
        )

        // Holdings, like risk and return, has only the shared callbacks.
        val holdingsData = HoldingsInfoData(
            onPageShow = { holdingsInfoViewModel.onEvent(InstrumentInfoContentEvent.OnPageShow) },
            onReload = { holdingsInfoViewModel.onEvent(InstrumentInfoContentEvent.OnReload) },
            onPremiumButtonClick = {
                holdingsInfoViewModel.onEvent(
                    InstrumentInfoContentEvent.OnPremiumButtonClick(
                        it
                    )
                )
            },
            state = holdingsInfoContentState.value,
        )

        // Only the Content branch uses the six section data objects; during Loading and Error they
        // are built but not shown. Any state not matched here renders nothing.
        when (val state = instrumentInfoState.value) {
            is InstrumentInfoState.Content -> {
                // Besides the section data, the screen receives the top-level Content state.
                // Field-info bottom sheet requests and back clicks go to the top-level view model,
                // not to a section view model.
                InstrumentInfoScreen(
                    basicInfoData = basicInfoData,
                    financialInfoData = financialInfoData,
                    esgInfoData = esgInfoData,
                    riskAndReturnData = riskAndReturnData,
                    dividendsData = dividendsData,
                    holdingsData = holdingsData,
                    showFieldInfoBottomSheet = {
                        instrumentInfoViewModel.onEvent(
                            InstrumentInfoEvent.OnShowFieldInfoBottomSheet(
                                it
                            )
                        )
                    },
                    state = state,
                    onBackClick = { instrumentInfoViewModel.onEvent(InstrumentInfoEvent.OnBackClick) }
                )
            }

            is InstrumentInfoState.Loading -> {
                // The loader's only callback is back navigation, so the user can still leave while
                // the top-level state is loading.
                LoaderScreen {
                    instrumentInfoViewModel.onEvent(InstrumentInfoEvent.OnBackClick)
                }
            }

            is InstrumentInfoState.Error -> {
                // Reload here sends OnReloadClick to the top-level view model, which is separate
                // from the per-section OnReload events built above.
                ErrorScreen(
                    onBackButtonClick = { instrumentInfoViewModel.onEvent(InstrumentInfoEvent.OnBackClick) },
                    onReload = { instrumentInfoViewModel.onEvent(InstrumentInfoEvent.OnReloadClick) }
                )
            }
            else -> Unit
        }
    }

    // Navigation flows are collected only while the fragment is at least STARTED.
    private fun observeNavigations() {
        // Only these three view models are collected. A new content view model that navigates
        // needs its own line here.
        instrumentInfoViewModel.flow.observeFlowWithLifecycle(this, Lifecycle.State.STARTED) { handleNavigationEvent(it) }
        // All three collectors share handleNavigationEvent, so an event is handled the same way
        // whichever of these view models emits it.
        basicInfoViewModel.flow.observeFlowWithLifecycle(this, Lifecycle.State.STARTED) { handleNavigationEvent(it) }
        esgInfoViewModel.flow.observeFlowWithLifecycle(this, Lifecycle.State.STARTED) { handleNavigationEvent(it) }
    }
}
