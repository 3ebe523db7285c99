/*
 * Sealed Parcelable root for web commands, so its direct subclasses must sit in this package and
 * module.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

sealed class WebCommand : Parcelable
