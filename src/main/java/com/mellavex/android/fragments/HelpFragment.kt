package com.mellavex.android.fragments

import android.os.Bundle
import com.mellavex.android.R
import com.mellavex.android.adapters.HelpAdapter
import com.mellavex.android.databinding.AppBarRecyclerBinding2
import com.mellavex.android.model.HelpModel
import com.mellavex.android.presenters.HelpPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.HelpView
import moxy.presenter.InjectPresenter

// Questions and answers; one answer is open at a time
class HelpFragment : ToolbarFragment<AppBarRecyclerBinding2>(R.layout.fragment_help), HelpView {

    @InjectPresenter
    lateinit var presenter: HelpPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("Help")
    }

    override fun init(help: List<HelpModel>) {
        binding.recyclerView.adapter = HelpAdapter(context!!, help).apply { header = Unit }
    }
}
