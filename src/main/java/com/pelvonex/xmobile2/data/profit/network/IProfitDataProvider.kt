/*
 * Declares an interface with no members, which ProfitDataProvider implements.
 */
package com.pelvonex.xmobile2.data.profit.network

interface IProfitDataProvider
