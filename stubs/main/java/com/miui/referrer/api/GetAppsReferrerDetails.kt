// Replacement for Xiaomi's GetApps referrer library (com.miui.referrer), which no reachable registry serves: the
// members the AppsFlyer SDK calls. The referrer the GetApps store gave.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?
)
