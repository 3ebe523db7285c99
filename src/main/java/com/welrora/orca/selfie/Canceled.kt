/*
 * Declares Canceled as a single shared SelfieError instance without any data.
 */
package com.welrora.orca.selfie

object Canceled : SelfieError()
