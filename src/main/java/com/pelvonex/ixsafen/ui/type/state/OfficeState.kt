/*
 * An office's title, name, address, coordinates and optional place id, with its style.
 */
package com.pelvonex.ixsafen.ui.type.state

data class OfficeState(
      override val style: StyleView,
      val title: String,
      val name: String,
      val address: String,
      val latitude: Double,
      val longitude: Double,
      val placeId: String?
) : MethodState()
