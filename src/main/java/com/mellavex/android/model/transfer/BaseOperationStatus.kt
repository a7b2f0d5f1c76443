/*
 * Describes an operation outcome: implementers supply flags and resource ids, and the default
 * getters resolve those ids into a colour and strings.
 */
package com.mellavex.android.model.transfer

import androidx.core.content.ContextCompat
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper

interface BaseOperationStatus {

  val isSuccess: Boolean

  /**
   * Error means neither success nor processing, so with processing defaulting to false every
   * non-success counts as an error.
   */
  val isError: Boolean get() = !isSuccess && !isProcessing

  val isPayment: Boolean

  val isProcessing: Boolean get() = false

  val titleId: Int

  val descrId: Int

  val imageId: Int

  val imageSmallId: Int

  val colorId: Int

  val color: Int
    get() = ContextCompat.getColor(AppHelper.context, colorId)

  val titleText: String
    get() = string(titleId)

  val descrText: String
    get() = string(descrId)

}
