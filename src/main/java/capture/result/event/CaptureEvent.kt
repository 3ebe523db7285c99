package capture.result.event

/**
 * An event a [com.welrora.orca.internal.ResultListener] receives besides its text and items.
 */
interface CaptureEvent
