package com.briletec.ui.utils

import android.app.Activity

fun Activity.requestPermissionsCompat(permissionsNA: Array<String>, requestCode: Int) =
    PermissionsKt.requestPermissionsCompat(this, permissionsNA, requestCode)
