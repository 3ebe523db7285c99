/*
 * An empty object marked @RestrictTo that declares no members.
 */
package com.welrora.analytics.internal

import androidx.annotation.RestrictTo

@RestrictTo
object AnalyticsAttribute
