/*
 * Reads Russian national passports from camera frames with a native recognition engine and turns
 * the accepted fields into a ProfileModel. On first attach, the engine library and asset bundle
 * load on an IO coroutine, and session settings are then built on the UI. startRecognition waits
 * for that load, spawns a session and starts a background thread. The camera pushes frames through
 * processFrame into shared fields, which FrameProcessor reads in a loop. Each result goes back to
 * the view on the UI, followed by a built profile once all eight fields are accepted or the
 * session is terminal; stopRecognition ends the loop by clearing and interrupting the thread.
 */
package com.mellavex.android.presenters

import biz.garretec.smartid.swig.ImageOrientation
import biz.garretec.smartid.swig.RecognitionEngine
import biz.garretec.smartid.swig.RecognitionResult
import biz.garretec.smartid.swig.RecognitionSession
import biz.garretec.smartid.swig.SessionSettings

import com.briletec.mvp.BasePresenter
import com.briletec.utils.AppHelper
import com.briletec.utils.StreamUtils
import com.briletec.utils.launchUI
import com.briletec.utils.toDateOrNull
import com.briletec.utils.unixTimeStamp
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.views.DocumentScanView

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ReadDocumentPresenter : BasePresenter<DocumentScanView>() {

    /**
     * Set when initLib's await returns and null until then, so spawning a session earlier yields
     * no session.
     */
    private var engine: RecognitionEngine? = null
    /**
     * Enables only the one passport type and carries the timeout option; startRecognition passes
     * it to SpawnSession.
     */
    private var sessionSettings: SessionSettings? = null
    /**
     * Non-null only after startRecognition; until then processFrame drops incoming frames.
     */
    internal var session: RecognitionSession? = null

    /**
     * Assigned before it is awaited so startRecognition can wait on the same load instead of
     * starting another.
     */
    private var engineDeferred: Deferred<RecognitionEngine>? = null
    private var startJob: Job? = null

    /**
     * Identity of the running FrameProcessor thread; replacing or clearing it tells that thread to
     * stop.
     */
    internal var recognitionThread: Thread? = null
    /**
     * Latest frame written by processFrame and read on each pass of the recognition thread; the
     * same frame is processed again until a newer one arrives.
     */
    internal var frameData: ByteArray? = null
    internal var frameWidth: Int = 0
    internal var frameHeight: Int = 0

    /**
     * Copies only accepted fields; a missing or rejected field leaves the profile's default
     * untouched.
     */
    internal fun buildProfile(result: RecognitionResult): ProfileModel {
        val profile = ProfileModel()

        // Series and number are joined with no separator, so series "4509" and number "123456"
        // give "4509123456"; if neither is accepted, the number stays unset.
        val documentNumber = StringBuilder()

        val serie = getField(result, FIELD_NAMES[0])
        if (serie != null)
            documentNumber.append(serie)

        val number = getField(result, FIELD_NAMES[1])
        if (number != null)
            documentNumber.append(number)

        if (documentNumber.isNotEmpty())
            profile.passport.number = documentNumber.toString()

        val issuer = getField(result, FIELD_NAMES[2])
        if (issuer != null)
            profile.passport.issuer = issuer

        val issueDate = getField(result, FIELD_NAMES[3])
        if (issueDate != null)
            // An accepted date that toDateOrNull cannot parse still overwrites date with null.
            profile.passport.date = issueDate.toDateOrNull()?.let { it.unixTimeStamp }

        val firstName = getField(result, FIELD_NAMES[4])
        if (firstName != null)
            profile.firstName = firstName

        val middleName = getField(result, FIELD_NAMES[5])
        if (middleName != null)
            profile.middleName = middleName

        val lastName = getField(result, FIELD_NAMES[6])
        if (lastName != null)
            profile.lastName = lastName

        val birthDate = getField(result, FIELD_NAMES[7])
        if (birthDate != null)
            profile.birthDate = birthDate.toDateOrNull()?.let { it.unixTimeStamp }

        return profile
    }

    /**
     * Returns null when the field is absent or the engine has not accepted it, so callers treat
     * unaccepted text as missing.
     */
    private fun getField(result: RecognitionResult, fieldName: String): String? {
        val field = if (result.HasStringField(fieldName)) result.GetStringField(fieldName) else null
        return if (field == null || !field.IsAccepted()) {
            null
        } else field.GetUtf8Value()
    }

    /**
     * Runs on the UI scope but suspends on the IO load, so settings are built only after the
     * engine exists.
     */
    private fun initLib() = presenterScope.launchUI {
        engineDeferred = initLibAsync()
        engine = engineDeferred?.await()

        sessionSettings = engine?.CreateSessionSettings()

        sessionSettings?.AddEnabledDocumentTypes("rus.passport.national")

        sessionSettings?.SetOption("common.sessionTimeout", "15.0")
    }

    private fun initLibAsync(): Deferred<RecognitionEngine> = presenterScope.async(Dispatchers.IO) {
        // The native library has to be loaded before the RecognitionEngine constructor is called.
        System.loadLibrary("jniSmartIdEngine")

        // The whole bundle is read into memory and handed to the engine constructor.
        val stream = AppHelper.AppContextHolder.context.assets.open("bundle_cis_mobile.zip")
        val bytes = StreamUtils.readStreamBytes(stream)
        RecognitionEngine(bytes)
    }

    /**
     * Returns true only if all eight names are present and accepted; the first missing or
     * unaccepted field returns false.
     */
    internal fun isReady(result: RecognitionResult): Boolean {
        for (fieldName in FIELD_NAMES) {
            if (result.HasStringField(fieldName)) {

                if (!result.GetStringField(fieldName).IsAccepted()) return false
            } else {
                return false
            }
        }
        return true
    }

    private fun processFrameAsync(): Thread {
        val thread = Thread(FrameProcessor(this))
        recognitionThread = thread // before it runs: FrameProcessor stops at once while this is null
        thread.start()
        return thread
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initLib()
    }

    // Keeps the latest camera frame for the recognition thread once a session exists.
    fun processFrame(bytes: ByteArray?, w: Int, h: Int) {
        if (session != null) {
            frameData = bytes
            frameWidth = w
            frameHeight = h
        }
    }

    /**
     * Waits for the engine load, then spawns a session and starts the frame thread; a
     * RuntimeException in these steps is printed and no thread is started.
     */
    fun startRecognition() {
        startJob = presenterScope.launchUI {
            try {
                engineDeferred?.await()
                session = engine?.SpawnSession(sessionSettings)
                recognitionThread = processFrameAsync()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            startJob = null
        }
    }

    fun stopRecognition() {
        // Cancelling covers a stop that arrives while the engine is still loading, so no thread is
        // started afterwards.
        startJob?.cancel()
        startJob = null

        recognitionThread?.interrupt()
        recognitionThread = null
    }

    // Runs recognition on the latest frame until the recognition thread is cleared or interrupted.
    internal class FrameProcessor(private val presenter: ReadDocumentPresenter) : Runnable {

        override fun run() {
            while (true) {
                try {
                    val thread = presenter.recognitionThread
                    // The shared reference acts as the stop signal: a newer thread or null ends
                    // this one even without an interrupt.
                    if (thread !== Thread.currentThread() || Thread.currentThread().isInterrupted)
                        break

                    val bytes = presenter.frameData
                    val w = presenter.frameWidth
                    val h = presenter.frameHeight

                    if (presenter.session != null && bytes != null) {
                        val result = presenter.session?.ProcessYUVSnapshot(bytes, w, h, ImageOrientation.Portrait)

                        // Every processed frame is sent to the view, including ones that are not
                        // yet complete.
                        presenter.presenterScope.launchUI { presenter.viewState.showDocument(result) }

                        // Since && binds tighter than ||, this means result is non-null and either
                        // all fields are accepted or the session is terminal; the profile is then
                        // built on the UI dispatcher.
                        if (result != null && presenter.isReady(result) || result != null && result.IsTerminal()) {
                            presenter.presenterScope.launchUI { presenter.viewState.setResult(presenter.buildProfile(result)) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {

        /**
         * Order matters: buildProfile reads these by index, 0 series and 1 number through 7
         * birthdate, while isReady checks every entry.
         */
        private val FIELD_NAMES = arrayOf(
                "series",
                "number",
                "authority",
                "issue_date",
                "name",
                "patronymic",
                "surname",
                "birthdate")
    }
}
