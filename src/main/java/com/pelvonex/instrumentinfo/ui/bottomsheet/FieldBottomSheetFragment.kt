/*
 * Shows a Compose bottom sheet for one field type taken from the navigation arguments. Hilt
 * injects a factory, and the view model is built from it with that field type on first access,
 * scoped to this fragment's view model store. The composable observes the view model's state flow
 * and draws either a loading sheet or a title-and-description sheet. The title-and-description
 * sheet hides itself when its button is clicked.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.instrumentinfo.ui.bottomsheet.screens.showTitleWithDescriptionBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FieldBottomSheetFragment : Hilt_FieldBottomSheetFragment() {

    /**
     * Its create method takes the field type, and Hilt injects it when the fragment attaches,
     * before the view model is read.
     */
    @Inject
    lateinit var viewModelFactory: FieldBottomSheetViewModel.IFieldBottomSheetViewModel
    private val navArgs: FieldBottomSheetFragmentArgs by navArgs()

    // The view model is built by the assisted factory from the field passed in the navigation arguments.
    private val viewModel: FieldBottomSheetViewModel by createViewModelLazy(
        FieldBottomSheetViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * The key and saved state handle are ignored, so only the field type from the
                 * navigation arguments shapes the view model.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // The cast holds because the lazy delegate above only ever asks this factory
                    // for FieldBottomSheetViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(navArgs.fieldType) as T
                }
            }
        },
    )

    @Composable
    override fun BottomSheetView() {
        // Collection follows the lifecycle, so state updates reach the sheet only while the
        // fragment is at least started.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

        when (state) {
            // While loading, a titled placeholder sheet is shown, tagged so tests can find it.
            FieldBottomSheetState.Loading -> {
                BottomSheet(
                    modifier = Modifier.testTag("Loading"),
                    title = "Loading",
                )
            }

            is FieldBottomSheetState.TitleWithDescription -> {
                showTitleWithDescriptionBottomSheet(
                    state = state,
                    onButtonClick = { requestHide() },
                )
            }

            else -> {}
        }
    }
}
