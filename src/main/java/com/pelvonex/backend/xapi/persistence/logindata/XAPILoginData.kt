/*
 * Groups a login ticket, account id and server environment into one value.
 */
package com.pelvonex.backend.xapi.persistence.logindata

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv

data class XAPILoginData(val tgt:String, val accountId:String, val serverEnv:ServerEnv)
