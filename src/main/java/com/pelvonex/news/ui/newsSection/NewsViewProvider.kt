/*
 * Creates a news section view for one instrument inside a given fragment. It gets the section view
 * model for that instrument id from the fragment and binds it to a new `NewsSectionView` under the
 * fragment's view lifecycle. Navigation events are forwarded to the fragment, and news loading
 * starts last.
 */
package com.pelvonex.news.ui.newsSection

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.news.INewsViewProvider
import com.pelvonex.news.newsSectionViewModels
import javax.inject.Inject

class NewsViewProvider @Inject constructor() : INewsViewProvider {

    override fun createNewsView(
        context: Context?,
        instrumentId: String,
        fragment: SingleActivityComposeFragment
    ): ConstraintLayout {
        val newsSectionViewModel by with(fragment) {
            newsSectionViewModels(instrumentId = lazy { instrumentId })
        }

        // Falls back to the fragment's context when none is passed; `requireContext` throws if the
        // fragment has no context.
        val newsView = NewsSectionView(context ?: fragment.requireContext())
        newsView.setViewModel(newsSectionViewModel, fragment.viewLifecycleOwner)

        // Skips registration when the event stream already has any observer, so calling this again
        // for the same view model does not add a second handler.
        if (newsSectionViewModel.getNavigationEvent().hasObservers().not()) {
            // Navigation events go to the fragment's navigation handling, tied to its view
            // lifecycle.
            newsSectionViewModel.getNavigationEvent().observe(fragment.viewLifecycleOwner) {
                fragment.handleNavigationEvent(it)
            }
        }

        // Loading is triggered only after the view and the navigation observer are attached.
        newsSectionViewModel.loadNews()

        return newsView
    }
}
