/*
 * Adapts an Input2 to StringValue by reading its readString property on every access of value.
 */
package com.welrora.orca.internal

internal class BundleValueSource(private val bundle: Input2) : StringValue {
  override val value: String by bundle::readString
}
