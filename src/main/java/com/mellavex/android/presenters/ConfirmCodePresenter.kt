/*
 * Drives a phone-code confirmation screen for the given phone. After each change it pushes its
 * ConfirmCodeModel to the view through init, and it runs a countdown that controls the resend text
 * and button. The timer is rebuilt on every attach and dropped on detach, counting from the last
 * SMS time in Settings. confirm checks the code locally and then sends it for the sender. REGISTER
 * stores the returned login; other senders just finish. resend asks for a new SMS and restarts the
 * countdown from the new send time.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.CountDownTimer
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.ConfirmCodeModel
import com.mellavex.android.model.PhoneSender
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.result
import com.mellavex.android.services.AppFirebaseMessagingService
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.textwatcher.PhoneNumberTextWatcher
import com.mellavex.android.views.ConfirmCodeView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ConfirmCodePresenter(phone: String) : AppPresenter<ConfirmCodeView>() {

  val model: ConfirmCodeModel = ConfirmCodeModel(phone)

  private var timer: CountDownTimer? = null

  /**
   * Each tick turns the remaining milliseconds into a Date so TIMER_FORMAT can render it inside
   * the resend text, then re-renders the model.
   */
  private fun timerTick(remain: Long, enabled: Boolean) {
    model.resendText = AppHelper.context.getString(R.string.resend_descr, AppUtils.TIMER_FORMAT.format(Date(remain)))
    model.sendEnabled = enabled
    viewState.init(model)
  }

  override fun attachView(view: ConfirmCodeView?) {
    super.attachView(view)
    startTimer()
  }

  override fun detachView(view: ConfirmCodeView?) {
    super.detachView(view)
    stopTimer()
  }

  fun startTimer() {
    // resend becomes available five minutes after the last SMS was sent
    timer = CountDownTimer(300000L - (System.currentTimeMillis() - Settings.smsTime), 1000, this::timerTick)
    timer?.start()
  }

  /**
   * Pausing and then nulling means the next startTimer builds a fresh timer, so resend never
   * leaves two timers ticking.
   */
  fun stopTimer() {
    timer?.pause()
    timer = null
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.init(model)
  }

  override fun onError(request: Request?, response: Response<out Any?>) {
    super.onError(request, response)

    // Requests marked silentError show no message here.
    if (request?.silentError == true) {
      return
    }
    response.getApiResult<Any?>()?.apply {
      when (code) {
        // Only RECORD_NOT_FOUND gets a message from this presenter; other codes are left to
        // super.onError.
        ApiResult.RECORD_NOT_FOUND -> viewState.showError(string(R.string.code_is_not_found))
      }
    }
  }

  fun confirm(code: String, sender: PhoneSender) = withProgress(
    presenterScope.launchHere {
      // Codes shorter than 4 characters are rejected without a request: "" shows empty_error, and
      // "12" shows incorrect_code.
      if (code.length < 4) {
        model.error = AppHelper.context.getString(if (code.isEmpty()) R.string.empty_error else R.string.incorrect_code)
        viewState.init(model)
      } else {
        // Clearing the error before the call removes a stale message while the request runs.
        model.error = null
        viewState.init(model)

        val request = sender.confirmRequest(code, PhoneNumberTextWatcher.clearPhone(model.phone))

        if (sender != PhoneSender.REGISTER) {
          // confirmation without login
          if (withContext(Dispatchers.IO) { request.call<ApiResult<Any?>>(this@ConfirmCodePresenter, object : TypeUtils.TypeToken<ApiResult<Any?>>() {}.superType).isSuccess() }) {
            viewState.finishAction()
          }
        } else {
          // registration: confirm the code and log in
          withContext(Dispatchers.IO) { request.call<ApiResult<LoginModel>>(this@ConfirmCodePresenter, object : TypeUtils.TypeToken<ApiResult<LoginModel>>() {}.superType).result() }?.let {
            Settings.user = it
            Settings.installSource = null
            Settings.save()
            AppFirebaseMessagingService.updateToken()

            viewState.nextStep(it)
          }
        }
      }
    },
    LoaderMode.ACTION
  )

  fun resend(sender: PhoneSender) = withProgress(
    presenterScope.launchHere {
      if (withContext(Dispatchers.IO) { sender.sendRequest(PhoneNumberTextWatcher.clearPhone(model.phone)).call<ApiResult<Any?>>(this@ConfirmCodePresenter, object : TypeUtils.TypeToken<ApiResult<Any?>>() {}.superType).isSuccess() }) {
        // Reached only on success; the new smsTime makes startTimer count a full 300000 ms again.
        model.sendEnabled = false
        viewState.init(model)
        Settings.smsTime = System.currentTimeMillis()
        Settings.save()
        stopTimer()
        startTimer()
      }
    },
    LoaderMode.ACTION
  )

  companion object {
  }
}
