package com.mellavex.android.screens

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.adapters.HelpAdapter
import com.mellavex.android.databinding.CardsToolbarBinding
import com.mellavex.android.model.HelpModel
import com.mellavex.android.model.user.CardModel
import com.mellavex.android.presenters.SalamCardPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.HelpView2
import moxy.presenter.InjectPresenter

// The Salam card: what it is, its questions and answers, and the way to order it
class SalamCardActivity : ProtectedActivity<CardsToolbarBinding>(R.layout.activity_salam_card), HelpView2 {

    @InjectPresenter
    lateinit var presenter: SalamCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("SalamCard")
        binding.actionText.setOnClickListener(::onOrderClick)
    }

    private fun onOrderClick(view: View) {
        showActivity<SalamCardPreOrderActivity>()
        Analytics.logEvent("SalamCard", "Info", "PreOrder")
    }

    override fun init(help: List<HelpModel>) {
        findViewById<RecyclerView>(R.id.recycler_view).adapter = HelpAdapter(this, help)
    }

    // The card service answered: the card can be ordered
    override fun initCard(card: CardModel) {
        binding.actionText.visibility = View.VISIBLE
    }
}
