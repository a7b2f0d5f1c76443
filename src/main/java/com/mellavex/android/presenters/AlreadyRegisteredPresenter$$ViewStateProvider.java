/*
 * getViewState builds a new AlreadyRegisteredView$$State on every call, so callers never share a
 * state object.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.views.AlreadyRegisteredView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AlreadyRegisteredPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AlreadyRegisteredView$$State();
  }
}
