package unnamed

import java.util.concurrent.TimeUnit

/**
 * 20 minutes converts to 1200 seconds.
 */
val MINIMUM_FETCH_INTERVAL_IN_SECONDS: Long by lazy { TimeUnit.MINUTES.toSeconds(20L) }

/**
 * Values that replace the defaults in this build; none do.
 */
fun getOverrides(): Map<String, Any> = emptyMap()
