/*
 * Runs a layered chart menu. A first row (the main row or the shape-edit row) opens second-level
 * panels (periods, drawing tools, indicators, the list of added items, colour and line width), and
 * the drawing row opens third-level panels (lines, shapes, Fibonacci). Each panel is shown or
 * hidden by a Boolean LiveData from one shared IChartMenuViewModel. A click calls a per-panel view
 * model and logs an analytics event. The resulting LiveData changes come back through toggleMenu
 * and updateMenuItemsState, which tint the buttons of the parent row so that only the one that
 * opened the panel stays active. The host must call setInstrumentCallbacks before
 * bindChartViewModel, and both bindChartViewModel and setSelectedShape need the fragment's view to
 * exist.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.ChartsMenuBinding
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.indicatorlist.IndicatorModifyAdapter
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist.ChartShapesListAdapter
import com.pelvonex.xui.extensions.applyDisabledTint
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects chartAnalytics and stringFormatter when the fragment is attached, so both lateinit
 * fields can be used from onViewCreated onwards. The layout id given to the base constructor is
 * the view that ChartsMenuBinding::bind binds.
 */
@AndroidEntryPoint
class ChartsMenuFragment : Hilt_ChartsMenuFragment(R.layout.charts_menu) {

    override val featureKey: FeatureKey = FeatureKey.CHARTS

    @Inject
    lateinit var chartAnalytics: IChartAnalytics

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * The binding is built with ChartsMenuBinding::bind from the fragment's view, so it only has
     * meaning while that view exists.
     */
    private val binding by viewBindingDelegate(ChartsMenuBinding::bind)

    /**
     * This fragment-scoped view model holds all menu visibility and selection state. onViewCreated
     * gives it to every per-panel view model, so all panels read and change the same state.
     */
    private val chartMenuViewModel: IChartMenuViewModel by viewModels<ChartMenuViewModel>()

    /**
     * The per-panel view models are scoped to this fragment. onViewCreated assigns
     * chartMenuViewModel to each of them except secondModifyIndicatorViewModel, which
     * setupDrawingAndIndicatorLists binds through bindChartMenuViewModel.
     */
    private val firstMainViewModel: FirstMainMenuViewModel by viewModels()
    private val firstEditShapeViewModel: FirstEditShapeMenuViewModel by viewModels()
    private val secondPeriodViewModel: SecondPeriodMenuViewModel by viewModels()
    private val secondAddDrawingViewModel: SecondAddDrawingMenuViewModel by viewModels()
    private val secondAddIndicatorViewModel: SecondAddIndicatorMenuViewModel by viewModels()
    private val secondModifyIndicatorViewModel: SecondModifyIndicatorsMenuViewModel by viewModels()
    private val thirdAddFibonacciViewModel: ThirdAddFibonacciMenuViewModel by viewModels()
    private val thirdAddLineViewModel: ThirdAddLineMenuViewModel by viewModels()
    private val thirdAddShapeViewModel: ThirdAddShapeMenuViewModel by viewModels()

    /**
     * These are groups of sibling buttons that updateMenuItemsState tints together. They are
     * rebuilt from the binding in onViewCreated each time a new view is created.
     */
    private lateinit var allItemsFirstMenu: List<View>
    private lateinit var allItemsSecondMenuDrawing: List<View>
    private lateinit var allItemsSecondMenuPeriods: List<View>
    private lateinit var allItemsSecondMenuEditShapeLineWidth: List<View>
    private lateinit var allItemsFirstMenuEditShape: List<View>
    /**
     * hasAnySecondMenuOpen checks these flags. The list includes pointerEnabledLiveData, so an
     * enabled pointer also counts as an open submenu when the tint decisions are made.
     */
    private lateinit var allSecondMenuVisibilityList: List<LiveData<Boolean>>

    private lateinit var indicatorModifyAdapter: IndicatorModifyAdapter
    private lateinit var drawingsModifyAdapter: ChartShapesListAdapter
    /**
     * setInstrumentCallbacks stores these values. bindChartViewModel reads the first two, and
     * onResume reads onResumed. Because onResumed defaults to a no-op, a resume before the host
     * sets it does nothing.
     */
    private var instrumentId: String? = null
    private var editShapeCallback: ((Int) -> Unit)? = null
    private var onResumed: () -> Unit = {}

    /**
     * This only stores the values. Nothing is bound until bindChartViewModel, which depends on
     * this call having been made first.
     */
    fun setInstrumentCallbacks(
        instrumentId: String,
        editShapeCallback: (Int) -> Unit,
        onResumed: () -> Unit
    ) {
        this.instrumentId = instrumentId
        this.editShapeCallback = editShapeCallback
        this.onResumed = onResumed
    }

