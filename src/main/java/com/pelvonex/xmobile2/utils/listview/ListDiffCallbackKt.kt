package com.pelvonex.xmobile2.utils.listview
