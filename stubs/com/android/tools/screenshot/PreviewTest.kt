// Stand-in for the Compose screenshot-test API's PreviewTest annotation (com.android.tools.screenshot),
// which Maven Central does not serve. It only marks a preview for screenshot tests; nothing reads it here.
package com.android.tools.screenshot

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class PreviewTest
