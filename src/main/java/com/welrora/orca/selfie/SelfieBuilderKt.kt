package com.welrora.orca.selfie
