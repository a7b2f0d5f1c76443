package com.mellavex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.mellavex.android.R
import com.mellavex.android.databinding.BankInfoBinding
import com.mellavex.android.presenters.OfficePresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.OfficeView
import moxy.presenter.InjectPresenter

// One office: name, address, working hours and a phone that can be called
class OfficeFragment : ToolbarFragment<BankInfoBinding>(R.layout.fragment_office), OfficeView {

    @InjectPresenter
    lateinit var presenter: OfficePresenter

    private val args: OfficeFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("Office")
        val office = args.office
        toolbar?.title = office.name
        binding.setBankInfo(office)
        binding.header.bank = office
        binding.executePendingBindings()

        // The group holds the phone's views
        binding.group.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.setOnClickListener(::onPhoneClick)
        }
    }

    private fun onPhoneClick(view: View) {
        val office = args.office
        if (!office.hasPhone) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + office.phoneFormatted)))
        Analytics.logEvent("TabPoints", "LocalPoints", "PointCall")
    }
}
