package com.mellavex.android.model.helper

// The animated check while the transfer is created; nextScript is the script to go to when it failed
class HelperDataCheckingModel(
    override val id: Int,
    var nextScript: Pair<String, Int>?,
    override val fieldType: HelperFieldType,
    override val scriptKey: String
) : ScriptTypeProvider {

    // Set until the server has answered the transfer creation
    var hasNoServerAnswer = true

    var firstDisplay = true
    var wasAnimation = false
    var dataCheckingAnimationShown = false
    var senderAnimationShown = false
    var infiniteRotationIsShowing = false

    override val analyticsEvent: String = "TransferDataChecking"
}
