/*
 * Drives a RecyclerView of country flag rows for a calendar filter. The chosen codes are kept in
 * selectedCountries, and their count is mirrored into selectedCount. A tap on a row, toggleAll and
 * selectCountry each change that list, may call OnFlagSelectChangeListener, post the new count and
 * rebind every row. bind then reads the list back to set each row's background, check mark and
 * alpha. setCountries fills and sorts the list but does not notify the adapter itself.
 */
package com.pelvonex.calendar.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.calendar.databinding.CalendarFilterCountryBinding
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.calendar.ui.ext.resolveFlagDrawable
import com.pelvonex.xui.R
import java.util.Locale

internal class FlagAdapter(
	private val activity: BaseActivity,
	private val selectChangeListener: OnFlagSelectChangeListener,
	private val calendarAnalytics: ICalendarAnalytics,
	) : RecyclerView.Adapter<FlagAdapter.FlagViewHolder>() {
	/**
	 * onNoneSelected is called on every single deselection, not only when the list becomes empty.
	 */
	interface OnFlagSelectChangeListener {
		fun onAllSelected()
		fun onNoneSelected()
	}

	internal val countries = mutableListOf<String>()
	/**
	 * The shown methods never add a code twice, so its size can be compared with the size of
	 * countries.
	 */
	internal val selectedCountries = mutableListOf<String>()

	internal val selectedCount = MutableLiveData<Int>()

	/**
	 * The tapped view is styled directly, and the following notifyDataSetChanged rebinds it again,
	 * which also applies the alpha.
	 */
	private fun toggleSelection(countryCode: String, countryView: View, countryCheckMark: AppCompatImageView) {
		if (selectedCountries.contains(countryCode)) {
			calendarAnalytics.filterCountry(countryCode, false)
			selectedCountries.remove(countryCode)
			countryView.setBackgroundResource(R.drawable.filter_item_unselected_background)
			countryCheckMark.visibility = View.GONE
			selectChangeListener.onNoneSelected()
		} else {
			calendarAnalytics.filterCountry(countryCode, true)
			selectedCountries.add(countryCode)
			countryView.setBackgroundResource(R.drawable.filter_item_selected_background)
			countryCheckMark.visibility = View.VISIBLE
			// With 5 countries, adding the fifth code makes both sizes 5, and onAllSelected fires.
			if (selectedCountries.size == countries.size) {
				selectChangeListener.onAllSelected()
			}
		}
		selectedCount.setValue(selectedCountries.size)
		notifyDataSetChanged()
	}

	private fun displayCountryName(countryCode: String): String {
		// An empty language with the code as the region yields the country's name in the default
		// locale.
		return Locale("", countryCode).displayCountry
	}

	inner class FlagViewHolder(private val binding: CalendarFilterCountryBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(countryCode: String) {

			binding.calendarFilterCountryImage.background = countryCode.resolveFlagDrawable(activity, activity.logger)

			val isSelected = countryCode in selectedCountries

			// Depending on selection state display checked or unchecked background
			val background = if (isSelected) R.drawable.filter_item_selected_background else R.drawable.filter_item_unselected_background
			val calendarFilterCountryCheckMark = binding.calendarFilterCountryCheckMark

			calendarFilterCountryCheckMark.visibility = if (isSelected) View.VISIBLE else View.GONE
			// Unselected rows are dimmed to 30 percent opacity.
			val selectedColorAlpha = if (isSelected) 1.0f else 0.3f
			binding.calendarFilterCountryName.text = displayCountryName(countryCode)

			// The listener is set again on every bind, so a recycled holder toggles the code it
			// currently shows.
			itemView.setOnClickListener {
				toggleSelection(countryCode, it, binding.calendarFilterCountryCheckMark)
			}

			itemView.setBackgroundResource(background)
			itemView.alpha = selectedColorAlpha
		}
	}

	fun setCountries(countries: List<String>) {
		this.countries.clear()
		this.countries.addAll(countries)
		// Rows are ordered by their localized display names rather than by code.
		this.countries.sortWith { m1, m2 ->
			displayCountryName(m1).compareTo(displayCountryName(m2))
		}
	}

	override fun getItemCount(): Int {
		return countries.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
		val countryBinding: ViewDataBinding = DataBindingUtil.inflate(
			LayoutInflater.from(activity),
			com.pelvonex.calendar.R.layout.calendarFilterCountry,
			parent,
			false
		)

		// The cast is needed because inflate is typed here as ViewDataBinding.
		return FlagViewHolder(countryBinding as CalendarFilterCountryBinding)
	}

	override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
		holder.bind(countries[position])
	}

	internal fun toggleAll() {
		// Any difference in the two counts selects everything, and only equal counts clear the
		// selection.
		if (countries.size != selectedCountries.size) {
			selectedCountries.clear()
			selectedCountries.addAll(countries)
			selectChangeListener.onAllSelected()
		} else {
			selectedCountries.clear()
			selectChangeListener.onNoneSelected()
		}
		selectedCount.setValue(selectedCountries.size)
		notifyDataSetChanged()
	}

	/**
	 * Unlike a tap, this logs no analytics and only calls the listener once all countries are
	 * selected.
	 */
	internal fun selectCountry(flag: String) {
		if (!selectedCountries.contains(flag)) {
			selectedCountries.add(flag)
		}
		selectedCount.setValue(selectedCountries.size)
		notifyDataSetChanged()
		if (selectedCountries.size == countries.size) {
			selectChangeListener.onAllSelected()
		}
	}
}
