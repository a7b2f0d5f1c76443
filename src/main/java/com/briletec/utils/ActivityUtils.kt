/*
 * Extension helpers for Android code: they find the AppCompatActivity behind a context, build
 * Bundles that can also hold class references, queue JobIntentService work, read Serializable
 * extras, and convert between Calendar values, ages, Unix seconds and date strings. Each function
 * stands alone and none of them keeps state. The ActivityUtils object forwards to the top-level
 * functions under plain method names.
 */
package com.briletec.utils

import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.JobIntentService
import androidx.core.os.bundleOf
import java.io.Serializable
import java.text.ParseException
import java.util.Calendar
import kotlin.reflect.KClass

fun Context.asActivity(): AppCompatActivity? {
  var ctx = this
  // Unwraps base contexts until an activity is found; a chain that ends in a context that is not a
  // wrapper yields null.
  while (ctx is ContextWrapper) {
    if (ctx is AppCompatActivity) {
      return ctx
    }
    ctx = ctx.baseContext
  }
  return null
}

fun bundle(vararg args: Pair<String, Any?>): Bundle {
  // Class references are left out here because bundleOf rejects value types it does not support;
  // the loop below adds them.
  val bundle = bundleOf(*args.filter { it.second !is KClass<*> }.toTypedArray())

  for ((key, value) in args) {
    if (value is KClass<*>) { //KClass doesn't implement Serializable, so the Java class is stored instead
      bundle.putSerializable(key, value.java)
    }
  }

  return bundle
}

inline fun <reified T : Service> Context.enqueueWork(id: Int, bundle: Bundle? = null) {
  val intent = Intent()
  if (bundle != null) {
    intent.putExtras(bundle)
  }
  JobIntentService.enqueueWork(this, T::class.java, id, intent)
}

val Calendar.age: Int
  get() {
    val today = Calendar.getInstance()
    val yearDiff = today.get(Calendar.YEAR) - get(Calendar.YEAR)
    // Moves today back by the year difference, so it falls in the birth year for the comparison.
    today.set(Calendar.YEAR, today.get(Calendar.YEAR) - yearDiff)
    // Example: birth in June, today in March, 24 years apart: the moved date lies before the birth
    // date, so the age is 23.
    return if (compareTo(today) > 0) yearDiff - 1 else yearDiff
  }

fun <T : Serializable> getObject(intent: Intent?, key: String): T? {
  // A null intent or bundle gives null.
  val value: Serializable? = intent?.getSerializableExtra(key)
  return value as? T
}

fun <T : Serializable> getObject(bundle: Bundle?, key: String): T? {
  val value: Serializable? = bundle?.getSerializable(key)
  return value as? T
}

val Calendar.unixTimeStamp: Long
  get() {
    // Milliseconds divided by 1000, truncated to whole seconds.
    return time.time / 1000
  }

fun String.toDateOrNull(): Calendar? {
  if (isEmpty()) {
    return null
  }

  return try {
    Calendar.getInstance().apply {
      time = AppHelper.DATE_FORMAT.parse(this@toDateOrNull)
    }
  } catch (e: ParseException) {
    null
  }
}

// The functions above, for callers that name them through ActivityUtils
object ActivityUtils {

  fun asActivity(context: Context): AppCompatActivity? = context.asActivity()

  fun bundle(vararg args: Pair<String, Any?>): Bundle = com.briletec.utils.bundle(*args)

  fun <T : Serializable> getObject(intent: Intent?, key: String): T? = com.briletec.utils.getObject(intent, key)

  fun <T : Serializable> getObject(bundle: Bundle?, key: String): T? = com.briletec.utils.getObject(bundle, key)

  fun getUnixTimeStamp(calendar: Calendar): Long = calendar.unixTimeStamp
}
