/*
 * Builds the price levels view for one instrument inside a fragment. The view model comes from the
 * fragment's view model store through a lazy whose factory passes the instrument id to the
 * injected priceLevelsFactory. A store that already holds a PriceLevelsViewModel returns that
 * model, so the id counts only when the model is first created. The new view is bound to the model
 * under the fragment's view lifecycle and then refreshed.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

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
import com.pelvonex.neworder.common.components.legacy.pricelevels.IPriceLevelsViewProvider
import javax.inject.Inject

class PriceLevelsViewProvider @Inject constructor() : IPriceLevelsViewProvider {

    /**
     * Must be injected before createPriceLevelsView is called; otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var priceLevelsFactory: PriceLevelsViewModel.IPriceLevelsViewModelFactory

    /**
     * Reads fragment.viewLifecycleOwner, which throws when the fragment has no view, so this must
     * run while the fragment's view exists.
     */
    override fun createPriceLevelsView(context: Context, legacyInstrumentId: String, fragment: Fragment): ConstraintLayout {
        val viewModelLazy = findViewModelLazy(fragment, legacyInstrumentId)
        return PriceLevelsView(context).apply {
            bindViewModel(viewModelOf(viewModelLazy), fragment.viewLifecycleOwner)
            // Nothing loads until the first refresh, which comes after binding so the view
            // observes the first levels.
            viewModelOf(viewModelLazy).refresh()
        }
    }

    private fun viewModelOf(viewModelLazy: Lazy<PriceLevelsViewModel>): PriceLevelsViewModel {
        return viewModelLazy.value
    }

    private fun findViewModelLazy(
        fragment: Fragment,
        instrumentId: String
    ): Lazy<PriceLevelsViewModel> {
        // The owner is resolved on its first read and shared by the store lambda and the
        // creation-extras lambda.
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Scoped to the fragment's viewModelStore under the default class key, like the min/max
        // view's model.
        return fragment.createViewModelLazy(
            PriceLevelsViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                val owner = ownerLazy.value
                // A fragment implements HasDefaultViewModelProviderFactory, so its default
                // creation extras are passed on. The Empty branch covers any other owner.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        ) {
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The key, class and handle are ignored. The unchecked cast holds because the
                    // only class requested here is PriceLevelsViewModel.
                    return priceLevelsFactory.create(instrumentId) as T
                }
            }
        }
    }
}
