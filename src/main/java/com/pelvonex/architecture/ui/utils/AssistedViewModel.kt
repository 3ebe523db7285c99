package com.pelvonex.architecture.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model of this fragment built by [create], for view models whose factory takes runtime
 * arguments (assisted injection). [create] runs once, when the store has no such view model yet.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(noinline create: () -> VM): Lazy<VM> =
    createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
            }
        }
    )
