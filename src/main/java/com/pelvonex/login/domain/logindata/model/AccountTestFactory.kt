/*
 * Singleton object that declares no properties or functions.
 */
package com.pelvonex.login.domain.logindata.model

object AccountTestFactory
