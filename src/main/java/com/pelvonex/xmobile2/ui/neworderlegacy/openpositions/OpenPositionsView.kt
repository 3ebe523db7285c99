/*
 * Shows the open-positions list for one instrument. bindViewModel inflates the layout into this
 * frame, connects the RecyclerView to an OpenPositionListAdapter and then forwards the view
 * model's output. Row lists go to the adapter, navigation events go to the nav controller, and the
 * two buttons call back into the view model.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.NewOrderOpenPositionsBinding

class OpenPositionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val adapter = OpenPositionListAdapter()

    fun bindViewModel(
        openPositionsViewModel: IOpenPositionsViewModel,
        parentLifeCycleOwner: LifecycleOwner
    ) {
        // Each call inflates another copy of the layout and attaches it to this view.
        val binding = DataBindingUtil.inflate<NewOrderOpenPositionsBinding>(
            LayoutInflater.from(context),
            R.layout.new_order_open_positions,
            this,
            true
        )

        binding.lifecycleOwner = parentLifeCycleOwner
        binding.viewModel = openPositionsViewModel

        // With no item animator, row updates are applied without change animations.
        binding.list.itemAnimator = null

        binding.list.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.list.adapter = adapter

        openPositionsViewModel.openPositionRows.observe(parentLifeCycleOwner) {
            adapter.submitList(it)
        }

        openPositionsViewModel.navigationEvent.observe(parentLifeCycleOwner) {
            // findNavController searches this view's ancestors for a NavController and throws if
            // none of them has one.
            findNavController().navigate(it)
        }

        binding.buttonCloseAll.setOnClickListener {
            openPositionsViewModel.onCloseButtonClicked()
        }

        // onModifyButtonClicked opens the details of the last selected position.
        binding.buttonBackToNewOrder.setOnClickListener {
            openPositionsViewModel.onModifyButtonClicked()
        }
    }
}