    /**
     * A null shape clears the selection and hides the menu. A non-null shape shows the menu and
     * pushes the shape's colour and line width into the colour picker and the line-width row, so
     * both show that shape's current values.
     */
    fun setSelectedShape(shape: ChartShapeView?) {
        chartMenuViewModel.onShapeSelected(shape)
        chartMenuViewModel.setMenuVisible(shape != null)

        shape?.let {
            binding.menuSecondEditShapeColor.colorPicker.scrollToSelected = true
            binding.menuSecondEditShapeColor.colorPicker.setSelectedColor(it.color)
            // fromWidth turns the shape's raw lineWidth into a ChartLineWidth.
            // updateLineWidthSelection then leaves only the matching width button untinted.
            updateLineWidthSelection(ChartLineWidth.fromWidth(it.lineWidth))
        }
    }

    /**
     * The !! operators throw a NullPointerException if setInstrumentCallbacks has not stored an
     * instrument id and an edit callback. The observer is tied to viewLifecycleOwner, so this must
     * run after the view is created.
     */
    fun bindChartViewModel(chartViewModel: IChartViewModel) {
        chartMenuViewModel.bindInstrument(instrumentId!!, chartViewModel, editShapeCallback!!)
        // Collapsing the chart turns the pointer off. Expanding it again does not turn the pointer
        // back on.
        chartViewModel.getChartExpanded().observe(viewLifecycleOwner) { enabled ->
            if (!enabled) {
                chartMenuViewModel.setPointerEnabled(false)
            }
        }
    }

    /**
     * The shared view model gets a disabled pointer before the base class tears down the view and
     * the observers bound to it.
     */
    override fun onDestroyView() {
        chartMenuViewModel.setPointerEnabled(false)
        super.onDestroyView()
    }

    /**
     * The host's callback runs after the base class has finished resuming, on every resume.
     */
    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared menu view model is handed over before any click listener is registered, so
        // every panel action reaches the same menu state.
        firstMainViewModel.chartMenuViewModel = chartMenuViewModel
        firstEditShapeViewModel.chartMenuViewModel = chartMenuViewModel
        secondPeriodViewModel.chartMenuViewModel = chartMenuViewModel
        secondAddDrawingViewModel.chartMenuViewModel = chartMenuViewModel
        secondAddIndicatorViewModel.chartMenuViewModel = chartMenuViewModel

        thirdAddFibonacciViewModel.chartMenuViewModel = chartMenuViewModel
        thirdAddLineViewModel.chartMenuViewModel = chartMenuViewModel
        thirdAddShapeViewModel.chartMenuViewModel = chartMenuViewModel

        // Each adapter callback pairs a view-model action with an analytics event. An indicator
        // row passes its indicator view on click and its id on remove.
        indicatorModifyAdapter = IndicatorModifyAdapter(
            stringFormatter,
            click = { indicatorView ->
                chartMenuViewModel.modifyIndicator(indicatorView)
                chartAnalytics.openShapeDetails()
            },
            remove = { indicatorId ->
                chartMenuViewModel.removeIndicator(indicatorId)
                chartAnalytics.deleteShape()
            }
        )

        // A drawing row passes its shape id: selectLineWidthById receives it on a row click and
        // removeChartShape on remove.
        drawingsModifyAdapter = ChartShapesListAdapter(
            click = { shapeId ->
                chartMenuViewModel.selectLineWidthById(shapeId)
                chartAnalytics.openShapeDetails()
            },
            removeClick = { shapeId ->
                chartMenuViewModel.removeChartShape(shapeId)
                chartAnalytics.deleteShape()
            }
        )

