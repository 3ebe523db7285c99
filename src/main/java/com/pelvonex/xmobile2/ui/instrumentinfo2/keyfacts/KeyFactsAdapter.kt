/*
 * A list adapter that binds key-facts rows to their item layout and compares list updates with
 * KeyFactsDiff.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class KeyFactsAdapter : BaseAdapter<KeyFactsItem>(
    layout = R.layout.key_facts_item,
    diffCallback = KeyFactsDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
