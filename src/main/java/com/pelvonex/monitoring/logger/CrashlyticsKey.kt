/*
 * Typed boolean report keys; each constant carries its string key name.
 */
package com.pelvonex.monitoring.logger

enum class CrashlyticsKey(val key: String){
    IS_PROFILE_PUBLIC("is_profile_public")
}
