/*
 * Passes a freshly fetched instance token to sendPushToken for registration with the server.
 */
package com.mellavex.android.services

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

object InstanceIdSuccessListener : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        AppFirebaseMessagingService.sendPushToken(result.token)
    }

}