        allItemsFirstMenu = createFirstMenuItems()
        allItemsSecondMenuDrawing = createSecondDrawingItems()
        allItemsSecondMenuPeriods = createSecondPeriodItems()
        // hasAnySecondMenuOpen reads this list from inside updateMenuItemsState, which the first
        // LiveData deliveries of the setup methods call.
        allSecondMenuVisibilityList = createVisibilityLiveDataList()
        allItemsFirstMenuEditShape = createFirstEditShapeItems()
        allItemsSecondMenuEditShapeLineWidth = createLineWidthItems()
        // Navigation requests from the shared view model are handled only while the view exists,
        // because the observer is bound to viewLifecycleOwner.
        chartMenuViewModel.navigationEvent.observe(viewLifecycleOwner) { navDirections ->
            handleNavigationEvent(navDirections)
        }
        // Setup runs once per view, after the adapters and item lists that the setup methods read
        // are built. Calling any setup earlier fails on an uninitialised lateinit.
        setupFirstMainMenu()
        setupFirstEditShapeMenu()
        setupEditShapeColorMenu()
        setupLineWidthMenu()
        setupSecondPeriodMenu()
        setupSecondIndicatorMenu()
        setupSecondDrawingMenu()
        setupSecondLineMenu()
        setupThirdShapeMenu()
        setupThirdFibonacciMenu()
        setupDrawingAndIndicatorLists()
    }

    private fun setupFirstMainMenu() {
        binding.menuFirstMain.apply {
            menuFirstMainPeriod.setOnClickListener { onFirstMainPeriodClick() }
            menuFirstMainPointer.setOnClickListener { onFirstMainPointerClick() }
            menuFirstMainAddIndicator.setOnClickListener { onFirstMainAddIndicatorClick() }
            menuFirstMainShape.setOnClickListener { onFirstMainIndicatorClick() }
            menuFirstMainModifyIndicators.setOnClickListener { onFirstMainModifyClick() }

            // The main row is visible only while defaultMenuLiveData is true.
            chartMenuViewModel.defaultMenuLiveData.observe(viewLifecycleOwner) { enabled ->
                root.isVisible = enabled
            }

            // While the pointer is on, the pointer button stays enabled and the other four main
            // items, including the modify button, are tinted disabled. When it turns off, nothing
            // is re-tinted while any other tracked submenu is still open.
            chartMenuViewModel.pointerEnabledLiveData.observe(viewLifecycleOwner) { isEnabled ->
                updateMenuItemsState(allItemsFirstMenu, isEnabled, menuPointer = menuFirstMainPointer)
            }
        }
    }

    private fun setupFirstEditShapeMenu() {
        binding.menuFirstEditShape.apply {
            menuFirstEditShapeColor.setOnClickListener { onEditShapeFirstClick() }
            menuFirstEditShapeLineWidth.setOnClickListener { onEditShapeSecondClick() }
            menuFirstEditShapeRemove.setOnClickListener { onEditShapeThirdClick() }
            menuFirstEditShapeDone.setOnClickListener { onEditShapeFourthClick() }

            // The edit row follows editShapeMenuLiveData alone and does not depend on
            // defaultMenuLiveData, so both rows are visible whenever both flags are true.
            chartMenuViewModel.editShapeMenuLiveData.observe(viewLifecycleOwner) { isVisible ->
                root.isVisible = isVisible
            }
        }
    }

    /**
     * Each edit-row handler delegates to firstEditShapeViewModel. Only the remove button also logs
     * an analytics event.
     */
    private fun onEditShapeFirstClick() {
        firstEditShapeViewModel.requestShapeEdit()
    }

    private fun onEditShapeSecondClick() {
        firstEditShapeViewModel.openSettings()
    }

    private fun onEditShapeThirdClick() {
        firstEditShapeViewModel.deleteShape()
        chartAnalytics.deleteShape()
    }

    private fun onEditShapeFourthClick() {
        firstEditShapeViewModel.removeShape()
    }

    /**
     * The list must contain menuFirstMainModifyIndicators, because the special branches of
     * updateMenuItemsState recognise that exact view. The order of the items has no effect on the
     * tints.
     */
    private fun createFirstMenuItems(): List<View> = binding.menuFirstMain.run {
        listOf(
            menuFirstMainPeriod,
            menuFirstMainPointer,
            menuFirstMainAddIndicator,
            menuFirstMainShape,
            menuFirstMainModifyIndicators
        )
    }

    private fun onFirstMainPeriodClick() {
        firstMainViewModel.openIndicators()
        chartAnalytics.openChartPeriodList()
    }

    /**
     * setEditShapeVisible and updateLineWidthVisibility tint this row, passing the colour button
     * or the line-width button as pointer.
     */
    private fun createFirstEditShapeItems(): List<View> = binding.menuFirstEditShape.run {
        listOf(
            menuFirstEditShapeDone,
            menuFirstEditShapeColor,
            menuFirstEditShapeLineWidth,
            menuFirstEditShapeRemove
        )
    }

    private fun onFirstMainPointerClick() {
        firstMainViewModel.openShapeMenu()
    }

    /**
     * The lines, shapes and Fibonacci panels tint this row, each naming its own opening button as
     * pointer.
     */
    private fun createSecondDrawingItems(): List<View> = binding.menuSecondAddDrawing.run {
        listOf(menuSecondDrawingText, menuSecondDrawingLine, menuSecondDrawingShape, menuSecondDrawingFib)
    }

    private fun onFirstMainAddIndicatorClick() {
        firstMainViewModel.navigateBack()
        chartAnalytics.openIndicatorsList()
    }

    private fun onFirstMainIndicatorClick() {
        firstMainViewModel.applyChanges()
        chartAnalytics.openDrawingList()
    }

    /**
     * The call to openPeriodMenu is skipped when both adapters are empty, but the analytics event
     * is logged on every click. The counts are whatever the adapters hold from the last lists the
     * observers in setupDrawingAndIndicatorLists submitted.
     */
    private fun onFirstMainModifyClick() {
        if (hasAnyIndicatorOrDrawing()) {
            firstMainViewModel.openPeriodMenu()
        }
        chartAnalytics.openAddedShapesList()
    }

    /**
     * This order matches toChartLineWidth and updateLineWidthSelection: lineWidth1 is XS, then S,
     * M, L, and lineWidth5 is XL.
     */
    private fun createLineWidthItems(): List<View> = binding.menuSecondEditShapeLineWidth.lineWidthLay.run {
        listOf(lineWidth1, lineWidth2, lineWidth3, lineWidth4, lineWidth5)
    }

    /**
     * Only whether any of these values is true matters, so the order is irrelevant. A LiveData
     * that has not emitted yet has a null value and counts as closed.
     */
    private fun createVisibilityLiveDataList(): List<LiveData<Boolean>> = listOf(
        chartMenuViewModel.periodLiveData,
        chartMenuViewModel.editModeLiveData,
        chartMenuViewModel.chartTypeLiveData,
        chartMenuViewModel.indicatorsLiveData,
        chartMenuViewModel.pointerEnabledLiveData
    )

    /**
     * The list is vertical. Setting isNestedScrollingEnabled to false keeps the RecyclerView out
     * of nested scrolling with its parents.
     */
    private fun setupIndicatorsList() {
        binding.menuSecondModifyIndicators.indicatorsList.apply {
            adapter = indicatorModifyAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context).apply {
                orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Each button's view id is all that selectPeriod and MenuPeriodBtnsMapper.fromButtonId
     * receive. MenuPeriodBtnsMapper.toButtonId must also map back to one of these ids.
     */
    private fun createSecondPeriodItems(): List<View> = binding.menuSecondPeriods.run {
        listOf(
            btnPeriodM1,
            btnPeriodM5,
            btnPeriodM15,
            btnPeriodM30,
            btnPeriodH1,
            btnPeriodH4,
            btnPeriodD1,
            btnPeriodW1,
            btnPeriodMN1
        )
    }

    private fun setupSecondLineMenu() {
        binding.menuThirdAddLine.apply {
            menuThirdLineHorizontal.setOnClickListener { onLineAddClick() }
            menuThirdLineParallelChannel.setOnClickListener { onLineSecondClick() }
            menuThirdLineVertical.setOnClickListener { onLineThirdClick() }
            menuThirdLineSimple.setOnClickListener { onLineFourthClick() }
            // The line panel is shown while loadingLiveData is true. Its observer also tints the
            // drawing row, keeping the line button active.
            chartMenuViewModel.loadingLiveData.observe(viewLifecycleOwner) { hasLoadingState ->
                toggleMenu(
                    hasLoadingState,
                    allItemsSecondMenuDrawing,
                    menuPointer = binding.menuSecondAddDrawing.menuSecondDrawingLine,
                    menuToShow = root
                )
            }

        }
    }

    /**
     * Each line button adds one line type through thirdAddLineViewModel and logs the matching
     * analytics selection.
     */
    private fun onLineAddClick() {
        thirdAddLineViewModel.addHorizontalLine()
        chartAnalytics.selectLineHorizontalLine()
    }

    private fun onLineSecondClick() {
        thirdAddLineViewModel.addParallelChannel()
        chartAnalytics.selectLineEquidistantChannel()
    }

    private fun onLineThirdClick() {
        thirdAddLineViewModel.addVerticalLine()
        chartAnalytics.selectLineVerticalLine()
    }

    private fun onLineFourthClick() {
        thirdAddLineViewModel.addLine()
        chartAnalytics.selectLineTrendline()
    }

    /**
     * This needs both adapters to exist already, since it attaches them and observes the lists
     * that feed them.
     */
    private fun setupDrawingAndIndicatorLists() {
        setupIndicatorsList()
        setupDrawingsList()

        // indicatorsLiveData opens the panel that lists added indicators and drawings, and tints
        // the main row with the modify button as pointer.
        chartMenuViewModel.indicatorsLiveData.observe(viewLifecycleOwner) { isMenuOpen ->
            toggleMenu(
                isMenuOpen,
                allItemsFirstMenu,
                menuPointer = binding.menuFirstMain.menuFirstMainModifyIndicators,
                menuToShow = binding.menuSecondModifyIndicators.root
            )
        }

        // Both headers start hidden. Each is shown only once its observer below receives a
        // non-empty list. A null list counts as empty.
        binding.menuSecondModifyIndicators.indicatorsListHeader.isGone = true
        // Unlike the other panel view models, this one is bound here, right before its LiveData is
        // observed.
        secondModifyIndicatorViewModel.bindChartMenuViewModel(chartMenuViewModel)

        // After every list change the main row is re-tinted with the modify button as pointer, and
        // isOpen is set to whether any submenu is open. For example, if no submenu is open and
        // both adapters report zero items, the modify button is tinted disabled and the other four
        // items are enabled.
        secondModifyIndicatorViewModel.indicatorViews.observe(viewLifecycleOwner) { indicators ->
            binding.menuSecondModifyIndicators.indicatorsListHeader.isVisible = !indicators.isNullOrEmpty()
            indicatorModifyAdapter.setIndicators(indicators.orEmpty())
            indicatorModifyAdapter.notifyDataSetChanged()
            updateMenuItemsState(
                allItemsFirstMenu,
                hasAnySecondMenuOpen(),
                menuPointer = binding.menuFirstMain.menuFirstMainModifyIndicators
            )
        }

        binding.menuSecondModifyIndicators.drawingsListHeader.isGone = true
        secondModifyIndicatorViewModel.shapeRows.observe(viewLifecycleOwner) { shapes ->
            binding.menuSecondModifyIndicators.drawingsListHeader.isVisible = !shapes.isNullOrEmpty()
            drawingsModifyAdapter.submitList(shapes.orEmpty())
            drawingsModifyAdapter.notifyDataSetChanged()
            updateMenuItemsState(
                allItemsFirstMenu,
                hasAnySecondMenuOpen(),
                menuPointer = binding.menuFirstMain.menuFirstMainModifyIndicators
            )
        }
    }

    private fun setupSecondPeriodMenu() {
        allItemsSecondMenuPeriods.forEach { button ->
            button.setOnClickListener { selectedButton ->
                onPeriodButtonClick(selectedButton)
            }
        }

        // periodLiveData shows the periods panel and tints the main row, keeping the period button
        // active.
        chartMenuViewModel.periodLiveData.observe(viewLifecycleOwner) {
            toggleMenu(
                it,
                allItemsFirstMenu,
                menuPointer = binding.menuFirstMain.menuFirstMainPeriod,
                menuToShow = binding.menuSecondPeriods.root
            )
        }

        // Each period change sets the main period button's label to period.toString(). The mapper
        // gives the button id, which is looked up in the whole view. Calling updateMenuItemsState
        // with isOpen true then enables that button and disables the other eight.
        chartMenuViewModel.chartPeriodLiveData.observe(viewLifecycleOwner) { period ->
            binding.menuFirstMain.menuFirstMainPeriod.text = period.toString()
            val periodButton =
                requireView().findViewById<View>(MenuPeriodBtnsMapper.toButtonId(period))
            updateMenuItemsState(allItemsSecondMenuPeriods, true, menuPointer = periodButton)
        }
    }

    /**
     * The view model gets the raw button id, while analytics gets the period that the mapper
     * derives from the same id.
     */
    private fun onPeriodButtonClick(button: View) {
        secondPeriodViewModel.selectPeriod(button.id)
        chartAnalytics.selectPeriod(MenuPeriodBtnsMapper.fromButtonId(button.id))
    }

    private fun setupThirdShapeMenu() {
        binding.menuThirdAddShape.apply {
            menuThirdShapeRectangle.setOnClickListener { onShapeFirstClick() }
            menuThirdShapeCircle.setOnClickListener { onShapeSecondClick() }
            menuThirdShapeTriangle.setOnClickListener { onShapeThirdClick() }

            // menuStateLiveData shows the shape panel and tints the drawing row, keeping the shape
            // button active.
            chartMenuViewModel.menuStateLiveData.observe(viewLifecycleOwner) { isMenuStateVisible ->
                toggleMenu(
                    isMenuStateVisible,
                    allItemsSecondMenuDrawing,
                    menuPointer = binding.menuSecondAddDrawing.menuSecondDrawingShape,
                    menuToShow = root
                )
            }
        }
    }

    /**
     * Each shape button adds one shape through thirdAddShapeViewModel and logs its own analytics
     * event.
     */
    private fun onShapeFirstClick() {
        thirdAddShapeViewModel.addRectangle()
        chartAnalytics.selectShapeRectangle()
    }

    private fun onShapeSecondClick() {
        thirdAddShapeViewModel.addCircle()
        chartAnalytics.selectShapeEllipse()
    }

    private fun onShapeThirdClick() {
        thirdAddShapeViewModel.addTriangle()
        chartAnalytics.selectShapeTriangle()
    }

    /**
     * The tint step runs first, then the panel visibility is set. On close, the tint step returns
     * early while another tracked menu is open, but the panel is still hidden. For example,
     * closing periods while chartTypeLiveData is true leaves the main row tinted the way the
     * drawing panel set it.
     */
    private fun toggleMenu(
        isOpen: Boolean,
        menuItems: List<View>,
        menuPointer: View,
        menuToShow: View,
    ) {
        updateMenuItemsState(menuItems, isOpen, menuPointer)
        menuToShow.isVisible = isOpen
    }

    /**
     * This is true when the two adapters together hold at least one row.
     */
    private fun hasAnyIndicatorOrDrawing(): Boolean =
        (indicatorModifyAdapter.itemCount + drawingsModifyAdapter.itemCount) > 0

    /**
     * Each button is wired to the handler named in its listener. The handler, not the button name,
     * decides which view-model call and analytics event run.
     */
    private fun setupSecondIndicatorMenu() {
        binding.menuSecondAddIndicator.apply {
            menuSecondIndicatorBollingerBands.setOnClickListener { onIndicatorFirstClick() }
            menuSecondIndicatorCci.setOnClickListener { onIndicatorSecondClick() }
            menuSecondIndicatorLwma.setOnClickListener { onIndicatorThirdClick() }
            menuSecondIndicatorSmma.setOnClickListener { onIndicatorFourthClick() }
            menuSecondIndicatorStochastic.setOnClickListener { onIndicatorFifthClick() }
            menuSecondIndicatorIchimoku.setOnClickListener { onIndicatorSixthClick() }
            menuSecondIndicatorAtr.setOnClickListener { onIndicatorSeventhClick() }
            menuSecondIndicatorVolume.setOnClickListener { onIndicatorEighthClick() }
            menuSecondIndicatorEma.setOnClickListener { onShapeMenuFirstClick() }
            menuSecondIndicatorRsi.setOnClickListener { onShapeMenuSecondClick() }
            menuSecondIndicatorPivotPoints.setOnClickListener { onShapeMenuThirdClick() }
            menuSecondIndicatorMacd.setOnClickListener { onShapeMenuFourthClick() }
            menuSecondIndicatorCircleLabel.setOnClickListener { onShapeMenuFifthClick() }

            // Here root is both the pointer and the panel, so no item in the main row counts as
            // the pointer. Opening disables all five main items, the modify button included.
            // Closing re-enables four of them, and the modify button follows
            // hasAnyIndicatorOrDrawing.
            chartMenuViewModel.editModeLiveData.observe(viewLifecycleOwner) { isEditModeEnabled ->
                toggleMenu(
                    isEditModeEnabled,
                    allItemsFirstMenu,
                    menuPointer = root,
                    menuToShow = root
                )
            }
        }
    }

    /**
     * This is an identity check for the single main-row button whose tint depends on the list
     * contents rather than on which menu is open.
     */
    private fun isMenuPointerView(v: View): Boolean {
        return v == binding.menuFirstMain.menuFirstMainModifyIndicators
    }

    /**
     * The indicator handlers each add one indicator through secondAddIndicatorViewModel and log
     * one analytics event.
     */
    private fun onIndicatorFirstClick() {
        secondAddIndicatorViewModel.addBollingerBands()
        chartAnalytics.openBollingerBands()
    }

    /**
     * Comparing with == true makes a null value, which means not emitted yet, count as closed.
     */
    private fun hasAnySecondMenuOpen(): Boolean =
        allSecondMenuVisibilityList.any { it.value == true }

    private fun onIndicatorSecondClick() {
        secondAddIndicatorViewModel.addCci()
        chartAnalytics.openCommodityChannelIndex()
    }

    private fun onIndicatorThirdClick() {
        secondAddIndicatorViewModel.addLwma()
        chartAnalytics.openLinearWeightedMovingAverage()
    }

    // Tints the menu items so that only the one that opened the submenu stays active;
    // the modify-indicators item depends on whether anything can be modified.
    private fun updateMenuItemsState(items: List<View>, isOpen: Boolean, menuPointer: View) {
        // A close is ignored while any tracked menu is still open, so the tints set by that open
        // menu stay in place.
        if (!isOpen && hasAnySecondMenuOpen()) return

        items.forEach { item ->
            when {
                // The branch order matters because the modify button must be handled before the
                // generic pointer checks. While a menu is open, the modify button stays enabled
                // only if it is itself the pointer.
                isMenuPointerView(item) && isOpen -> {
                    item.applyDisabledTint(requireContext(), !isMenuPointerView(menuPointer))
                }

                // On close, the modify button is disabled exactly when neither adapter has rows.
                isMenuPointerView(item) -> {
                    item.applyDisabledTint(requireContext(), !hasAnyIndicatorOrDrawing())
                }

                // Every other item that is not the pointer is disabled while open and enabled on
                // close.
                item != menuPointer -> {
                    item.applyDisabledTint(requireContext(), isOpen)
                }

                // The pointer is enabled while open. On close it matches no branch and keeps
                // whatever tint it had.
                isOpen -> {
                    item.applyDisabledTint(requireContext(), false)
                }
            }
        }
    }

    private fun onIndicatorFourthClick() {
        secondAddIndicatorViewModel.addSmma()
        chartAnalytics.openSmoothedMovingAverage()
    }

    private fun onIndicatorFifthClick() {
        secondAddIndicatorViewModel.addStochasticOscillator()
        chartAnalytics.openStochasticOscillator()
    }

    /**
     * isOpen is true, so the early return never applies. Exactly one width button stays enabled
     * and the other four are disabled. None of them is the modify button, so only the last two
     * branches of updateMenuItemsState are used.
     */
    private fun updateLineWidthSelection(lineWidth: ChartLineWidth) {
        binding.menuSecondEditShapeLineWidth.lineWidthLay.apply {
            when (lineWidth) {
                ChartLineWidth.XS -> updateMenuItemsState(allItemsSecondMenuEditShapeLineWidth, true, menuPointer = lineWidth1)
                ChartLineWidth.S -> updateMenuItemsState(allItemsSecondMenuEditShapeLineWidth, true, menuPointer = lineWidth2)
                ChartLineWidth.M -> updateMenuItemsState(allItemsSecondMenuEditShapeLineWidth, true, menuPointer = lineWidth3)
                ChartLineWidth.L -> updateMenuItemsState(allItemsSecondMenuEditShapeLineWidth, true, menuPointer = lineWidth4)
                ChartLineWidth.XL -> updateMenuItemsState(allItemsSecondMenuEditShapeLineWidth, true, menuPointer = lineWidth5)
            }
        }
    }

    private fun onIndicatorSixthClick() {
        secondAddIndicatorViewModel.addIchimoku()
        chartAnalytics.openIchimoku()
    }

    /**
     * The colour panel is shown or hidden, and the edit row is tinted with the colour button as
     * pointer. The colour icon is then repainted with the selected shape's colour, or with the
     * theme's shapeDefaultColor when there is no selected shape. mutate() keeps the filter off
     * other drawables loaded from the same resource.
     */
    private fun setEditShapeVisible(isVisible: Boolean) {
        binding.menuSecondEditShapeColor.root.isVisible = isVisible

        val menuPointer = binding.menuFirstEditShape.menuFirstEditShapeColor

        updateMenuItemsState(allItemsFirstMenuEditShape, isVisible, menuPointer)

        binding.menuFirstEditShape.menuFirstEditShapeColor.drawable.mutate().setColorFilter(
            chartMenuViewModel.selectedShape?.color ?: requireContext().resolveThemeAttr(ProfitR.attr.shapeDefaultColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun onIndicatorSeventhClick() {
        secondAddIndicatorViewModel.addAtr()
        chartAnalytics.openAverageTrueRange()
    }

    /**
     * The separator is shown only when the drawing row is open and each of the three third-level
     * flags is exactly false. A null (unemitted) flag hides it. Only the chartTypeLiveData
     * observer calls this method, so later changes to those three flags do not re-evaluate it.
     */
    private fun updateDrawingSeparator(isMenuOpen: Boolean?) {
        val shouldShowSeparator = isMenuOpen == true &&
                chartMenuViewModel.loadingLiveData.value == false &&
                chartMenuViewModel.menuStateLiveData.value == false &&
                chartMenuViewModel.lineWidthLiveData.value == false

        // The spacer is nullable in the binding, so only some layout variants have it. The ?.
        // skips it when it is absent.
        binding.menuSecondAddDrawing.menuSecondDrawingSpacer?.isVisible = shouldShowSeparator
        binding.menuSecondAddDrawing.menuSecondDrawingItemsSeparator.isVisible = shouldShowSeparator
    }

    private fun onIndicatorEighthClick() {
        secondAddIndicatorViewModel.addVolume()
        chartAnalytics.openVolume()
    }

    /**
     * This mirrors setEditShapeVisible for the line-width panel, with the line-width button as
     * pointer. The colour icon is repainted only when the panel hides.
     */
    private fun updateLineWidthVisibility(isVisible: Boolean) {
        binding.menuSecondEditShapeLineWidth.root.isVisible = isVisible

        updateMenuItemsState(allItemsFirstMenuEditShape, isVisible, binding.menuFirstEditShape.menuFirstEditShapeLineWidth)

        if (!isVisible) {
            binding.menuFirstEditShape.menuFirstEditShapeColor.drawable.mutate().setColorFilter(
                chartMenuViewModel.selectedShape?.color ?: requireContext().resolveThemeAttr(ProfitR.attr.shapeDefaultColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun onShapeMenuFirstClick() {
        secondAddIndicatorViewModel.addEma()
        chartAnalytics.openExponentialMovingAverage()
    }

    private fun onShapeMenuSecondClick() {
        secondAddIndicatorViewModel.addRsi()
        chartAnalytics.openRelativeStrengthIndex()
    }

    private fun onShapeMenuThirdClick() {
        secondAddIndicatorViewModel.addPivotPoints()
        chartAnalytics.openPivotPoints()
    }

    private fun onShapeMenuFourthClick() {
        secondAddIndicatorViewModel.addMacd()
        chartAnalytics.openMovingAverageConvergence()
    }

    private fun onShapeMenuFifthClick() {
        secondAddIndicatorViewModel.addSma()
        chartAnalytics.openSimpleMovingAverage()
    }

    private fun setupDrawingsList() {
        binding.menuSecondModifyIndicators.drawingsList.apply {
            adapter = drawingsModifyAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context).apply {
                orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
        }
    }

    private fun setupSecondDrawingMenu() {
        binding.menuSecondAddDrawing.apply {
            menuSecondDrawingText.setOnClickListener { onDrawingFirstClick() }
            menuSecondDrawingLine.setOnClickListener { onDrawingSecondClick() }
            menuSecondDrawingShape.setOnClickListener { onDrawingThirdClick() }
            menuSecondDrawingFib.setOnClickListener { onDrawingFourthClick() }

            chartMenuViewModel.chartTypeLiveData.observe(viewLifecycleOwner) { isSelected ->
                toggleMenu(
                    isSelected,
                    allItemsFirstMenu,
                    menuPointer = binding.menuFirstMain.menuFirstMainShape,
                    menuToShow = root
                )
                updateDrawingSeparator(isSelected)
            }
        }
    }

    /**
     * Each drawing-row button makes one secondAddDrawingViewModel call and logs one analytics
     * event.
     */
    private fun onDrawingFirstClick() {
        secondAddDrawingViewModel.addTextLabel()
        chartAnalytics.selectText()
    }

    private fun onDrawingSecondClick() {
        secondAddDrawingViewModel.undoLastDrawing()
        chartAnalytics.openLinesList()
    }

    private fun onDrawingThirdClick() {
        secondAddDrawingViewModel.redoLastDrawing()
        chartAnalytics.openShapesList()
    }

    private fun onDrawingFourthClick() {
        secondAddDrawingViewModel.clearDrawingsMenu()
        chartAnalytics.openFibonacciList()
    }

    private fun setupEditShapeColorMenu() {
        binding.menuSecondEditShapeColor.colorPicker.apply {
            // A picked colour goes to the shared view model and repaints the colour icon at once,
            // without waiting for any LiveData.
            onColorChangedAction = { color ->
                chartMenuViewModel.updateEditedShapeColor(color)
                binding.menuFirstEditShape.menuFirstEditShapeColor.drawable.mutate()
                    .setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }

        // The colour panel and its row tint follow visibilityLiveData through setEditShapeVisible.
        chartMenuViewModel.visibilityLiveData.observe(viewLifecycleOwner) { isShapeSelected ->
            setEditShapeVisible(isShapeSelected)
        }
    }

    private fun setupLineWidthMenu() {
        allItemsSecondMenuEditShapeLineWidth.forEach { item ->
            item.setOnClickListener { selectedItem ->
                onLineWidthSelected(selectedItem)
            }
        }

        // The line-width panel follows selectedShapeLiveData through updateLineWidthVisibility.
        chartMenuViewModel.selectedShapeLiveData.observe(viewLifecycleOwner) { isVisible ->
            updateLineWidthVisibility(isVisible)
        }
    }

    /**
     * The width goes to the view model, and the clicked button is highlighted immediately. For
     * example, tapping lineWidth4 maps to L, updates the edited shape, and leaves only lineWidth4
     * untinted in its row.
     */
    private fun onLineWidthSelected(item: View) {
        val width = toChartLineWidth(item)
        chartMenuViewModel.updateEditedShapeLineWidth(width)
        updateLineWidthSelection(width)
    }

    private fun setupThirdFibonacciMenu() {
        binding.menuThirdAddFibonacci.apply {
            menuThirdFibonacciLevels.setOnClickListener { onFibonacciFirstClick() }
            menuThirdFibonacciTimeZones.setOnClickListener { onFibonacciSecondClick() }

            // lineWidthLiveData shows the Fibonacci panel and tints the drawing row, keeping the
            // Fibonacci button active.
            chartMenuViewModel.lineWidthLiveData.observe(viewLifecycleOwner) { isMenuOpen ->
                toggleMenu(
                    isMenuOpen,
                    allItemsSecondMenuDrawing,
                    menuPointer = binding.menuSecondAddDrawing.menuSecondDrawingFib,
                    menuToShow = root
                )
            }
        }
    }

    /**
     * Each Fibonacci button adds one Fibonacci drawing type and logs its analytics selection.
     */
    private fun onFibonacciFirstClick() {
        thirdAddFibonacciViewModel.addFibonacciLevels()
        chartAnalytics.selectFibonacciRetracement()
    }

    private fun onFibonacciSecondClick() {
        thirdAddFibonacciViewModel.addFibonacciTimeZones()
        chartAnalytics.selectFibonacciTime()
    }

    /**
     * The clicked view is compared by identity with the five width buttons. Any other view falls
     * back to S.
     */
    private fun toChartLineWidth(menuItem: View): ChartLineWidth {
        return binding.menuSecondEditShapeLineWidth.lineWidthLay.run {
            when (menuItem) {
                lineWidth1 -> ChartLineWidth.XS
                lineWidth2 -> ChartLineWidth.S
                lineWidth3 -> ChartLineWidth.M
                lineWidth4 -> ChartLineWidth.L
                lineWidth5 -> ChartLineWidth.XL
                else -> ChartLineWidth.S
            }
        }
    }
}
