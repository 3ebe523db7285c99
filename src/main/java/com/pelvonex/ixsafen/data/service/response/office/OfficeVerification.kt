/*
 * Models a serializable response holding a styled title, one location with coordinates, and a
 * titled list of steps that may each carry a description, document strings and a location.
 */
package com.pelvonex.ixsafen.data.service.response.office

import com.pelvonex.ixsafen.data.service.response.Style
import kotlinx.serialization.Serializable

@Serializable
data class OfficeVerification(
  val style: Style,
  val title: String,
  val location: Location,
  val more: More,
) {

  @Serializable
  data class Location(
    val name: String?,
    val address: String,
    val addressId: String,
    val coordinates: Coordinates,
  )

  @Serializable
  data class More(
    val title: String,
    val steps: List<Step>,
  )

  /**
   * A step needs only a title, since every other field is nullable and reuses Location.
   */
  @Serializable
  data class Step(
    val title: String,
    val description: String?,
    val documents: List<String>?,
    val location: Location?,
  )

  @Serializable
  data class Coordinates(
    val latitude: Double,
    val longitude: Double,
  )
}
