/*
 * Two environments a node reports through getServerEnv: REAL and DEMO.
 */
package com.pelvonex.backend.xapi.xapi5.node

enum class ServerEnv {
    REAL,
    DEMO,
}
