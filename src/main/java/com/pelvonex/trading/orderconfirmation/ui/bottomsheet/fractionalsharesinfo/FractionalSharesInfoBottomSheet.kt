/*
 * Shows a fractional-shares info popup inside a bottom sheet. The navigation arguments give a
 * volume and a buy flag, which the injected factory turns into the view model. The sheet draws
 * that model's state description as a popup with a title and one button. It passes the model's
 * navigation events to handleNavigationEvent. Nothing is drawn until the state has a non-null
 * description.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.capitalizeFirst
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class FractionalSharesInfoBottomSheet : Hilt_FractionalSharesInfoBottomSheet() {

	/**
	 * Hilt sets this before viewModel is first read, and that must hold because the factory lambda
	 * calls create on it.
	 */
	@Inject
	lateinit var viewModelFactory: FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel

	private val argsLazy by navArgs<FractionalSharesInfoBottomSheetArgs>()

	// The view model is built by the assisted factory from the navigation arguments.
	private val viewModel by viewModels<FractionalSharesInfoViewModel> {
		// The SavedStateHandle is not used, so the model's inputs come only from the navigation
		// arguments.
		object : AbstractSavedStateViewModelFactory(this, arguments) {
			override fun <T : ViewModel> create(
				key: String,
				modelClass: Class<T>,
				handle: SavedStateHandle,
			): T {
				val volume = argsLazy.volume.parseDecimalOrZero()
				val isBuy = argsLazy.isBuy
				// The cast holds because viewModels requests only FractionalSharesInfoViewModel
				// here.
				return viewModelFactory.create(volume, isBuy) as T
			}
		}
	}

	@Composable
	private fun PopupText(description: String) {
		val title = lokaliseString(R.string.fractional_shares_info_title)
		val paragraphs = persistentListOf(
			PopupTextParagraphViewState(
				description = description,
			)
		)
		// The only button hides the sheet through requestHide, and its label gets a capitalised
		// first letter.
		val buttons = PopupTextButtons.One(
			text = lokaliseString(R.string.fractional_shares_info_button).capitalizeFirst(),
			onClick = ::requestHide,
		)


		PopupText(
			viewState = PopupTextViewState(
				title = title,
				paragraphs = paragraphs,
				buttons = buttons,
			)
		)
	}

	@Composable
	override fun BottomSheetView() {
		// This stays null until the LiveData emits its first value.
		val state by viewModel.stateLiveData.observeAsState()

		// Nothing is drawn while the state or its description is null.
		state?.description?.let { descriptionText ->
			PopupText(descriptionText)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed,
		// even if the fragment lives on.
		viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
			handleNavigationEvent(directions)
		}
	}
}
