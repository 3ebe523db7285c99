// Declared in the package ResultListener.java names for it; the file sits with its only users.
package capture.result.event

/**
 * An event a [com.welrora.orca.internal.ResultListener] receives besides its text and items.
 */
interface CaptureEvent
