/*
 * The two server kinds, each carrying an uppercase string that is used when parsing text.
 */
package com.pelvonex.login.domain.logindata.model

enum class ServerType(val value: String) {
    REAL("REAL"),
    DEMO("DEMO");
}
