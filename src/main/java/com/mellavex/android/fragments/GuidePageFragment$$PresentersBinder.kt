/*
 * Binds the presenter for the Moxy library: the binder lists a single presenter field, which asks
 * the fragment to build its presenter and then assigns the result to the fragment's presenter
 * property.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.GuidePagePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GuidePageFragment$$PresentersBinder`: PresenterBinder<GuidePageFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<in GuidePageFragment>> {
        return mutableListOf<PresenterField<in GuidePageFragment>>(
            GuidePagePresenterField()
        )
    }

    inner class GuidePagePresenterField : PresenterField<GuidePageFragment>(
    "presenter",
    null,
    GuidePagePresenter::class.java
){

    override fun bind(target: GuidePageFragment, presenter: MvpPresenter<*>) {
        // A presenter of any other type makes this cast throw a ClassCastException.
        target.presenter = presenter as GuidePagePresenter
       }

    override fun providePresenter(delegateTarget: GuidePageFragment): MvpPresenter<*> {
        return delegateTarget.providePresenter()
      }
   }

}
