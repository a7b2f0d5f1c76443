package com.briletec.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.NavigationRes
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.briletec.utils.asActivity

/**
 * Container of the app's tabs: one navigation host per navigation graph, the selected one shown.
 * Found from any view of the activity by its tag (see findNavView).
 */
class NavView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @NavigationRes
    var selectedGraphId = 0
        private set

    // Told the graph of each tab selected
    var onTabSelected: ((Int) -> Unit)? = null

    init {
        tag = NavView::class.qualifiedName
        if (id == View.NO_ID) id = View.generateViewId()
    }

    private val fragmentManager
        get() = context.asActivity()!!.supportFragmentManager

    private fun hostTag(@NavigationRes graphId: Int) = "${NavView::class.qualifiedName}:$graphId"

    // Shows the tab of the graph, creating its host on first selection; only the shown tab is resumed (its
    // fragments' receivers and action bar are held from resume to pause)
    fun selectTab(@NavigationRes graphId: Int) {
        val fm = fragmentManager
        val selected = fm.findFragmentByTag(hostTag(graphId)) as? NavHostFragment ?: NavHostFragment.create(graphId)
        val transaction = fm.beginTransaction()
        if (selectedGraphId != 0 && selectedGraphId != graphId) {
            fm.findFragmentByTag(hostTag(selectedGraphId))?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        }
        if (selected.isAdded) transaction.show(selected) else transaction.add(id, selected, hostTag(graphId))
        transaction.setMaxLifecycle(selected, Lifecycle.State.RESUMED)
        transaction.setPrimaryNavigationFragment(selected)
        transaction.commitNow()
        selectedGraphId = graphId
        onTabSelected?.invoke(graphId)
    }

    // Goes back in the selected tab; false when it is at its start
    fun popBackStack(): Boolean =
        (fragmentManager.findFragmentByTag(hostTag(selectedGraphId)) as? NavHostFragment)
            ?.navController?.popBackStack() ?: false
}
