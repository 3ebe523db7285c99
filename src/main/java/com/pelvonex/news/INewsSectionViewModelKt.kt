/*
 * Gives a fragment a lazy NewsSectionViewModel built by its Hilt creation-callback factory;
 * instrumentId is read only when a new view model is created.
 */
package com.pelvonex.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvonex.news.ui.newsSection.NewsSectionViewModel
import dagger.hilt.android.lifecycle.withCreationCallback

internal fun Fragment.newsSectionViewModels(
    instrumentId: Lazy<String>
): Lazy<NewsSectionViewModel> = viewModels<NewsSectionViewModel>(
    extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<NewsSectionViewModel.Factory> { factory ->
            factory.create(instrumentId.value)
        }
    }
)
