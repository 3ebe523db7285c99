/*
 * WebCommand holding one url string; as a plain class it compares by identity, not url.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShowRealRegistration(
  val url: String,
) : WebCommand(), Parcelable
