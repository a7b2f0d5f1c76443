/*
 * Declares default view commands that Moxy presenters can call to show or dismiss a progress
 * loader and to report errors in a snackbar.
 */
package com.briletec.mvp

import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.showSnackbar
import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Commands without their own strategy annotation run once and are not replayed to a reattached
 * view.
 */
@OneExecution
interface BaseMvpView : MvpView {

    /**
     * Shares TAG_PROGRESS with showProgress, so the strategy handles both progress commands under
     * one tag.
     */
    @StateStrategyType(tag = TAG_PROGRESS, value = ReplaceByTagStrategy::class)
    fun dismissProgress() = applyToLifecycleOwner { ProgressView.dismiss(this) }

    /**
     * Passes the response's error text to the String overload.
     */
    fun showError(response: Response<*>) = applyToActivity { showError(response.errorString) }

    fun showError(message: String?) = applyToActivity { showSnackbar(message) }

    @StateStrategyType(tag = TAG_PROGRESS, value = ReplaceByTagStrategy::class)
    fun showProgress(mode: LoaderMode) = applyToLifecycleOwner { ProgressView.show(this, mode) }

    companion object {
        private const val TAG_PROGRESS = "TAG_PROGRESS"
    }
}
