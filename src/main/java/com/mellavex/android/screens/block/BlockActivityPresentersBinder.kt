package com.mellavex.android.screens.block

import com.mellavex.android.presenters.BlockPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [BlockActivity].
class `BlockActivity$$PresentersBinder` : PresenterBinder<BlockActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BlockActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<BlockActivity>("presenter", null, BlockPresenter::class.java) {
        override fun bind(target: BlockActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BlockPresenter
        }

        override fun providePresenter(delegated: BlockActivity): MvpPresenter<*> = BlockPresenter()
    }
}
