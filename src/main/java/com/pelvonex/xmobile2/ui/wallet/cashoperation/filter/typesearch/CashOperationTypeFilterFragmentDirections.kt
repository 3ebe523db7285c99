/*
 * Declares no navigation actions, and the private constructor allows no instances.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

class CashOperationTypeFilterFragmentDirections private constructor() {
    companion object 
}
