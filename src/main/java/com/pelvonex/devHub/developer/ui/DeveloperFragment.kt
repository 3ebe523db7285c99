/*
 * Shows the developer screen by inflating a data-bound layout and giving it the screen's view
 * model plus a header view model with this screen's title. The binding is built in onCreateView.
 * Header navigation events are observed from onViewCreated and passed to the inherited
 * handleNavigationEvent. Both the binding and the observer use the view lifecycle.
 */
package com.pelvonex.devHub.developer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel
import com.pelvonex.devHub.developer.R
import com.pelvonex.devHub.developer.databinding.DeveloperFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperFragment: Hilt_DeveloperFragment() {

    @Inject lateinit var headerViewModelFactory: HeaderViewModel.IHeaderViewModelFactory

    override val baseViewModel: IDeveloperViewModel by viewModels<DeveloperViewModel>()

    /**
     * Created lazily through the injected factory, so the first read, in onCreateView, needs
     * headerViewModelFactory to be injected already.
     */
    private val headerViewModel: HeaderViewModel by assistedViewModel {
        headerViewModelFactory.create("DEVELOPER SCREEN")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<DeveloperFragmentBinding>(
            inflater, R.layout.developerFragment, container, false
        )
        binding.setViewModel(baseViewModel)
        binding.setHeaderViewModel(headerViewModel)
        // Binding to the view lifecycle stops LiveData from updating the layout after the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

}
