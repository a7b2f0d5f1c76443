/*
 * Hosts a nested list of service tiles built from a ConfigModel. The inner ServiceAdapter is
 * created once per holder and refilled on each bind.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.adapters.ServiceAdapter
import com.mellavex.android.databinding.ServicesBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.ServiceModel
import com.mellavex.android.screens.ItemAction

class ServicesHolder(parent: ViewGroup, pool: RecyclerView.RecycledViewPool?) : BindingViewHolder<ServicesBinding>(parent, R.layout.item_services) {

    private val adapter: ServiceAdapter = ServiceAdapter(context, ArrayList<ServiceModel>())

    init {
        binding.rvServices.adapter = adapter
        // Nested scrolling is off so the inner list moves with the outer one. The pool passed in
        // may be null; when set, it lets lists share recycled tile views.
        binding.rvServices.isNestedScrollingEnabled = false
        binding.rvServices.setRecycledViewPool(pool)
    }

    private fun updateAll(item: Any) {
        (item as? ConfigModel)?.let {
            adapter.clear()
            adapter.animateTo(ServiceModel.build(it))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }

}
