/*
 * Shows one guide page. The fragment keeps its GuidePage in the arguments bundle and builds its
 * Moxy presenter from that guide. The GuidePageModel passed to init, which is declared in
 * GuidePageView, is put into the data-binding layout.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.GuidePageBinding
import com.mellavex.android.model.banners.GuidePage
import com.mellavex.android.model.banners.GuidePageModel
import com.mellavex.android.presenters.GuidePagePresenter
import com.mellavex.android.views.GuidePageView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GuidePageFragment: ToolbarFragment<GuidePageBinding>(R.layout.fragment_guide_page), GuidePageView {

    companion object{

        /**
         * Use this factory so the guide is already in the arguments when Moxy calls
         * providePresenter.
         */
        fun newInstance(guide : GuidePage): GuidePageFragment{
            val fragment = GuidePageFragment()
            fragment.guide = guide
            return fragment
        }

        private const val GUIDE_EXTRA = "guide"

    }

    init {
        // The guide is kept in the arguments, so they must exist before it is set
        arguments = Bundle()
    }

    @InjectPresenter
    lateinit var presenter: GuidePagePresenter

    @ProvidePresenter
    fun providePresenter(): GuidePagePresenter {
        // This reads guide from the arguments, so the guide must be set before this call.
        return GuidePagePresenter(guide)
    }

    override fun init(model: GuidePageModel) {
       binding.guidePage = model
    }

    /**
     * Storing the guide in the arguments keeps it across fragment recreation.
     */
    var guide: GuidePage
        get() = ActivityUtils.getObject<GuidePage>(arguments, GUIDE_EXTRA) as GuidePage
        set(value) { arguments?.putSerializable(GUIDE_EXTRA, value) }

}
