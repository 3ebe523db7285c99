/*
 * Holds the order-expiration input as a StateFlow that is created lazily and starts with no date
 * and the option unselected. setSelected either turns the option on with the current date or
 * clears it. setDate converts the picked instant and keeps the other fields. It sets an error text
 * whenever the converted moment is not in the future.
 */
package com.pelvonex.neworder.common.components.input.stateholder

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.input.model.orderexpiration.OrderExpirationInputState
import com.pelvonex.utils.formatDotDateTime
import com.pelvonex.utils.time.ITime
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class OrderExpirationInputStateHolder @Inject constructor(
    private val time: ITime,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Lazy, so the flow and its default state are built only when state, setDate or setSelected
     * first reads it.
     */
    private val stateLazy : Lazy<MutableStateFlow<OrderExpirationInputState>> = lazy { MutableStateFlow(this.createDefaultState()) }
    private val mutableState: MutableStateFlow<OrderExpirationInputState>
        get() = this.stateLazy.value
    val state: StateFlow<OrderExpirationInputState>
        get() = this.mutableState.asStateFlow()

    private fun createDefaultState(): OrderExpirationInputState =
        OrderExpirationInputState(
            selectedDate = null,
            selected = false,
        )

    fun setDate(date: Instant) {
        // Keeps the UTC wall-clock time and reads it in the device's time zone
        val selectedDate = Date.from(
            LocalDateTime.ofInstant(date, ZoneId.of("UTC")).atZone(ZoneId.systemDefault()).toInstant()
        )
        this.mutableState.update {
            it.copy(
                selectedDate = selectedDate,
                errorText = if (!this.time.isInFuture(selectedDate)) {
                    this.stringFormatter.getFormattedString(R.string.Xt, this.time.getCurrentDate().formatDotDateTime)
                } else null,
            )
        }
    }

    fun setSelected(selected: Boolean) {
        // Builds a new state instead of copying the old one. Any field not passed here, such as an
        // earlier error text, takes the constructor's default.
        this.mutableState.value = OrderExpirationInputState(
            selectedDate = if (selected) this.time.getCurrentDate() else null,
            selected = selected,
        )
    }
}
