/*
 * A chat entry that asks the user to rate an agent and shows the result, with its background and
 * title chosen by whether rateType is set. With no rating it shows a rating background and a
 * request title; once rated, it shows a transparent background and a thank-you title.
 */
package com.mellavex.android.chat

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.model.chat.ChatRateAgentType
import java.io.Serializable

data class ChatAgentRatingViewModel(
    override var id: Int = -1,
    override var date: Long = 0L,

    val rateDate: Long? = null,
    var rateType: ChatRateAgentType? = null
) : Serializable,
  ChatMessageType {

  /**
   * This is declared in the class body, so it is left out of the generated equals, hashCode,
   * toString and copy.
   */
  override var enable: Boolean = true

  // The agent can be rated only while no rating has been given yet
  val ratingVisibility: Boolean
    get() = rateType == null

  var scale = 1f

  /**
   * Once rated, a color resource id is passed to the same drawable helper.
   */
  val ratingBackground: Drawable?
    get() = drawable(if (ratingVisibility) R.drawable.chat_rating_background else R.color.transparent)

  val title: String?
    get() = string(
        if (ratingVisibility) R.string.chat_please_rate_agent else R.string.chat_thanks_for_rate
    )
}
