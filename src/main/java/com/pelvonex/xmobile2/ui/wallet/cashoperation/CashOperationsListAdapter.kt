/*
 * Binds a paged list typed Any to a single row layout: each row is inflated from the default item
 * binding and filled by the holder only when its entry is a cash operation item. The diff callback
 * lets paging keep rows across page updates.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.databinding.CashOperationsDefaultItemBinding
import com.pelvonex.xmobile2.ui.wallet.cashoperation.viewholder.CashOperationViewHolder

/**
 * The paged rows of the wallet's cash operations page. The view model's pages are typed Any; only
 * cash operation items are shown.
 */
class CashOperationsListAdapter(
	private val stringFormatter: IStringFormatter,
) : PagingDataAdapter<Any, CashOperationViewHolder>(diffCallback) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashOperationViewHolder =
		CashOperationViewHolder(
			stringFormatter,
			CashOperationsDefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)

	/**
	 * Entries of any other type are not passed to bind, so the holder is left as it was.
	 */
	override fun onBindViewHolder(holder: CashOperationViewHolder, position: Int) {
		(getItem(position) as? CashOperationItem)?.let(holder::bind)
	}

	companion object {
		private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
			// Two entries are the same row only if both are cash operation items with equal order
			// ids, so any other entry never matches and is redrawn.
			override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
				oldItem is CashOperationItem && newItem is CashOperationItem && oldItem.orderId == newItem.orderId

			@Suppress("DiffUtilEquals")
			override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
		}
	}
}
