/*
 * Builds the navigation action that carries an ExchangeEntry to the exchange destination. Callers
 * get it only through toExchange, because the class constructor is private. The arguments bundle
 * is rebuilt on each read and stores the entry under the key "entry", either as a Parcelable or as
 * a Serializable.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import java.io.Serializable

class ExchangeProxyFragmentDirections private constructor() {
  private data class ExchangeProxyToExchange(
    public val entry: ExchangeEntry,
  ) : NavDirections {
    public override val actionId: Int = R.id.D0

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(ExchangeEntry::class.java)) {
          result.putParcelable("entry", this.entry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeEntry::class.java)) {
          result.putSerializable("entry", this.entry as Serializable)
        } else {
          throw UnsupportedOperationException(ExchangeEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toExchange(entry: ExchangeEntry): NavDirections = ExchangeProxyToExchange(entry)
  }
}
