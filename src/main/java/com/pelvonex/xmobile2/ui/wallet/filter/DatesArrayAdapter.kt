/*
 * Backs a spinner of date range labels. The collapsed spinner shows only the chosen label.
 * Dropdown rows show the selected entry in bold with a check icon, and every other entry in
 * regular weight. Rows are recycled by keeping their binding in the view tag. The selection is
 * stored only in this adapter, so the caller must keep it updated through setSelectedPosition.
 */
package com.pelvonex.xmobile2.ui.wallet.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xmobile2.databinding.DatesSpinnerDropdownItemBinding
import com.pelvonex.xmobile2.databinding.DatesSpinnerViewBinding

class DatesArrayAdapter(private val context: Context, private val objects: List<String>) : BaseAdapter() {

	/**
	 * Defaults to 0, so the first entry appears selected until the caller sets another position.
	 */
	private var selectedPosition = 0

	/**
	 * This does not notify the spinner of the change. The new selection shows once the dropdown
	 * rows are next built.
	 */
	fun setSelectedPosition(position: Int) {
		this.selectedPosition = position
	}

	override fun getCount(): Int = objects.size

	override fun getItem(position: Int): String = objects[position]

	override fun getItemId(position: Int): Long = position.toLong()

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

		// A recycled view is reused only when its tag holds this exact binding type. Otherwise a
		// new row is inflated, and its tag is set below so that it can be reused next time.
		val binding: DatesSpinnerViewBinding = if (convertView?.tag is DatesSpinnerViewBinding) {
			convertView?.tag as DatesSpinnerViewBinding
		} else null
			?: DatesSpinnerViewBinding.inflate(LayoutInflater.from(context), parent, false)

		binding.dateSpinnerText.text = getItem(position)

		return binding.root.also {
			it.tag = binding
		}
	}

	/**
	 * The dropdown uses a separate binding type, so a view from one layout is never reused for the
	 * other.
	 */
	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val binding: DatesSpinnerDropdownItemBinding =
			if (convertView?.tag is DatesSpinnerDropdownItemBinding) {
				convertView?.tag as DatesSpinnerDropdownItemBinding
			} else null
				?: DatesSpinnerDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)

		val isSelected = position == selectedPosition
		// With three entries, only position 2 counts as last. That row shows bottomDark and hides
		// bottomLight, and every other row does the reverse.
		val isLast = position == objects.size - 1
		val item = getItem(position)

		with(binding) {
			dateSpinnerText.apply {
				text = item
				typeface = ResourcesCompat.getFont(
					context,
					if (isSelected) R.font.bold else R.font.regular,
				)
			}
			dateSpinnerText.text = item
			iconSelected.let {
				if (isSelected) {
					it.visibility = View.VISIBLE
				} else {
					it.visibility = View.GONE
				}
			}

			bottomDark.visibility = if (isLast) View.VISIBLE else View.GONE
			bottomLight.visibility = if (isLast) View.GONE else View.VISIBLE

			return root.also {
				it.tag = binding
			}
		}
	}
}
