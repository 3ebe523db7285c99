/*
 * Builds the statistics view for an instrument shown in a fragment. A StatisticViewModel is taken
 * from the fragment's view model store under its class key and is created by the injected
 * viewModelFactory, with the given instrument id, only when the store has none. Later calls on the
 * same fragment therefore get the stored model, whatever id they pass. The view is bound to that
 * model under the fragment's view lifecycle, and the model is then refreshed so its streams start.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics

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
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import javax.inject.Inject

class StatisticsViewProvider @Inject constructor() : IStatisticsViewProvider {

    /**
     * Set by StatisticsViewProvider_MembersInjector before createStatisticsView is called.
     */
    @Inject
    lateinit var viewModelFactory: StatisticViewModel.IStatisticViewModelFactory

    /**
     * viewModelFactory is read only when the model has to be created, but it must be injected
     * before that first creation or the lateinit read throws.
     */
    override fun createStatisticsView(context: Context, instrumentId: String, fragment: Fragment): ConstraintLayout {
        val viewModelLazy = findViewModelLazy(fragment, instrumentId)
        return StatisticsView(context).apply {
            // As in the legacy ticket: bound to the fragment's view lifecycle, then refreshed.
            bind(viewModelOf(viewModelLazy), fragment.viewLifecycleOwner)
            viewModelOf(viewModelLazy).refresh()
        }
    }

    private fun viewModelOf(viewModelLazy: Lazy<StatisticViewModel>): StatisticViewModel {
        return viewModelLazy.value
    }

    private fun findViewModelLazy(
        fragment: Fragment,
        instrumentId: String
    ): Lazy<StatisticViewModel> {
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        // One lazy owner is shared by the store lambda and the extras lambda and is resolved on
        // its first read.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        return fragment.createViewModelLazy(
            StatisticViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                val owner = ownerLazy.value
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
                    // The key and saved-state handle are unused. Only StatisticViewModel is
                    // requested here, which is why the unchecked cast holds.
                    return viewModelFactory.create(instrumentId) as T
                }
            }
        }
    }
}
