/*
 * Lists the currencies for one country. The country comes from the "country" int extra, which
 * providePresenter passes into the presenter. The presenter then pushes its list to the screen
 * through init. init relies on onCreate having already created the adapter.
 */
package com.mellavex.android.screens.data

import android.os.Bundle
import com.mellavex.android.R
import com.mellavex.android.adapters.ObjectListAdapter
import com.mellavex.android.databinding.RecyclerLayoutBinding
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.presenters.CurrencyPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.CurrencyView
import app.ui.decor.RecyclerDividerDecoration
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CurrencyActivity : ProtectedActivity<RecyclerLayoutBinding>(R.layout.activity_currency), CurrencyView {

    @InjectPresenter lateinit var presenter: CurrencyPresenter
    private lateinit var adapter: ObjectListAdapter

    @ProvidePresenter
    fun providePresenter(): CurrencyPresenter {
        // A missing extra gives country 0.
        return CurrencyPresenter(intent.getIntExtra("country", 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts empty; the rows arrive later through init.
        adapter = ObjectListAdapter(this, ArrayList<Any>())
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(RecyclerDividerDecoration(this,
            colorRes = R.color.divider, sizeRes = R.dimen.divider))
    }

    override fun init(items: List<CurrencyModel>) {
        adapter.animateTo(items)
    }
}
