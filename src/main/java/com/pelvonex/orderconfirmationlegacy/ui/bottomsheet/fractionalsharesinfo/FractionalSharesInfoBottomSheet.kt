/*
 * Shows a bottom sheet about fractional shares whose body text comes from a view model built from
 * the navigation arguments. The volume string goes through parseDecimalOrZero and, with the buy
 * flag, into the injected factory's create call the first time the view model is used. The
 * composable watches the view model's state and draws a one-button popup once a description is
 * present. Navigation events from the same view model are forwarded to handleNavigationEvent while
 * the view exists.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo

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
class FractionalSharesInfoBottomSheet : Hilt_FractionalSharesInfoBottomSheet() {

    @Inject
    internal lateinit var viewModelFactory: FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel

    private val navArgs: FractionalSharesInfoBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        val uiState by viewModel.stateLiveData.observeAsState()
        // observeAsState starts at null, so nothing is drawn until the first state with a non-null
        // description arrives.
        uiState?.description?.let { description ->
            PopupText(
                description = description,
            )
        }
    }

    @Composable
    private fun PopupText(
        description: String,
    ) {
        // The title and button label come from localized resources, and the single button calls
        // requestHide.
        PopupText(
            PopupTextViewState(
                title = lokaliseString(R.string.fractional_shares_info_title),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = description,
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.fractional_shares_info_button).capitalizeFirst(),
                    onClick = ::requestHide
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with duplicate observers.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }

    private val viewModel: FractionalSharesInfoViewModel by viewModels {
        // This factory is built on the first read of viewModel and ignores the key and handle. It
        // reads volume and isBuy from navArgs instead, which needs the fragment's arguments to be
        // set by then.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ) = viewModelFactory.create(
                volume = navArgs.volume.parseDecimalOrZero(),
                isBuy = navArgs.isBuy,
            ) as T
        }
    }
}
