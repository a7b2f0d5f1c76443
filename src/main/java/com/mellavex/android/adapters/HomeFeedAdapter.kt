/*
 * Drives a feed of mixed model objects: banners, user counts, config, history header, videos,
 * operations and history footer. getItemViewType maps each class to a number from 0 to 6, and
 * onCreateViewHolder maps each number to a holder, so the two switches must stay in step.
 * sameItems tells the animated base which old and new entries are the same row.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingViewHolder
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.AdvicesHolder
import com.mellavex.android.adapters.holders.HistoryFooterHolder
import com.mellavex.android.adapters.holders.HistoryHeaderHolder
import com.mellavex.android.adapters.holders.HistoryHolder
import com.mellavex.android.adapters.holders.ServicesHolder
import com.mellavex.android.adapters.holders.UsersCountHolder
import com.mellavex.android.adapters.holders.VideosHolder
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.banners.BannersModel
import com.mellavex.android.model.banners.VideosModel
import com.mellavex.android.model.info.HistoryFooterModel
import com.mellavex.android.model.info.HistoryHeaderModel
import com.mellavex.android.model.info.UsersCountModel
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.CoroutineScope

class HomeFeedAdapter(context: Context, items: List<Any>,
                      private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
                      private val parentScope: CoroutineScope
) :
    AnimatedListAdapter<Any>(context, items) {

    /**
     * Returns null for an index outside items instead of throwing.
     */
    fun getItemOrNull(pos: Int) = pos.takeIf { it in 0 until items.size }?.let { i -> getItem(i) }

    override fun getItemViewType(position: Int): Int {
        // A position outside items, or an item of an unlisted class, takes the base type.
        // onCreateViewHolder sends that type to HistoryFooterHolder unless it falls in 0 to 5.
        return when (getItemOrNull(toItemsPosition(position))) {
            is BannersModel -> 0
            is UsersCountModel -> 1
            is ConfigModel -> 2
            is HistoryHeaderModel -> 3
            is VideosModel -> 4
            is OperationModel -> 5
            is HistoryFooterModel -> 6
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Operations match only on both id and type, so two operations that share an id but differ in
     * type stay separate rows. Any other pair matches when both have the same class, for example
     * two VideosModel. An operation never matches a non-operation.
     */
    override fun sameItems(oldItem: Any, newItem: Any): List<ItemAction?>? {
        return if (oldItem is OperationModel && newItem is OperationModel
            && oldItem.id == newItem.id && oldItem.type == newItem.type) {
            listOf(ItemAction.UPDATE)
        } else if (oldItem !is OperationModel && newItem !is OperationModel
            && oldItem::class == newItem::class) listOf(ItemAction.UPDATE) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            0 -> AdvicesHolder(parent, parentScope)
            1 -> UsersCountHolder(parent)
            // The shared recycled view pool may be null.
            2 -> ServicesHolder(parent, recycledViewPool)
            3 -> HistoryHeaderHolder(parent)
            4 -> VideosHolder(parent, parentScope)
            5 -> HistoryHolder(parent)
            else -> HistoryFooterHolder(parent)
        }
    }
}
