/*
 * Shows one news article: the fragment's arguments pick the article and whether trading is
 * offered, and a view model built from them feeds the layout through data binding. The injected
 * factory is read only when the view model is first used, so nothing may touch the view model
 * before injection. onViewCreated wires the binding, observes navigation and instrument-name
 * events, and requests the article.
 */
package com.pelvonex.news.ui.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.news.R
import com.pelvonex.news.databinding.NewsDetailsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One news article, opened by its key or by its Base64 link payload; its instrument can be traded
 * from here when the caller allows it.
 */
@AndroidEntryPoint
class NewsDetailsFragment : Hilt_NewsDetailsFragment(R.layout.newsDetailsFragmentLayout) {

    @Inject
    lateinit var viewModelFactory: NewsDetailsViewModel.INewsDetailsViewModelFactory

    private val args: NewsDetailsFragmentArgs by lazy {
        NewsDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Built through the injected factory with the showTradeBtn argument; it outlives the view,
     * which the loaded-once check below relies on.
     */
    private val viewModel: NewsDetailsViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(args.showTradeBtn) as T
            }
        }
    )

    override val baseViewModel: IBaseViewModel
        get() = viewModel

    private val binding by viewBindingDelegate(NewsDetailsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.newsDetailsFrame)
        binding.viewModel = viewModel
        // Without a lifecycle owner the layout would not follow the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner

        observeLiveData(viewModel.navigationEvent)
        viewModel.instrumentNameEvent.observe(viewLifecycleOwner) { instrumentName ->
            Toast.makeText(requireContext(), instrumentName, Toast.LENGTH_SHORT).show()
        }

        // The article is loaded once per view model; a recreated view shows the loaded one.
        if (viewModel.newsItemLiveData.value == null) {
            viewModel.loadNews(args.newsKey, args.newsKeyBase64)
        }
    }
}
