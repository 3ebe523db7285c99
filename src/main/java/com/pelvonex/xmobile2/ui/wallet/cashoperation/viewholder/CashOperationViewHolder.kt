/*
 * Fills one row of the cash operation list from a CashOperationItem. The title falls back to the
 * uppercased operation type name when the item has no subtitle. The asset class line and the
 * instrument description are hidden when they have no content. The amount and the currency label
 * share one colour, which is derived from fundsAmount.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.utils.formatTime
import com.pelvonex.xmobile2.databinding.CashOperationsDefaultItemBinding
import com.pelvonex.xmobile2.ui.wallet.cashoperation.CashOperationItem
import com.pelvonex.xui.extensions.getBindingResources
import com.pelvonex.xui.extensions.resolveValueColor

class CashOperationViewHolder(
	private val stringFormatter: IStringFormatter,
	private val binding: CashOperationsDefaultItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

	fun bind(cashOperationItem: CashOperationItem) {
		with(binding) {
			cashOperationTicket.text = cashOperationItem.orderId.toString()
			nameSymbolValue.text = resolveTitle(cashOperationItem)

			// The text is only replaced when the value is non-null. A recycled row can keep old
			// text here, but the visibility check below hides it for both null and empty values.
			cashOperationItem.typeSubTitleInt?.run { cashOperationAssetClass.text = this }
			cashOperationAssetClass.visibility =
				if (cashOperationItem.typeSubTitleInt?.isNotEmpty() == true) View.VISIBLE else View.GONE

			// The text is assigned even when the view is hidden. Visibility depends only on
			// hasInstrumentTitle.
			cashOperationInstrumentDescription.text = cashOperationItem.instrumentTitle
			cashOperationInstrumentDescription.visibility =
				if (cashOperationItem.hasInstrumentTitle) View.VISIBLE else View.GONE

			// The colour is computed once and reused for the amount and the currency label so they
			// always match.
			val valueColor = cashOperationItem.fundsAmount.resolveValueColor(TedPermissionProvider.context)
			amountValue.setValue(cashOperationItem.fundsAmount)
			amountValue.setTextColor(valueColor)

			profitAmountValue.text = cashOperationItem.currency
			profitAmountValue.setTextColor(valueColor)

			typeValue.text = getBindingResources(binding).getString(cashOperationItem.cashOperationType.stringRes)

			cashOperationDate.text = cashOperationItem.timestamp.formatIsoDate
			cashOperationTime.text = cashOperationItem.timestamp.formatTime

			cashOperationComment.text = cashOperationItem.commentValue
		}
	}

	/**
	 * isBlank treats whitespace-only subtitles as missing. For example, a subtitle of "  " falls
	 * back to the type's localized name in upper case.
	 */
	private fun resolveTitle(cashOperationItem: CashOperationItem): String {
		var title = cashOperationItem.subTitle
		if (title.isBlank()) {
			title = stringFormatter.getString(cashOperationItem.cashOperationType.stringRes).uppercase()
		}
		return title
	}
}
