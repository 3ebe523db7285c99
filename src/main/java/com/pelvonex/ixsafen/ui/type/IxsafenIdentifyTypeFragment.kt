/*
 * Shows the screen for choosing a verification method, binds it to the shared view model and
 * rebuilds the method views whenever the model's state changes. Observers are registered in
 * onCreateView against the view lifecycle, so they stop when the view is destroyed. Model errors
 * become a dialog with a localized title and button, while message and navigation events go to
 * navigateWithData and handleNavigationEvent.
 */
package com.pelvonex.ixsafen.ui.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.databinding.IxsafenChoseIndentifyTypeFragmentBinding
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.type.methods.VerificationViewFactory
import com.pelvonex.ixsafen.ui.type.state.MethodState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IxsafenIdentifyTypeFragment : Hilt_IxsafenIdentifyTypeFragment() {

    @Inject
    lateinit var ixsafenAnalytics: IIxsafenAnalytics


    lateinit var binding: IxsafenChoseIndentifyTypeFragmentBinding

    /**
     * Declared as the interface but created as IxsafenIdentifyTypeViewModel, scoped to this
     * fragment.
     */
    private val viewModel: IIxsafenIdentifyTypeViewModel by viewModels<IxsafenIdentifyTypeViewModel>()

    fun shouldShowBackButton(): Boolean {
        return false
    }

    private fun renderMethods(types: List<MethodState>) {
        binding.methodsContainer.run {
            // Clearing first makes each new state replace the list rather than append to it; an
            // empty list leaves the container empty.
            removeAllViews()

            types.forEach { state ->
                val methodView = VerificationViewFactory.create(requireContext(), state)
                // Every method view binds to the same view model and the view's lifecycle owner.
                methodView.bind(viewModel, viewLifecycleOwner)
                addView(methodView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ixsafen_chose_indentify_type_fragment,
            null,
            false
        )

        binding.run {
            baseViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        observeViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen is tracked again.
        ixsafenAnalytics.trackSelectMethodScreen()
    }

    private fun observeViewModel() {
        viewModel.apply {
            state.observe(viewLifecycleOwner) { dataState ->
                renderMethods(dataState.methodFactories)
            }
            messageEvent.observe(viewLifecycleOwner) { data ->
                navigateWithData(data)
            }
            navigationEvent.observe(viewLifecycleOwner) {
                handleNavigationEvent(it)
            }
            error.observe(viewLifecycleOwner) {
                DialogBuilder(
                    DialogBasicData(
                        requireActivity(),
                        message = it.textToDisplay,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.error_dialog_title)
                    )
                ).setPositiveButton(
                    PositiveButtonData(stringFormatter.getString(com.pelvonex.localizations.R.string.error_dialog_positive_button))
                ).build().show()
            }
        }
    }

    /**
     * Read only inside the error observer, which by then has been injected.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter
}
