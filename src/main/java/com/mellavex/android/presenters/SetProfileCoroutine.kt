/*
 * Saves the profile edited in ProfilePresenter: the model is trimmed, then validated, then sent by
 * UpdateProfileJob on the IO dispatcher. Success marks the profile filled and stores the full name
 * in Settings. Invalid input or a failed update shows the model again and scrolls to the error.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetProfileCoroutine(val presenter: ProfilePresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.model.trimAll()
        // Shows the trimmed values before validation runs.
        presenter.viewState.init(presenter.model)

        if (!presenter.model.validate()) {
            presenter.viewState.init(presenter.model)
            presenter.viewState.scrollToError()
            return
        }

        val result: Boolean = withContext(Dispatchers.IO, UpdateProfileJob(this))

        if (result) {
            presenter.model.filled = true
            Settings.userName = presenter.model.fullName
            Settings.save()

            presenter.viewState.profileSaved()
        } else {
            presenter.viewState.init(presenter.model)
            presenter.viewState.scrollToError()
        }
    }
}
