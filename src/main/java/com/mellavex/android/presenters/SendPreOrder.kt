/*
 * Submits the given presenter's pre-order. It trims and redraws the form, stops if validation
 * fails, and otherwise waits for the IO-side submit to decide between success and the form.
 */
package com.mellavex.android.presenters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendPreOrder(internal val presenter: SalamCardPreOrderPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.data.trimAll()
        presenter.viewState.init(presenter.data)
        if (!presenter.data.validate()) {
            // Sent again so the view shows the data as it stands after validate.
            presenter.viewState.init(presenter.data)
            return
        }
        // The request runs on the IO dispatcher; its result decides which screen state is shown.
        val result = withContext(Dispatchers.IO, PreOrderSubmitCoroutine(this))
        if (result) {
            presenter.viewState.showPreOrderSuccessful()
        } else {
            presenter.viewState.init(presenter.data)
        }
    }
}
