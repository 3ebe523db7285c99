/*
 * Declares an empty interface with no members, which AppUpdateDelegate implements.
 */
package com.pelvonex.appupdate.ui

interface IAppUpdateDelegate
