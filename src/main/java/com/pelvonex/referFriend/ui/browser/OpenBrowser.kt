package com.pelvonex.referFriend.ui.browser
