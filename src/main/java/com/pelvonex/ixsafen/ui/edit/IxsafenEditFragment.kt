/*
 * Hosts a Compose edit screen whose view model is built by a Hilt factory from the fields in the
 * navigation arguments. The composable renders the view model's state and sends every UI event
 * back through onNewEvent, as does the system back press. Navigation events and errors come from
 * two separate flows, collected only while the fragment is at least STARTED. Each error opens a
 * dialog, and an analytics event is tracked on every resume.
 */
package com.pelvonex.ixsafen.ui.edit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class IxsafenEditFragment : Hilt_IxsafenEditFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val navArgs by navArgs<IxsafenEditFragmentArgs>()
    /**
     * The creation callback passes navArgs.formsData.fields to the factory, so the navigation
     * arguments must be present when the view model is first read.
     */
    private val viewModel by viewModels<IxsafenEditViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: IxsafenEditViewModel.Factory ->
                factory.create(navArgs.formsData.fields)
            }
        }
    )

    @Inject
    lateinit var ixsafenAnalytics: IIxsafenAnalytics

    /**
     * A null error shows nothing; otherwise the dialog shows the error's text with a localized
     * title and positive button.
     */
    private fun showErrorDialog(error: IxsafenError?) {
        error?.let {
            DialogBuilder(
                DialogBasicData(
                    activity = requireActivity(),
                    message = it.textToDisplay,
                    title = stringFormatter.getString(LocalizationsR.string.XY)
                )
            ).setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(LocalizationsR.string.a5)
                )
            ).build().show()
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        IxsafenEditScreen(state = state) {
            viewModel.onNewEvent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resumes it on return, so
            // navigation is never handled while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged spans the whole collection, so an error equal to the last one
            // is not shown again, even after a stop and restart.
            viewModel.errorFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().collect {
                showErrorDialog(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ixsafenAnalytics.trackEditFormsScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dispatcherOwner = requireActivity()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it replaces
        // default back handling with a Back event.
        dispatcherOwner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(IxsafenEditEvent.Back)
        }
    }
}
