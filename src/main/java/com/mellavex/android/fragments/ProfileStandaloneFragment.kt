/*
 * Shows a single-step profile form inside a toolbar screen and closes the screen once the profile
 * is saved. On first creation, the form layout is inflated asynchronously and bound to a new
 * ProfileModel. It is then handed to a new child fragment through preBind before the transaction
 * commits. The child's menu is placed on this toolbar, and menu clicks are passed on to the
 * children. Keyboard events change the child's bottom padding.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.briletec.ui.utils.receiver
import com.mellavex.android.R
import com.mellavex.android.databinding.ProfileFormBinding
import com.mellavex.android.databinding.ToolbarFrameBinding
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.screens.StepMode

class ProfileStandaloneFragment : ToolbarFragment<ToolbarFrameBinding>(R.layout.fragment_profile_standalone) {

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // On a restore the fragment manager brings the child back itself, so the form is only
        // built here once.
        if (inState == null) {
            // The profile form is inflated off the main thread and handed pre-bound to the child fragment.
            AsyncLayoutInflater(context!!).inflate(R.layout.fragment_profile, null) { view, _, _ ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, ProfileFragment().apply {
                        arguments = ProfileFragment.buildArgs(StepMode.SINGLE)

                        // When bind returns null, the child is added without a pre-bound form.
                        DataBindingUtil.bind<ProfileFormBinding>(view)?.let {
                            it.profile = ProfileModel()
                            preBind(it)
                        }
                    }).commitAllowingStateLoss()
            }
        }
        // When the profile-saved action arrives, back navigation runs and this screen closes.
        receiver({ activity?.onBackPressed() }, "currency.salam.android.ACTION_PROFILE_SAVED")
    }

    // The profile form's menu is on this screen's toolbar
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        toolbar?.let { childFragment.onCreateOptionsMenu(it.menu, requireActivity().menuInflater) }
    }

    /**
     * This stops at the first child that handles the item and returns true; otherwise it returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = childFragmentManager.fragments.any { it.onOptionsItemSelected(item) }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        if (binding.container.childCount > 0) {
            // Both the child root and its first child are reset to zero padding.
            binding.container[0]?.setPadding(0, 0, 0, 0)
            (binding.container[0] as ViewGroup)[0]?.setPadding(0, 0, 0, 0)
        }
    }

    override fun onShowKeyboard(keyboardHeight: Int) {
        super.onShowKeyboard(keyboardHeight)
        if (binding.container.childCount > 0) {
            // Bottom padding equal to the keyboard height lets the content scroll clear of it, and
            // a ScrollView root is then moved by 100dp.
            binding.container[0]?.setPadding(0, 0, 0, keyboardHeight)
            (binding.container[0] as? ScrollView)?.scrollBy(0, dpToPx(100f))
        }
    }
}
