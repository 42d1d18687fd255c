package com.zallerel.common_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission helpers for one permission at a time. The answer to a request arrives in the
 * activity's onRequestPermissionsResult, which hands it to onRequestPermissionResult.
 */
object PermissionUtils {

    interface PermissionRequestSuccessCallBack {
        fun onHasPermission()
    }

    interface PermissionCheckCallBack {
        fun onHasPermission()

        /** Denied, but the system would still show the request dialog again. */
        fun onUserHasAlreadyTurnedDown(vararg permission: String)

        /** Denied with "don't ask again" (or by policy): only the settings screen can grant it. */
        fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String)
    }

    fun checkPermission(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Calls onHasPermission at once when the permission is held; otherwise asks the system, and
     * the result comes back to the activity under requestCode.
     */
    fun checkAndRequestPermission(
        activity: Activity,
        permission: String,
        requestCode: Int,
        callBack: PermissionRequestSuccessCallBack
    ) {
        if (checkPermission(activity, permission)) {
            callBack.onHasPermission()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /**
     * Granted only when every result is PERMISSION_GRANTED; an empty array (the request was
     * interrupted) counts as denied.
     */
    fun onRequestPermissionResult(
        activity: Activity,
        permission: String,
        grantResults: IntArray,
        callBack: PermissionCheckCallBack
    ) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when {
            granted -> callBack.onHasPermission()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                callBack.onUserHasAlreadyTurnedDown(permission)
            else -> callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission)
        }
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun toAppSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
