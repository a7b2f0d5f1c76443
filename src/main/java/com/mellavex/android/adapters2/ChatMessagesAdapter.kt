/*
 * Displays a chat conversation with three row kinds: user messages, agent messages and a rating
 * row. Attach and detach events drive paging and a delayed callback. When the last row attaches,
 * history is requested using that message's id. When row 0 attaches, a job starts that calls
 * onAttachedCallback after 100 ms. Agent holders can call changeState to mark all messages with a
 * given avatar as uploading and then refresh every row.
 */
package com.mellavex.android.adapters2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.databinding.BindingViewHolder
import app.ui.adapter.ItemHolder
import app.databinding.recycler.adapters.SimpleListAdapter
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI
import com.mellavex.android.adapters.holders.chat.ChatAgentMessageHolder
import com.mellavex.android.adapters.holders.chat.ChatAgentRatingHolder
import com.mellavex.android.adapters.holders.chat.ChatUserMessageViewHolder
import com.mellavex.android.chat.ChatAgentRatingViewModel
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ChatMessagesAdapter(
    items: List<ChatMessageType>,
    private val onMessageClicked: ((ChatMessageModel) -> Unit)? = null,
    private val loadHistoryPageIfNeeded: (Int) -> Unit,
    private val showToolbarMessageActions: (ChatMessageModel) -> Unit,
    private val onAttachedCallback: (() -> Unit)? = null,
) : SimpleListAdapter<ChatMessageType>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ChatMessageType>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ChatMessageType, newItem: ChatMessageType): Boolean =
                oldItem is ChatMessageModel && newItem is ChatMessageModel && oldItem == newItem


            override fun areItemsTheSame(oldItem: ChatMessageType, newItem: ChatMessageType): Boolean =
                oldItem.id == newItem.id
        }
    }

    init {
        if (items.isNotEmpty()) submitList(items)
    }

    private var loadJob: Job? = null

    /**
     * Holds the last state applied by changeState. A repeat call with the same state is ignored.
     */
    private var uploadingState = false

    private fun changeState(avatar: String?, state: Boolean, useNull: Boolean) {
        if (uploadingState == state) return
        if (avatar == null) return
        uploadingState = state
        // With state true and useNull true, every agent message whose avatar matches gets
        // uploading = true and has its avatar cleared. User messages are skipped even if their
        // avatar matches. The models are changed in place, not through submitList, so all rows are
        // notified with the UPDATE payload to rebind them.
        currentList.filterIsInstance<ChatMessageModel>()
            .filter { it.avatar == avatar && !it.isUser }
            .forEach { it.uploading = state; if (useNull) it.avatar = null }
        GlobalScope.launchUI { notifyItemRangeChanged(0, itemCount, ItemAction.UPDATE) }
    }


    /**
     * A rating view model maps to 3, a user message to 1, and anything else to 2. The rating check
     * comes first, so it wins.
     */
    override fun getItemViewType(position: Int): Int = when {
        currentList[position] is ChatAgentRatingViewModel -> 3
        currentList[position] is ChatMessageModel && (currentList[position] as ChatMessageModel).isUser -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        when (viewType) {
            1 -> ChatUserMessageViewHolder(parent, showToolbarMessageActions)
            2 -> ChatAgentMessageHolder(parent, onMessageClicked, showToolbarMessageActions, ::changeState)
            else -> ChatAgentRatingHolder(parent)
        }


    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
        // If the holder's item is not a ChatMessageType, the method stops after onAttach, so
        // paging and the delayed callback are skipped.
        val message = holder.item as? ChatMessageType ?: return
        if (holder.adapterPosition == currentList.size - 1) loadHistoryPageIfNeeded(message.id)
        if (holder.adapterPosition == 0) loadJob?.cancel()
        // Any other position keeps the current job. At position 0 the old job is cancelled and
        // replaced. The new job is null if the context is not an activity or has no
        // lifecycleScope.
        loadJob = if (holder.adapterPosition == 0) holder.context
            .asActivity()?.lifecycleScope?.launchUI {
                // invoke the callback 100 ms after the first item is attached
                delay(100)
                onAttachedCallback?.invoke()
            } else loadJob
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetach()
        // If row 0 detaches within 100 ms, this cancellation stops onAttachedCallback from
        // running.
        if (holder.adapterPosition == 0) loadJob?.cancel()
    }
}
