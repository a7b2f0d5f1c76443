/*
 * Sorts chat message types so the newest date comes first.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.chat.ChatMessageType
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class ChatMessageDateComparator<T : ChatMessageType> : Comparator<T> {

    /**
     * The arguments are swapped, so a later o.date gives a negative result and sorts first, and
     * null dates sort last.
     */
    override fun compare(o: T, o2: T) : Int = compareValues(o2.date, o.date)

}
