package com.mellavex.android.screens

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.showActivity
import com.briletec.utils.AppHelper
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.LanguageAdapter
import com.mellavex.android.databinding.ToolbarListBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.LanguageModel
import com.mellavex.android.presenters.LanguagePresenter
import com.mellavex.android.screens.info.AgreementActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.LanguageView
import moxy.presenter.InjectPresenter

// The language of the app: a step of the first start, or a setting changed from the More tab.
class LanguageActivity : ProtectedActivity<ToolbarListBinding>(R.layout.activity_language), LanguageView {

    @InjectPresenter
    lateinit var presenter: LanguagePresenter

    private val mode: StepMode
        get() = getObject(intent, "mode") ?: StepMode.STEP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.title = getString(R.string.language)
    }

    override fun init(languages: List<LanguageModel>) {
        val adapter = LanguageAdapter(this, languages)
        // the logo above the list
        adapter.header = Unit
        adapter.selected = languages.firstOrNull { it.isoCode == Settings.language }?.id ?: -1
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (payload == ItemAction.SELECTED) {
                    adapter.selectedItem?.let { changeLanguage(it) }
                }
            }
        })
        binding.list.adapter = adapter
    }

    // The chosen language is kept, shown and told to the server
    private fun changeLanguage(language: LanguageModel) {
        Settings.language = language.isoCode
        Settings.save()
        AppHelper.setLocale(this, AppUtils.languageList)
        presenter.updateDeviceToken()
    }

    override fun openNextActivity() {
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (mode == StepMode.SINGLE) {
            // every screen is made again in the new language
            showActivity(MainActivity::class, null, flags)
        } else {
            showActivity<AgreementActivity>(flags = flags)
        }
    }
}
