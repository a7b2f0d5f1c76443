package com.mellavex.android.screens.info

import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.adapters.GuidePagerAdapter
import com.mellavex.android.databinding.GuideBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.model.banners.GuideModel
import com.mellavex.android.presenters.GuidePresenter
import com.mellavex.android.screens.LanguageActivity
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.utils.addOnPageChangeListener
import com.mellavex.android.views.GuideView
import moxy.presenter.InjectPresenter

// The guide of the first start: its pages, then the choice of the language.
class GuideActivity : ToolbarActivity<GuideBinding>(R.layout.activity_guide), GuideView {

    @InjectPresenter
    lateinit var presenter: GuidePresenter

    private val adapter by lazy { GuidePagerAdapter(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.guidePager.adapter = adapter
        binding.pageIndicator.count = adapter.count
        binding.pageIndicator.selection = binding.guidePager.currentItem
        binding.guidePager.addOnPageChangeListener({ position ->
            binding.pageIndicator.selection = position
            presenter.changePage(position, adapter.count)
        })

        binding.nextButton.setOnClickListener {
            val position = binding.guidePager.currentItem
            if (position < adapter.count - 1) {
                binding.guidePager.currentItem = position + 1
            } else {
                finishGuide()
            }
        }
        binding.skipButton.setOnClickListener { finishGuide() }
    }

    override fun init(guide: GuideModel?) {
        binding.setGuide(guide)
    }

    // The guide is shown once; the language comes next
    private fun finishGuide() {
        Settings.showGuide = false
        Settings.save()
        showActivity<LanguageActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
