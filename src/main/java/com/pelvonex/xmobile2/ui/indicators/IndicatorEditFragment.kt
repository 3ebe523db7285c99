/*
 * Edits an indicator's parameters on a screen that builds one row per parameter from a map held by
 * the view model. When the view is created it either opens the view model with the navigation
 * arguments or, if the view model already has a title, asks it to refresh. Each emission of
 * parameters clears the container and recreates the rows, recording them in parameterViews. A
 * change in any row reads every recorded row back into a map and passes it to the view model. The
 * title, the submit label and the close event come from view-model LiveData observed with the view
 * lifecycle.
 */
package com.pelvonex.xmobile2.ui.indicators

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.IndicatorEditFragmentBinding
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicatorView
import com.pelvonex.xmobile2.ui.indicators.mapper.MapIndicatorTranslation
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics
import com.pelvonex.xmobile2.ui.view.indicators.NamedColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationR

/**
 * Hilt fills the injected fields before the lifecycle callbacks below use them.
 */
@AndroidEntryPoint
class IndicatorEditFragment : Hilt_IndicatorEditFragment(R.layout.indicator_edit_fragment) {
    /**
     * The binding is tied to the view lifecycle, so it can only be used between view creation and
     * destruction.
     */
    private val binding by viewBindingDelegate(IndicatorEditFragmentBinding::bind)

    override val viewModel: IIndicatorEditViewModel by viewModels<IndicatorEditViewModel>()

    /**
     * Returning false lets this screen rotate instead of staying in portrait.
     */
    override fun isPortraitLocked(): Boolean = false

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var mapIndicatorTranslation: MapIndicatorTranslation

    @Inject
    lateinit var indicatorAnalytics: IIndicatorAnalytics

    /**
     * Both arguments are parsed again from the arguments bundle on each read. requireArguments
     * throws if the fragment was created without arguments.
     */
    private val indicatorArg: Indicator
        get() = IndicatorEditFragmentArgs.fromBundle(requireArguments()).indicator
    private val indicatorNameArg
        get() = IndicatorEditFragmentArgs.fromBundle(requireArguments()).instrumentId

    /**
     * Maps a parameter key to the row view that edits it. ParameterViewHelper.buildParameterMap
     * reads edits back from these rows. Adding a row with an existing key replaces the earlier
     * entry.
     */
    private val parameterViews = mutableMapOf<String, View>()

