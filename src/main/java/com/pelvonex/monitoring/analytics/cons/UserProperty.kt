/*
 * Names of user properties; each constant's value holds the string key sent for that property.
 */
package com.pelvonex.monitoring.analytics.cons

enum class UserProperty(val value: String) {
    ACCOUNT_TYPE("account_type"),
    BRANCH_TYPE("branch_type"),
    BUILD_TYPE("build_type"),
    LOGIN_COUNTER("login_counter"),
    PERSON_STATUS("person_status"),
    PERSON_BRANCH("person_branch"),
    GROUPS_COUNT("groups_count"),
    SESSION_COUNTER("session_counter"),
}
