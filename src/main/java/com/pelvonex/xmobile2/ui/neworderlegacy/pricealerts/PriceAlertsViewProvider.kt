/*
 * Builds the price alerts view for one legacy instrument inside a Compose fragment. A
 * PriceAlertsViewModel is fetched lazily from the fragment's ViewModelStore through a saved-state
 * factory that hands creation to priceAlertsFactory with the instrument id. The view is then bound
 * to that model and the fragment's view lifecycle, navigation events are routed to the fragment,
 * and onDismiss is called before the view is returned.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.neworder.common.components.legacy.pricealerts.IPriceAlertsViewProvider
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class PriceAlertsViewProvider @Inject constructor() : IPriceAlertsViewProvider {

    /**
     * Must be set before the first view model access in createPriceAlertsView, which happens during
     * bind; otherwise reading it throws.
     */
    @Inject
    lateinit var priceAlertsFactory: PriceAlertsViewModel.IPriceAlertsViewModelFactory

    override fun createPriceAlertsView(
        context: Context,
        legacyInstrumentId: String,
        fragment: SingleActivityComposeFragment
    ): FrameLayout {

        // Runs only when the store has no PriceAlertsViewModel yet; create ignores key, modelClass
        // and the SavedStateHandle and builds from legacyInstrumentId alone.
        val factoryProducer = {
            object : AbstractSavedStateViewModelFactory(
                owner = fragment,
                defaultArgs = fragment.arguments
            ) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T =
                    priceAlertsFactory.create(instrumentId = legacyInstrumentId) as T
            }
        }
        
        // The first read of value creates or fetches the view model, and later reads return the
        // same cached instance, so the repeated calls below all act on one object.
        fun unwrapViewModel(viewModelLazy: Lazy<PriceAlertsViewModel>): PriceAlertsViewModel {
            return viewModelLazy.value
        }
        val ownerProducer = { fragment }
        // Resolves the fragment once, without synchronization, for both the store and extras
        // producers.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        val storeProducer = { ownerLazy.value.viewModelStore }
        // Falls back to empty extras when the owner supplies no defaults.
        val extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        val viewModelLazy = fragment.createViewModelLazy(
            viewModelClass = PriceAlertsViewModel::class,
            storeProducer = storeProducer,
            extrasProducer = extrasProducer,
            factoryProducer = factoryProducer
        )

        return PriceAlertsView(context).apply {
            // The view model is first accessed here, so priceAlertsFactory must be set and the
            // fragment's view must already exist, since getViewLifecycleOwner throws otherwise.
            bind(unwrapViewModel(viewModelLazy), fragment.getViewLifecycleOwner())

            // Forward navigation events to the fragment unless they are already observed
            if (!unwrapViewModel(viewModelLazy).navigationEvent.hasActiveObservers()) {
                // Tied to the view lifecycle, so the observer is removed when the fragment's view
                // is destroyed.
                unwrapViewModel(viewModelLazy).navigationEvent.observe(fragment.getViewLifecycleOwner()) { directions ->
                    fragment.handleNavigationEvent(directions)
                }
            }

            unwrapViewModel(viewModelLazy).onDismiss()
        }
    }
}