    /**
     * A null title means the view model has not been opened yet. After recreation a retained view
     * model still holds its title, so the indicator is not opened a second time.
     */
    private val isNewIndicator: Boolean
        get() = viewModel.title.value == null

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, not only when the
        // view is first created.
        indicatorAnalytics.trackSettingsScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening converts the Indicator argument into its view form and passes indicatorNameArg
        // with it. The refresh branch keeps whatever the user has already edited in the view
        // model.
        if (isNewIndicator) {
            viewModel.open(indicatorArg.toIndicatorView(schedulersFacade, logger), indicatorNameArg)
        } else {
            viewModel.refreshParameters()
        }
        observeViewModel()
        bindClickListeners()
    }

    private fun addParameterViews(parameters: IndicatorParameterMap, indicatorType: IndicatorType) {
        // With no attached activity the method returns without adding any rows.
        val context = activity ?: return
        // Each key is paired with its localized label, then its parameter is looked up again by
        // the original key. The labels are only shown on screen, while the original keys are used
        // for storage.
        parameters.parameters.keys.map {
            it to mapIndicatorTranslation.localizeLabel(it)
        }.forEach { (value, localizedValue) ->
            val param = parameters.parameters[value]
            // The kind of row is chosen by the parameter's runtime type. Any type not listed falls
            // into else and gets no row. Most callbacks just submit the current values.
            val parameterView = when (param) {
                is IndicatorParameterColor -> {
                    ParameterViewHelper.createColorParameterView(
                        localizedValue,
                        param.color,
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorLineWidth -> {
                    ParameterViewHelper.createLineWidthParameterView(
                        localizedValue,
                        ChartLineWidth.fromWidth(param.width),
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterPriceType -> {
                    ParameterViewHelper.createPriceTypeParameterView(
                        localizedValue,
                        param.value,
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterPeriod -> {
                    ParameterViewHelper.createPeriodParameterView(
                        localizedValue,
                        param.value,
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterDeviation -> {
                    ParameterViewHelper.createDeviationParameterView(
                        localizedValue,
                        param.deviation,
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterList<*> -> {
                    // The levels row is given the whole list and receives no label, unlike the
                    // other rows.
                    ParameterViewHelper.createLevelsParameterView(
                        param.list,
                        context,
                        indicatorAnalytics,
                        indicatorType
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterColorWithVisibility -> {
                    // This row has two callbacks, one for a colour change and one for a visibility
                    // change, and both submit the current values.
                    ParameterViewHelper.createColorWithVisibilityParameterView(
                        localizedValue,
                        param.color,
                        param.visible,
                        context,
                        indicatorAnalytics,
                        indicatorType,
                        {
                            submitParameters()
                        }, {
                            submitParameters()
                        }
                    )
                }

                is IndicatorParameterPivotPointsTimeFrame -> {
                    // The two pivot-point rows are the only ones built without indicatorType.
                    ParameterViewHelper.createPivotPointsTimeFrameParameterView(
                        localizedValue,
                        param.value,
                        context,
                        indicatorAnalytics
                    ) {
                        submitParameters()
                    }
                }

                is IndicatorParameterPivotPointsType -> {
                    ParameterViewHelper.createPivotPointsTypeParameterView(
                        localizedValue,
                        param.value,
                        context,
                        indicatorAnalytics
                    ) {
                        // Changing the pivot type does not submit directly. It resets the line
                        // colours to defaults instead.
                        applyDefaultPivotColors()
                    }
                }

                else -> null
            }
            if (parameterView != null) {
                // The levels list is always stored under a fixed key
                addParameterView(if (param is IndicatorParameterList<*>) "Levels" else value, parameterView)
            }
        }
    }

    /**
     * The row is added to the container and also recorded under its key, so it is shown and can be
     * read back later.
     */
    private fun addParameterView(key: String, parameterView: View) {
        binding.parametersContainer.addView(parameterView)
        parameterViews[key] = parameterView
    }

    /**
     * Takes the values currently in the rows and overwrites the four R/S line entries with fixed
     * colours, each made visible. For example, "R1 S1 Line" becomes DODGER_BLUE shown. The map is
     * then stored and a refresh is requested so the rows can reflect the reset.
     */
    private fun applyDefaultPivotColors() {
        val parameterMap = ParameterViewHelper.buildParameterMap(parameterViews)

        parameterMap.parameters["R1 S1 Line"] =
            IndicatorParameterColorWithVisibility(NamedColors.DODGER_BLUE.colorHex, true)
        parameterMap.parameters["R2 S2 Line"] =
            IndicatorParameterColorWithVisibility(NamedColors.FRUIT_SALAD.colorHex, true)
        parameterMap.parameters["R3 S3 Line"] =
            IndicatorParameterColorWithVisibility(NamedColors.RED_ORANGE.colorHex, true)
        parameterMap.parameters["R4 S4 Line"] =
            IndicatorParameterColorWithVisibility(NamedColors.DARK_GRAY.colorHex, true)

        viewModel.updateParameters(parameterMap)
        viewModel.refreshParameters()
    }

    private fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * The argument comes from the isNewIndicator LiveData and hides the fragment's own
     * isNewIndicator property, which is based on the title.
     */
    private fun updateSubmitText(isNewIndicator: Boolean) {
        val buttonText = if (isNewIndicator) {
            stringFormatter.getString(LocalizationR.string.indicator_submit_new)
        } else {
            stringFormatter.getString(LocalizationR.string.indicator_submit_existing)
        }
        binding.submitButton.text = buttonText
    }

    private fun rebuildParameterViews(
        parameters: IndicatorParameterMap,
        indicatorType: IndicatorType
    ) {
        // Old rows are removed before new ones are added, so each emission shows exactly one row
        // per parameter.
        binding.parametersContainer.removeAllViews()
        addParameterViews(parameters, indicatorType)
    }

    private fun bindClickListeners() {
        binding.deleteButton.setOnClickListener { viewModel.onDeleteButtonClicked() }
        // The value passed is read from the view model's isNewIndicator LiveData at the moment of
        // the click, not from this fragment's title-based property.
        binding.submitButton.setOnClickListener { viewModel.onSaveButtonClicked(viewModel.isNewIndicator.value) }
        binding.backButton.setOnClickListener {
            // The back press is tracked before the view model is told to dismiss.
            backButtonAnalytics.trackBackClick()
            viewModel.dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.title.observe(viewLifecycleOwner, ::setTitle)
        // Every emission rebuilds all rows. The indicator type is read from
        // viewModel.indicatorType, which must already hold a value when parameters emit, or the
        // non-null assertion throws.
        viewModel.parameters.observe(viewLifecycleOwner) { parameters ->
            val indicator = viewModel.indicatorType.value!!
            rebuildParameterViews(parameters, indicator)
        }
        viewModel.isNewIndicator.observe(viewLifecycleOwner, ::updateSubmitText)
        // Closing pops this fragment from the navigation back stack whenever the view model emits
        // a close event.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds the map from every recorded row, not only the one that changed, so the view model
     * always receives a complete set of parameters.
     */
    private fun submitParameters() {
        val parameterMap = ParameterViewHelper.buildParameterMap(parameterViews)
        viewModel.updateParameters(parameterMap)
    }
}
