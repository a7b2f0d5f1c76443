/*
 * Shows one service tile and turns a tap into actions read from the bound ServiceModel. The tap
 * shows an error dialog, opens an activity or broadcasts a tab switch, and may then log an
 * analytics event. update sets the model, and the click reads it fresh each time.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.ui.datepicker.ErrorDialog
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.buildTag
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.ServiceItemBinding2
import com.mellavex.android.model.ServiceModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.Analytics
import kotlin.reflect.KClass

class ServiceHolder(
        parent: ViewGroup
) : BindingViewHolder<ServiceItemBinding2>(
        parent, R.layout.item_service
) {

    init {
        binding.cardContainer.setOnClickListener {
            // A non-empty errorText shows the dialog and ends the handler, so neither navigation
            // nor analytics runs.
            binding.serviceModel?.errorText?.takeIf { it.isNotEmpty() }?.let {
                context.showDialog(ErrorDialog::class, ErrorDialog.args(message = it), buildTag(ErrorDialog::class))
                return@setOnClickListener
            } ?: Unit

            val cls: KClass<*>? = binding.serviceModel?.cls
            val tabId: Int? = binding.serviceModel?.tabId

            // cls takes precedence over tabId. A tabId that is null, zero or negative does
            // nothing.
            when {
                cls != null -> context.showActivity(cls)
                tabId != null && tabId > 0 -> context.sendLocalBroadcast("currency.salam.android.ACTION_SELECT_TAB", bundle("id" to tabId))
            }

            binding.serviceModel?.let { model ->
                model.analyticEvent?.let {
                    try {
                        // The event string needs at least three dot-separated parts. For example,
                        // "a.b.c" logs ("a","b","c"). "a.b" throws IndexOutOfBoundsException,
                        // which is caught and printed. Parts after the third are ignored.
                        val split = it.split('.')
                        Analytics.logEvent(split[0], split[1], split[2])
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.serviceModel = item as ServiceModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.serviceModel = item as ServiceModel
            binding.executePendingBindings()
        }
    }
}
