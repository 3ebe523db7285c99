/*
 * Custom `ConstraintLayout` that shows a news section driven by an `INewsSectionViewModel`.
 * `setViewModel` must be called before anything else. It inflates the data-bound layout into this
 * view, builds the adapter, and then observes the view model. The whole section is hidden while
 * there is no news, and each new item list is submitted to the adapter.
 */
package com.pelvonex.news.ui.newsSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.news.INewsSectionViewModel
import com.pelvonex.news.R
import com.pelvonex.news.databinding.NewOrderNewsSectionLayBinding

class NewsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both fields are set only in `setViewModel`, and reading them earlier throws.
     */
    private lateinit var binding: NewOrderNewsSectionLayBinding
    private lateinit var newsSectionAdapter: NewsSectionAdapter

    fun setViewModel(viewModel: INewsSectionViewModel, lifecycleOwner: LifecycleOwner) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.newOrderNewsSectionLayout,
            this,
            true
        )

        binding.setLifecycleOwner(lifecycleOwner)
        binding.setViewModel(viewModel)

        // The adapter must exist before the news-items observer below, which submits lists to it.
        setUpAdapter()

        viewModel.getHasNews().observe(lifecycleOwner) { hasNews ->
            visibility = if (hasNews) View.VISIBLE else View.GONE
        }

        viewModel.getNewsItems().observe(lifecycleOwner) { newsList ->
            newsSectionAdapter.submitList(newsList)
        }
    }

    private fun setUpAdapter() {
        newsSectionAdapter = NewsSectionAdapter()
        binding.newsRecyclerView.apply {
            // Turns off item change animations when a new list is submitted.
            itemAnimator = null
            adapter = newsSectionAdapter
        }
    }
}
