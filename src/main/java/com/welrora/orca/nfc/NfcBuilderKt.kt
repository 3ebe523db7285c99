package com.welrora.orca.nfc
