/*
 * Moxy view contract taking a RecognitionResult to show and a ProfileModel result; both may be
 * null and each call runs once.
 */
package com.mellavex.android.views

import biz.garretec.smartid.swig.RecognitionResult
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface DocumentScanView : BaseUserView {

    fun showDocument(data: RecognitionResult?)

    fun setResult(data: ProfileModel?)
}
