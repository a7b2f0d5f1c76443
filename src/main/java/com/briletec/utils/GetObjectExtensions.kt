package com.briletec.utils

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

// intent.getObject(key): the serializable extra, see getObject(intent, key)
fun <T : Serializable> Intent?.getObject(key: String): T? = getObject(this, key)

// bundle.getObject(key): the serializable value, see getObject(bundle, key)
fun <T : Serializable> Bundle?.getObject(key: String): T? = getObject(this, key)
