/*
 * Shows the education screen: a header, a video frame and a list of albums, with a consent dialog
 * over it. Albums are requested once in onCreate, and the list adapter is built in onViewCreated.
 * From then on the fragment observes the view model's albums, consent and navigation LiveData and
 * forwards them to the adapter, the dialog or the navigation handler. Accepting consent runs the
 * use case in the background. That subscription is held in a lazily created disposable container,
 * which is disposed in onDestroy.
 */
package com.pelvonex.education.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.education.R
import com.pelvonex.education.databinding.EducationFragmentBinding
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.usecase.IEducationUseCase
import com.pelvonex.education.ui.analytics.IEducationAnalytics
import com.pelvonex.education.ui.list.EducationAlbumsListAdapter
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as T
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EducationFragment : Hilt_EducationFragment(R.layout.educationFragment) {

	@Inject
	lateinit var educationUseCase: IEducationUseCase

	@Inject
	lateinit var stringFormatter: IStringFormatter

	private var dialog: Dialog? = null

	@Inject
	lateinit var headerViewModelFactory: HeaderViewModel.IHeaderViewModelFactory

	@Inject
	lateinit var educationAnalytics: IEducationAnalytics

	private val viewModelLazy = viewModels<EducationViewModel>()
	private val headerViewModelLazy = assistedViewModel { headerViewModelFactory.create(stringFormatter.getString(T.string.education_header_title)) }

	/**
	 * clearAdapter is passed as the binding delegate's destroy task, so the list's adapter
	 * reference is nulled when the binding is torn down.
	 */
	private val binding: EducationFragmentBinding by viewBindingDelegate(EducationFragmentBinding::bind, destroyTask = ::clearAdapter)

	/**
	 * Lazy so the container is only created when a consent acceptance first subscribes.
	 */
	private val compositeDisposableLazy = lazy { CompositeDisposableWithLeakDetector("EducationFragment", logger = logger) }

	private fun clearAdapter(binding: EducationFragmentBinding) {
		binding.list.adapter = null
	}

	/**
	 * Typed as the interface, so the fragment only uses members that IEducationViewModel declares.
	 */
	private val viewModel: IEducationViewModel get() = viewModelLazy.value
	override val baseViewModel get() = viewModel
	private val compositeDisposable get() = compositeDisposableLazy.value
	private val headerViewModel get() = headerViewModelLazy.value

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Called in onCreate rather than onViewCreated, so a recreated view reuses the already
		// requested albums instead of loading again.
		viewModel.loadAlbums()
	}

	override fun onDestroyView() {
		// Dismisses and drops the dialog built for this view so neither outlives it.
		dialog?.dismiss()
		dialog = null
		super.onDestroyView()
	}

	override fun onDestroy() {
		// The isInitialized check avoids creating a container only to dispose it when consent was
		// never accepted.
		if (compositeDisposableLazy.isInitialized()) compositeDisposable.dispose()
		super.onDestroy()
	}

	override fun onPause() {

		viewModel.clear()

		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		educationAnalytics.trackScreenView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		binding.setViewModel(viewModel)
		binding.setHeaderViewModel(headerViewModel)
		binding.lifecycleOwner = viewLifecycleOwner

		// Hands the video view to the base fragment as its frame container.
		setFrameContainer(binding.videoView)

		// Each click is tracked in analytics before the view model handles the chosen movie.
		val adapter = EducationAlbumsListAdapter(requireActivity()) {
			educationAnalytics.trackOpenMovie()
			viewModel.onMovieClicked(it)
		}
		binding.list.adapter = adapter

		observeViewModel(adapter)

		// Dismisses an open consent dialog, then passes the back press on to the dispatcher
		val dispatcher = requireActivity().onBackPressedDispatcher
		// Registered against the view lifecycle, so the callback is removed together with the
		// view.
		dispatcher.addCallback(viewLifecycleOwner) {
			dialog?.run {
				if (isShowing) dismiss()
			}
			// Disabling first stops the dispatcher from handing the forwarded press back to this
			// same callback. Re-enabling lets the next back press reach it again.
			this.isEnabled = false
			dispatcher.onBackPressed()
			this.isEnabled = true
		}
	}

	private fun observeViewModel(adapter: EducationAlbumsListAdapter) {
		viewModel.albums.observe(viewLifecycleOwner) { albums ->
			adapter.setAlbums(albums)
		}

		// Each consent emission both opens a dialog and passes the consent to the adapter.
		viewModel.consent.observe(viewLifecycleOwner) {
			showConsentDialog(it)
			adapter.setConsent(it)
		}

		// Navigation events from both view models go through the same handler.
		viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
		headerViewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
	}

	private fun showConsentDialog(consent: Consent) {
		with(
			DialogBuilder(
				DialogBasicData(
					requireActivity(),
					stringFormatter.getString(T.string.education_consent_dialog_title),
					consent.text
				)
			)
		) {
			setPositiveButton(
				PositiveButtonData(
					stringFormatter.getString(T.string.education_consent_dialog_button),
					action = {
						educationUseCase.acceptEducationConsent()
							.subscribeOnBackground(schedulersFacade, logger)
							.addTo(compositeDisposable)
					}
				)
			)
		}.build().also { dialog = it }?.apply {
			setCancelable(true)
			// Cancelling counts as declining, so it posts Back into the view model's navigation
			// event, which the observer in observeViewModel then handles.
			setOnCancelListener { viewModel.navigationEvent.value = Back }
			show()
		}
	}
}
