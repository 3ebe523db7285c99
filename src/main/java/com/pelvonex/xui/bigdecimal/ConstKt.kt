package com.pelvonex.xui.bigdecimal
