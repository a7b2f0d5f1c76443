/*
 * Callback that writes each index it receives into the presenter's stepIndex.
 */
package com.mellavex.android.presenters

class UpdateCursorCallback(val presenter: TransferHelperPresenter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        presenter.stepIndex = index
    }
}
