/*
 * Collects runtime permission names and asks for the ones the app does not hold yet. request()
 * splits the list into held and missing: held ones are reported at once through the activity's
 * onRequestPermissionsResult as granted, and missing ones either open a rationale dialog or go
 * straight to the system request. Before asking, it records whether the system wanted a rationale,
 * so that showDeniedForeverMessageIfNeeded, called once results arrive, can tell a lasting denial
 * apart. The expected order is add* and the message setters first, then request(), then the
 * denied-forever check. The companion checks grant-result arrays and the current permission state
 * without an instance.
 */
package com.briletec.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mellavex.android.R
import app.ui.datepicker.ErrorDialog

/**
 * requestCode is used both for the system request and for the granted results this class reports
 * itself, so the activity sees both under one code.
 */
open class PermissionHelper(
    private val activity: Activity,
    protected val requestCode: Int
) {

    var message: CharSequence? = null
    var deniedMessage: CharSequence? = null
    /**
     * Stays false until request() finds at least one missing permission; it holds the rationale
     * state from before the dialog or system prompt.
     */
    var preShouldShowPermissionsRational = false
        private set
    /**
     * Nothing removes duplicates, so a permission added twice appears twice in each request and
     * result array.
     */
    val permissions = mutableListOf<String>()

    fun addFineLocation() = permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    fun addReadContacts() = permissions.add(Manifest.permission.READ_CONTACTS)

    /**
     * Below JELLY_BEAN the write-storage permission is added in place of the read one.
     */
    fun addReadExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            addWriteExternalStorage()
        }
    }

    fun addWriteContacts() = permissions.add(Manifest.permission.WRITE_CONTACTS)
    fun addWriteExternalStorage() = permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * True if at least one of the given permissions wants a rationale; an empty array gives false.
     */
    private fun shouldShowRequestPermissionsRationale(permissionsNA: Array<String>): Boolean {
        return permissionsNA.any { shouldShowRequestPermissionRationale(it) }
    }

    fun request() {
        val notGranted = mutableListOf<String>()
        val granted = mutableListOf<String>()
        permissions.forEach {
            if (permissionAvailable(activity, it)) {
                granted.add(it)
            } else {
                notGranted.add(it)
            }
        }

        // Permissions that are already granted are reported back as granted right away
        if (granted.isNotEmpty()) {
            // Example: with [FINE_LOCATION, READ_CONTACTS] and location already held, the activity
            // first gets (requestCode, [FINE_LOCATION], [GRANTED]), then READ_CONTACTS goes on to
            // be requested, so one request() can produce two callbacks.
            requestPermissionsResult(granted.toTypedArray(), Array(granted.size) { PackageManager.PERMISSION_GRANTED })
        }

        if (notGranted.isEmpty()) return

        val permissionsNA = notGranted.toTypedArray()
        // Taken before any prompt, because answering the prompt can change what the system reports
        // afterwards.
        preShouldShowPermissionsRational = shouldShowRequestPermissionsRationale(permissionsNA)

        val rationaleMessage = message
        if (rationaleMessage != null && rationaleMessage.isNotEmpty() &&
            shouldShowRequestPermissionsRationale(permissionsNA)
        ) {
            val args = ErrorDialog.DialogArgs.args(message = rationaleMessage)
            // On this path no system request is made here; only the missing permissions travel
            // with the dialog arguments.
            args.putStringArray("com.briletec.utils.Permissions.KEY_PERMISSIONS", permissionsNA)
            activity.showDialog(ErrorDialog::class, args, "TAG_PERMISSIONS_RATIONALE")
        } else {
            requestPermissions(permissionsNA)
        }
    }

    /**
     * Open so a subclass can replace the platform rationale query.
     */
    protected open fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    protected open fun requestPermissions(permissionsNA: Array<String>) {
        activity.requestPermissionsCompat(permissionsNA, requestCode)
    }

    /**
     * Requires the activity to be a FragmentActivity, or the cast throws ClassCastException.
     */
    protected open fun requestPermissionsResult(
        permissions: Array<String>,
        grantResults: Array<Int>
    ) {
        (activity as FragmentActivity).onRequestPermissionsResult(
            requestCode, permissions, grantResults.toIntArray()
        )
    }

    fun setDeniedMessage(@StringRes resId: Int) {
        deniedMessage = activity.getString(resId)
    }

    fun setMessage(@StringRes resId: Int) {
        message = activity.getString(resId)
    }

    // Shown only when a permission is still denied and the system no longer offers a rationale
    fun showDeniedForeverMessageIfNeeded() {
        // With no denied message, or an empty one, nothing is checked or shown.
        val deniedMessage = deniedMessage?.takeIf { it.isNotEmpty() } ?: return
        val permissionsNA = permissions.filter { !permissionAvailable(activity, it) }.toTypedArray()
        // Shown only if no rationale is wanted now and none was wanted at request time; if a
        // rationale was wanted before and not now, this is the first "don't ask again" refusal,
        // and the dialog is held back.
        if (permissionsNA.isNotEmpty() &&
            !shouldShowRequestPermissionsRationale(permissionsNA) &&
            !preShouldShowPermissionsRational
        ) {
            val args = ErrorDialog.DialogArgs.args(
                message = deniedMessage,
                positiveText = R.string.denied_forever_action,
                cancelable = true
            )
            // Unlike the rationale dialog, this passes every added permission, held ones included.
            args.putStringArray("com.briletec.utils.Permissions.KEY_PERMISSIONS", permissions.toTypedArray())
            activity.showDialog(ErrorDialog::class, args, "TAG_DENIED_FOREVER")
        }
    }

    companion object PermissionChecks {

        fun checkFineLocation(
            permissions: Array<String>,
            grantResults: Array<Int>
        ): Boolean {
            return checkResult(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        fun checkReadContacts(
            permissions: Array<out String>,
            grantResults: Array<Int>
        ): Boolean {
            return checkResult(permissions, grantResults, Manifest.permission.READ_CONTACTS)
        }

        fun checkReadExternalStorage(
            permissions: Array<String>,
            grantResults: Array<Int>
        ): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                checkResult(permissions, grantResults, Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                checkWriteExternalStorage(permissions, grantResults)
            }
        }

        /**
         * Looks only at the first result; an empty array gives false.
         */
        fun checkResult(grantResults: Array<Int>): Boolean {
            return grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Finds the permission by position: with permissions [A, B] and results [GRANTED, DENIED],
         * asking for B reads index 1 and returns false; a permission that is absent gives index -1
         * and false.
         */
        fun checkResult(
            permissions: Array<out String>,
            grantResults: Array<Int>,
            permission: String
        ): Boolean {
            if (grantResults.isEmpty()) return false
            return permissions.indexOf(permission).let {
                it != -1 && grantResults[it] == PackageManager.PERMISSION_GRANTED
            }
        }

        fun checkWriteContacts(
            permissions: Array<String>,
            grantResults: Array<Int>
        ): Boolean {
            return checkResult(permissions, grantResults, Manifest.permission.WRITE_CONTACTS)
        }

        fun checkWriteExternalStorage(
            permissions: Array<String>,
            grantResults: Array<Int>
        ): Boolean {
            return checkResult(
                permissions,
                grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        fun fineLocationAvailable(context: Context): Boolean {
            return permissionAvailable(context, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        /**
         * Reflects the current state, not any particular request result.
         */
        fun permissionAvailable(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun readContactsAvailable(context: Context): Boolean {
            return permissionAvailable(context, Manifest.permission.READ_CONTACTS)
        }

        fun readExternalStorageAvailable(context: Context): Boolean {
            // Uses the same JELLY_BEAN fallback as addReadExternalStorage, so checks match what
            // was requested.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                permissionAvailable(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                writeExternalStorageAvailable(context)
            }
        }

        fun writeContactsAvailable(context: Context): Boolean {
            return permissionAvailable(context, Manifest.permission.WRITE_CONTACTS)
        }

        fun writeExternalStorageAvailable(context: Context): Boolean {
            return permissionAvailable(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    }

}
