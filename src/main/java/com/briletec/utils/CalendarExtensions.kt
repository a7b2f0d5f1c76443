package com.briletec.utils

import java.util.Calendar

fun Calendar.getUnixTimeStamp(): Long = unixTimeStamp
