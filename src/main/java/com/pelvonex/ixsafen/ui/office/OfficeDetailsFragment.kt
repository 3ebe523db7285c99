/*
 * Office details screen: the layout is data-bound to the view model, and observers turn its state
 * into a rebuilt list of step views and its errors into dialogs. Navigation events are passed to
 * handleNavigationEvent, and refresh runs on every resume, so the list is redrawn whenever the
 * screen comes back.
 */
package com.pelvonex.ixsafen.ui.office

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.ixsafen.databinding.VerificationOfficeDetailsFragmentBinding
import com.pelvonex.ixsafen.ui.office.step.OfficeDetailsStepView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OfficeDetailsFragment : Hilt_OfficeDetailsFragment() {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    lateinit var binding: VerificationOfficeDetailsFragmentBinding
    /**
     * Created by the viewModels delegate as an OfficeDetailsViewModel but used only through its
     * interface.
     */
    private val viewModel: IOfficeDetailsViewModel by viewModels<OfficeDetailsViewModel>()

    override fun shouldHideToolbar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent and bound to the view lifecycle, so layout expressions follow
        // LiveData only while the view exists.
        binding = VerificationOfficeDetailsFragmentBinding.inflate(inflater, null, false).apply {
            setViewModel(this@OfficeDetailsFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            setFrameContainer(frameContainer)
        }
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel2(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once per view, so coming back to this screen triggers
        // refresh again.
        viewModel.refresh()
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            handleNavigationEvent(it!!)
        })

        viewModel.state.observe(viewLifecycleOwner, Observer { data ->
            binding.stepsContainer.apply {
                // Clearing first makes each state emission replace the steps; without it, views
                // would pile up on every refresh.
                removeAllViews()
                data.steps.forEach {
                    addView(OfficeDetailsStepView(requireContext()).apply {
                        setData(it)
                    })
                }
            }
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer {
            // Each error emission opens a new dialog; with the default display text the message
            // ends in its code, so a GET_SDK_TOKEN error with text "X" shows "X [3]".
            DialogBuilder(
                DialogBasicData(
                    requireActivity(),
                    it.textToDisplay,
                    stringFormatter.getString(com.pelvonex.localizations.R.string.XY)
                )
            )
                .setPositiveButton(PositiveButtonData(stringFormatter.getString(com.pelvonex.localizations.R.string.a5)))
                .build().show()
        })
    }
}
