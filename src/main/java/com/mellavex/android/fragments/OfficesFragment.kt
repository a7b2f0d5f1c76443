/*
 * Shows a country's offices as a paged, searchable list driven by OfficesPresenter through the
 * BankView callbacks. The presenter asks for a reload or the next page, and init delivers the
 * items, which the adapter then animates into place. The ProgressItemDecoration state acts as a
 * lock: scrolling to the last item sets it to END and requests a page, and init or dismissProgress
 * set it back to NONE. The presenter's data, page and query are saved to the Bundle and read back
 * when the fragment is recreated.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters.BankAdapter
import com.mellavex.android.controls.SearchViewController
import com.mellavex.android.databinding.RefreshableListToolbarBinding
import com.mellavex.android.decoration.LastItemSpacingDecoration
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.presenters.OfficesPresenter
import com.mellavex.android.screens.BackPressHandler
import com.mellavex.android.screens.info.OfficeActivity
import com.mellavex.android.screens.info.OfficesActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.BankView
import app.ui.decor.ProgressItemDecoration
import app.ui.decor.RecyclerDividerDecoration
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.StateStrategyType

class OfficesFragment : ToolbarFragment<RefreshableListToolbarBinding>(R.layout.fragment_offices), BankView, BackPressHandler {

    @InjectPresenter
    lateinit var presenter: OfficesPresenter

    private lateinit var adapter: BankAdapter
    private lateinit var search: SearchViewController

    private val progress = ProgressItemDecoration(30)
    /**
     * Read lazily on first access; the country it carries feeds the presenter, the toolbar title
     * and both ways of opening an office.
     */
    private val args: OfficesFragmentArgs by NavArgsLazy(OfficesFragmentArgs::class, OfficesFragmentArgsProvider(this))

    @ProvidePresenter
    fun providePresenter(): OfficesPresenter {
        return OfficesPresenter(args.country)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent received here must carry a BankModel under "model", otherwise the !! throws.
        receiver({ intent ->
            onItemClick(intent.getObject<BankModel>("model")!!)
        }, "currency.salam.android.ACTION_OFFICE_SELECT")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        search.onCreateOptionsMenu(menu)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Both onCreateOptionsMenu and onBackPressed read the lateinit search, so either one
        // throws if it runs before this assignment.
        search = SearchViewController(activity!!) { query -> presenter.doQuery(query) }
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("Offices")
        toolbar?.title = string(R.string.locations) + ". " + args.country.name

        // The list is filled only while the presenter's list is empty, so a list the presenter
        // still holds is not added to twice; with no saved state it stays empty.
        if (presenter.data.isEmpty()) presenter.data.addAll((savedInstanceState?.getObject("model") as ArrayList<BankModel>?)?.toMutableList() ?: ArrayList())
        presenter.page = savedInstanceState?.getInt("page") ?: presenter.page
        presenter.query = savedInstanceState?.getString("query") ?: presenter.query
        if (!presenter.query.isNullOrEmpty()) {
            search.setQuery(presenter.query)
        }

        // The adapter receives presenter.data itself, so a non-empty list here means restored or
        // retained items.
        adapter = BankAdapter(context!!, presenter.data)
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(RecyclerDividerDecoration(
                context = context!!,
                colorRes = R.color.divider,
                sizeRes = R.dimen.divider
        ))
        binding.rvItems.addItemDecoration(progress)
        binding.rvItems.addItemDecoration(LastItemSpacingDecoration(R.dimen.bottom_navigation_offset))

        binding.srlItems.setColorSchemeResources(R.color.accent)
        binding.srlItems.setOnRefreshListener(::onRefresh)
        // жестом обновление практически не запускается
        binding.srlItems.setDistanceToTriggerSync(Int.MAX_VALUE)
        binding.toolbar.setOnClickListener { binding.rvItems.scrollToPosition(0) }

        // With no items, the scroll listener is attached later in init, so paging cannot start
        // before the first page arrives.
        if (adapter.items.isEmpty()) {
            presenter.reload()
        } else {
            adapter.setOnScrollToLastItem(::onScrollToLastItem)
        }
    }

    /**
     * Moxy's view state stores this command under the tag and replaces an earlier command with the
     * same tag.
     */
    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun showProgress(mode: LoaderMode) {
        super.showProgress(mode)
    }

    override fun dismissProgress() {
        super.dismissProgress()
        progress.state = ProgressItemDecoration.Position.NONE
        binding.rvItems.invalidateItemDecorations()
    }

    /**
     * Пока идёт загрузка или обновление, следующую страницу не запрашиваем.
     */
    private fun onScrollToLastItem(@Suppress("UNUSED_PARAMETER") holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // A page is requested only when no footer load and no pull refresh is running; setting END
        // blocks repeat calls until init or dismissProgress resets it to NONE.
        if (progress.state === ProgressItemDecoration.Position.NONE && !binding.srlItems.isRefreshing) {
            progress.state = ProgressItemDecoration.Position.END
            // The redraw is posted because this runs from inside the adapter's binding of the last
            // item.
            binding.rvItems.post { binding.rvItems.invalidateItemDecorations() }
            presenter.loadNextPage()
        }
    }

    /**
     * Из OfficesActivity открываем OfficeActivity, иначе переходим к точке через навигацию.
     */
    private fun onItemClick(model: BankModel) {
        if (activity is OfficesActivity) {
            // The country goes under "model" and the office under "value".
            showActivity(
                    OfficeActivity::class,
                    bundle("model" to args.country, "value" to model),
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    -1
            )
        } else {
            findNavController().navigate(OfficesFragmentDirections.actionOfficesToOffice(model, args.country))
        }
        Analytics.logEvent("TabPoints", "LocalPoints", "PointSelect")
    }

    override fun init(items: List<BankModel>) {
        adapter.setOnScrollToLastItem(::onScrollToLastItem)
        // The spinner and footer are cleared first, then the new items are animated after 200 ms,
        // and decorations are redrawn 100 ms later so the spacing follows the new last item.
        lifecycleScope.launchUI {
            binding.srlItems.isRefreshing = false
            progress.state = ProgressItemDecoration.Position.NONE
            binding.rvItems.invalidateItemDecorations()
            delay(200)
            adapter.animateTo(items)
            delay(100)
            binding.rvItems.invalidateItemDecorations()
        }
    }

    private fun onRefresh() {
        val activity = activity
        // A reload is skipped once the activity is gone or finishing.
        if (activity != null && !activity.isFinishing) {
            presenter.reload()
        }
    }

    /**
     * The result from the search controller decides whether back was consumed.
     */
    override fun onBackPressed(): Boolean = search.onBackPressed()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The data is copied into an ArrayList so it can be stored as Serializable under the key
        // that onActivityCreated reads.
        outState.putSerializable("model", ArrayList(presenter.data))
        outState.putInt("page", presenter.page)
        outState.putString("query", presenter.query)
    }

}
