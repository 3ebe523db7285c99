package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders
