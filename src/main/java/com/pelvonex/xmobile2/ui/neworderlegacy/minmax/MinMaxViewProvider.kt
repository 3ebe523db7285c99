/*
 * Builds a MinMaxView for a fragment and binds it to a MinMaxViewModel kept in that fragment's
 * ViewModelStore. The model is created lazily through the injected minMaxFactory for the given
 * instrument ID. The same model instance is first handed to the view and then sent
 * submitInstrumentId.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import javax.inject.Inject

class MinMaxViewProvider @Inject constructor() : IMinMaxViewProvider {

    /**
     * Must be injected before createMinMaxView is called; otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var minMaxFactory: MinMaxViewModel.IMinMaxViewModelFactory

    override fun createMinMaxView(context: Context, instrumentId: String, fragment: Fragment): ConstraintLayout {
        // Both viewModelOf calls read this one Lazy, so the view and the submitInstrumentId call
        // share a single instance.
        val viewModelLazy = findViewModelLazy(fragment, instrumentId)
        return MinMaxView(context).apply {
            // fragment.viewLifecycleOwner throws IllegalStateException when the fragment has no
            // view, so this must run while the fragment's view exists.
            setViewModel(viewModelOf(viewModelLazy), fragment.viewLifecycleOwner)
            viewModelOf(viewModelLazy).submitInstrumentId()
        }
    }

    private fun viewModelOf(viewModelLazy: Lazy<MinMaxViewModel>): MinMaxViewModel {
        return viewModelLazy.value
    }

    private fun findViewModelLazy(
        fragment: Fragment,
        instrumentId: String
    ): Lazy<MinMaxViewModel> {
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        // Resolves the fragment once and shares it between the store producer and the extras
        // producer below.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        return fragment.createViewModelLazy(
            MinMaxViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                val owner = ownerLazy.value
                // Fragments implement HasDefaultViewModelProviderFactory, so the extras normally
                // come from the fragment, and CreationExtras.Empty is the fallback.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        ) {
            // Uses the fragment as the saved-state owner and its arguments as defaults, but create
            // ignores key and handle. If the store already holds a MinMaxViewModel, that instance
            // is returned and this factory does not run.
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The unchecked cast holds because this factory is only asked for
                    // MinMaxViewModel.
                    return minMaxFactory.create(instrumentId) as T
                }
            }
        }
    }
}
