/*
 * Drives a chat screen by keeping a list of chat items in chatModel, opening a WebSocket, paging
 * in history and turning socket events into list edits. Those events are new messages, read
 * statuses, agent typing and rating requests, and each edit is followed by a viewState.init
 * refresh. Outgoing messages are created locally with negative ids and shown at once; their images
 * may be compressed and uploaded before they go out as socket events. Their server echo later
 * fills in the real id and date. When the socket fails, unsent local messages and the draft are
 * cached, and a retry loop waits for connectivity before reconnecting and reloading history.
 * webSocket and connectionStarted together gate sending and reconnecting, so connectToWebSocket
 * has to produce a socket before history loading or sending reaches the server.
 */
package com.mellavex.android.presenters

import android.net.Uri
import app.error.Request
import com.briletec.utils.AppHelper
import com.briletec.utils.CoroutineUtils
import com.mellavex.android.chat.ChatAgentRatingViewModel
import com.mellavex.android.model.Settings
import com.mellavex.android.model.chat.ChatAgentRatingSendModel
import com.mellavex.android.model.chat.ChatAgentWritingStatusModel
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatImageUrlModel
import com.mellavex.android.model.chat.ChatInfoModel
import com.mellavex.android.model.chat.ChatMessageCreationType
import com.mellavex.android.model.chat.ChatMessageCreationType.MANUALLY
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.model.chat.ChatMethodType
import com.mellavex.android.model.chat.ChatModel
import com.mellavex.android.model.chat.ChatQuoteMessageModel
import com.mellavex.android.model.chat.ChatRateAgentType.GOOD
import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.model.chat.ChatUserWritingStatusModel
import com.mellavex.android.model.chat.ChatWorkingTimeModel
import com.mellavex.android.model.chat.MessageCreateModel
import com.mellavex.android.model.chat.MessageStatus.READ
import com.mellavex.android.model.chat.MessageStatus.SENT
import com.mellavex.android.model.chat.MessageStatusModel
import com.mellavex.android.model.chat.ScrollBehavior.ALWAYS
import com.mellavex.android.model.chat.ScrollBehavior.IF_CLOSE_TO_END
import com.mellavex.android.model.chat.ScrollBehavior.NONE
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.WebSocketResult
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.WebSocketRequest
import com.mellavex.android.server.result
import com.mellavex.android.server.serverAddress
import com.mellavex.android.utils.ChatCachingUtils
import com.briletec.utils.ConnectionObserver
import com.mellavex.android.utils.DateUtils
import com.mellavex.android.utils.sendEvent
import com.mellavex.android.views.ChatView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import okhttp3.Response
import okhttp3.WebSocket

@InjectViewState
class ChatPresenter(private val profile: ProfileModel?) : AppPresenter<ChatView2>() {

    /**
     * New items go in at index 0 and incoming messages trigger a descending sort by date, so the
     * list is newest first and older history pages are appended at its end.
     */
    val chatModel = ChatModel(ArrayList())

    fun getModel(): ProfileModel? = profile

    /**
     * Cleared when a history page comes back empty, which stops loadHistoryIfNeeded from asking
     * for further pages.
     */
    internal var needToLoad = true
    /**
     * True for the duration of loadHistory, so loadHistoryIfNeeded does not start a second,
     * overlapping page request.
     */
    internal var isHistoryLoading = false

    /**
     * Null whenever no connection is open; the sending methods test it and fall back to caching,
     * and postReconnect acts only while it is null.
     */
    internal var webSocket: WebSocket? = null

    /**
     * Set just before the connect call and cleared in onFailure; postReconnect refuses to start
     * while it is true, so an attempt already in flight is not duplicated.
     */
    private var connectionStarted = false
    private var reconnectJob: Job? = null
    private var connectStartedAt: Long = 0

    private var messageObserverJob: Job? = null
    /**
     * Read and reset by the loop in startMessageObserver; while it is false, no typing status is
     * sent.
     */
    var startedWriting = false

    /**
     * Holds the delayed removal of a rating card, so a newer rating cancels the earlier pending
     * removal.
     */
    private var agentRatingJob: Job? = null

    /**
     * True once the list holds any item, including a rating card.
     */
    override val hasContent: Boolean
        get() = chatModel.messagesType.isNotEmpty()

    /**
     * position is the current list size, so the older page lands after everything already shown.
     */
    fun loadHistoryIfNeeded(lastUnreadId: Int) {
        if (needToLoad && !isHistoryLoading && ConnectionObserver.hasConnection) {
            loadHistory(lastUnreadId = lastUnreadId, position = chatModel.messagesType.size)
        }
    }

    internal fun loadHistory(
        scrollToLastUnreadMessage: Boolean = false,
        lastUnreadId: Int? = null,
        position: Int = 0
    ) = withProgress(CoroutineUtils.launchHere(presenterScope) {
        isHistoryLoading = true
        // A null response is handled like an empty page; convertMessageReceiveList scales the
        // server's second-based dates to milliseconds.
        val messages = convertMessageReceiveList(Api.Chat.loadMessages(scrollToLastUnreadMessage, lastUnreadId) ?: emptyList())
        // An empty page means history is exhausted, so later calls to loadHistoryIfNeeded do
        // nothing.
        needToLoad = messages.isNotEmpty()

        if (messages.isNotEmpty()) {
            chatModel.messagesType.addAll(position, messages)
            checkChangingDays(messages)
        }
        isHistoryLoading = false

        // The view is refreshed even when nothing was added; it scrolls only when asked to jump to
        // the last unread message.
        viewState.init(chatModel, if (scrollToLastUnreadMessage) ALWAYS else NONE)
    })

    /**
     * Each message is compared with the next, older one in the same page; the page's last message
     * keeps whatever dateVisibility it already had.
     */
    internal fun checkChangingDays(messages: List<ChatMessageModel>) {
        for (i in 0 until messages.size - 1) {
            messages[i].dateVisibility = checkNewDayVisibility(messages[i], messages[i + 1])
        }
    }

    /**
     * The connection spinner is shown before the startup coroutine is run with this presenter.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showConnectionProgress(true)
        withProgress(CoroutineUtils.launchHere(presenterScope) {
            InitChatCoroutine(this@ChatPresenter).run()
        })
    }

    /**
     * The socket is closed and the data cached before the typing observer and any pending rating
     * removal are cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeWebSocket()
        cacheData()
        messageObserverJob?.cancel()
        agentRatingJob?.cancel()
    }

    /**
     * History and the typing observer start only if the connect call produced a socket; otherwise
     * the list is left as it was.
     */
    internal fun init() = withProgress(CoroutineUtils.launchUI(presenterScope) {
        connectToWebSocket()
        if (webSocket != null) {
            loadHistory()
            startMessageObserver()
        }
    })

    /**
     * rateDate is in seconds. For example, 5 becomes 5000 ms, lies in the past and adds no card,
     * while a future date puts the rating card at the top.
     */
    internal fun addAgentRatingIfNeeded(rateDate: Long?) {
        rateDate ?: return
        val date = rateDate * 1000
        if (date < System.currentTimeMillis()) return
        chatModel.messagesType.add(0, ChatAgentRatingViewModel(rateDate = date))
    }

    /**
     * Any existing rating card is dropped first so only one is shown; a null rateDate stays null
     * instead of being scaled.
     */
    private fun handleAgentRateType(chatInfoModel: ChatInfoModel?) {
        chatInfoModel ?: return
        chatModel.messagesType.removeAll { it is ChatAgentRatingViewModel }
        chatModel.messagesType.add(0, ChatAgentRatingViewModel(rateDate = chatInfoModel.rateDate?.times(1000)))
        CoroutineUtils.launchUI(presenterScope) { viewState.init(chatModel, ALWAYS) }
    }

    /**
     * The socket call suspends on the IO dispatcher and may yield null, which callers test before
     * loading history.
     */
    internal suspend fun connectToWebSocket() {
        connectStartedAt = System.currentTimeMillis()
        val request = WebSocketRequest(serverAddress(URL_CHAT)).apply {
            onTextMessage = ::onTextMessage
            onClosing = ::onClosing
            onClosed = ::onClosed
            onFailure = ::onFailure
        }
        // Marked before the call so that postReconnect stays idle while this attempt is running.
        connectionStarted = true
        webSocket = withContext(Dispatchers.IO) {
            request.call<WebSocket>(this@ChatPresenter).data
        }
    }

    /**
     * Each branch reuses obj when it already has the expected type, and otherwise reads data into
     * that type. Event types other than the four listed are ignored.
     */
    private fun onTextMessage(value: String) {
        WebSocketResult.from(value)?.let {
            // a parsed payload is stored back into the result
            when (it.type) {
                ChatMethodType.MESSAGE -> (it.obj as? ChatReceivingMessageModel ?: it.data?.let { data -> data.read<ChatReceivingMessageModel>().also { parsed -> it.obj = parsed } })?.also { handleMessageType(it) }
                ChatMethodType.MESSAGE_STATUS -> (it.obj as? MessageStatusModel ?: it.data?.let { data -> data.read<MessageStatusModel>().also { parsed -> it.obj = parsed } })?.also { handleMessageStatusType(it) }
                ChatMethodType.PRINT_MESSAGE -> (it.obj as? ChatAgentWritingStatusModel ?: it.data?.let { data -> data.read<ChatAgentWritingStatusModel>().also { parsed -> it.obj = parsed } })?.also { handlePrintMessageType(it) }
                ChatMethodType.RATE -> (it.obj as? ChatInfoModel ?: it.data?.let { data -> data.read<ChatInfoModel>().also { parsed -> it.obj = parsed } })?.apply { handleAgentRateType(this) }
                else -> {}
            }
        } ?: return
    }

    private fun handlePrintMessageType(chatAgentWritingStatusModel: ChatAgentWritingStatusModel?) {
        chatAgentWritingStatusModel ?: return
        viewState.showAgentWritingStatus(chatAgentWritingStatusModel.name)
    }

    private fun handleMessageStatusType(messageStatusModel: MessageStatusModel?) {
        if (messageStatusModel == null) return

        // A messageId of 0 marks only the item at index 1 as read, and only when that item is a
        // message.
        if (messageStatusModel.messageId == 0) {
            (chatModel.messagesType.getOrNull(1) as? ChatMessageModel)?.status = READ
        } else {
            val messages = chatModel.messages
            // From the matching message onward, every message in chatModel.messages is marked READ
            // until the first one not yet sent. For example, with the id at index 2 and index 4
            // unsent, indexes 2 and 3 change. An unknown id gives -1 and skips the loop.
            var i = messages.indexOfFirst { it.id == messageStatusModel.messageId }
            while (i >= 0 && i < messages.size && messages[i].wasSent) {
                messages[i].status = READ
                i++
            }
        }
        CoroutineUtils.launchUI(presenterScope) { viewState.init(chatModel, NONE) }
    }

    private fun handleMessageType(receiveModel: ChatReceivingMessageModel?) {
        receiveModel ?: return

        // An echo of the user's own message updates the last message in chatModel.messages for
        // which isEqualTo holds. That message gets the server id, is marked sent and has its date
        // converted from seconds, instead of being added a second time.
        if (receiveModel.isAuthor) {
            chatModel.messages.lastOrNull { it.isEqualTo(receiveModel) }?.apply {
                id = receiveModel.id
                wasSent = true
                date = receiveModel.date * 1000
            }
        } else {
            // Messages from the other side are inserted at the top with status SENT, and both
            // their date and their quote's date are scaled from seconds to milliseconds.
            chatModel.messagesType.add(
                0, ChatMessageModel(
                    id = receiveModel.id,
                    author = receiveModel.author,
                    initials = receiveModel.initials,
                    status = SENT,
                    date = receiveModel.date * 1000,
                    text = receiveModel.text ?: "",
                    isUser = false,
                    avatar = receiveModel.avatarUrl,
                    files = receiveModel.filesUrls?.mapTo(ArrayList()) { ChatFileModel(it, isAuthor = false, wasSent = true) },
                    quotedMessage = receiveModel.quote?.copy(date = receiveModel.quote.date * 1000, files = receiveModel.quoteFilesUrls)
                ))
        }

        // the agent rating card is put back at its former position after sorting
        val ratingMessage = chatModel.messagesType.firstOrNull { it is ChatAgentRatingViewModel }
        val ratingIndex = ratingMessage?.let { chatModel.messagesType.indexOf(it) } ?: -1
        if (ratingMessage != null) chatModel.messagesType.remove(ratingMessage)

        chatModel.messagesType.distinct()
        // Items that are not a ChatMessageModel sort as null, which a descending sort places last;
        // the rating card was taken out beforehand so it keeps its slot.
        chatModel.messagesType.sortByDescending { (it as? ChatMessageModel)?.date }
        // ratingIndex is -1 only when no card existed, so a card is put back only if there was
        // one.
        if (ratingIndex != -1 && ratingMessage != null) chatModel.messagesType.add(ratingIndex, ratingMessage)

        // No refresh happens while any user message with an author is still uploading. The user's
        // own echo always scrolls to the end, while an incoming reply scrolls only if the view is
        // near it.
        if (chatModel.messages.any { it.isUser && it.author != null && it.uploading }.not()) {
            CoroutineUtils.launchUI(presenterScope) { viewState.init(chatModel, if (receiveModel.isAuthor) ALWAYS else IF_CLOSE_TO_END) }
        }
    }

    /**
     * Unsent local messages and the draft are saved before the socket reference is dropped.
     */
    private fun onClosing(code: Int, reason: String) {
        cacheData()
        closeWebSocket()
    }

    private fun onClosed(code: Int, reason: String) {
        // Close code 1011 switches the view to the technical screen; every close then drops the
        // socket reference.
        if (code == 1011) viewState.showTechnicalScreen()
        closeWebSocket()
    }

    /**
     * Whitespace-only drafts are ignored, and a real one removes any rating card before the new
     * message is added.
     */
    fun createAndAddMessage(creationType: ChatMessageCreationType = MANUALLY) {
        if (chatModel.currentMessage?.trim().isNullOrBlank().not()) {
            chatModel.messagesType.removeAll { it is ChatAgentRatingViewModel }
            addNewMessage(createMessage(creationType = creationType))
        }
    }

    fun addNewMessage(message: ChatMessageModel) {
        // uploading is true while any attached file is still not uploaded; a message without files
        // is never marked uploading.
        message.apply { uploading = files?.any { !it.uploaded } ?: false }

        // A message whose id is already listed, such as a retried one, is not inserted again; the
        // draft and the quote are cleared either way.
        if (chatModel.messagesType.none { it.id == message.id }) chatModel.messagesType.add(0, message)
        chatModel.currentMessage = ""

        chatModel.quotedMessage = null
        viewState.addNewMessage(chatModel)
    }

    /**
     * The negative id marks a local, unconfirmed message and is the millisecond remainder of the
     * clock. For example, 1234567 ms gives -567, so ids fall between -999 and 0.
     */
    fun createMessage(files: List<String>? = null, creationType: ChatMessageCreationType = MANUALLY): ChatMessageModel {
        val date = System.currentTimeMillis()
        return ChatMessageModel(
            id = -(date % 1000).toInt(),
            date = date,
            author = Settings.userName,
            status = SENT,
            text = chatModel.currentMessage?.trim() ?: "",
            isUser = true,
            files = files?.mapTo(ArrayList()) { ChatFileModel(it, isAuthor = true, wasSent = false) },
            quotedMessage = convertToQuoteModel(chatModel.quotedMessage),
            creationType = creationType
        ).apply {
            // Compared with the current newest item, which will sit directly below this message.
            dateVisibility = checkNewDayVisibility(this, chatModel.messagesType.firstOrNull())
        }
    }

    private fun convertToQuoteModel(model: ChatMessageModel?): ChatQuoteMessageModel? =
        model?.let { ChatQuoteMessageModel(model.id, model.author, model.initials, model.text, model.date, model.files?.mapTo(ArrayList()) { it.path }) }

    /**
     * Selects the messages whose wasSent is still false, meaning the server has not echoed them
     * back.
     */
    internal fun getErrorSentMessages(): List<ChatMessageModel> = chatModel.messages.filter { !it.wasSent }

    /**
     * Selects local messages by negative id other than -1 and resets them in place. The live items
     * therefore also become unsent, enabled and not uploading before they are written out.
     */
    private fun getCachingMessages(): List<ChatMessageModel> = chatModel.messages.filter { it.id < 0 && it.id != -1 }
        .mapTo(ArrayList()) { it.apply { wasSent = false; enable = true; uploading = false } }

    /**
     * No date separator appears next to a rating card, and the oldest item always gets one. In
     * every other case DateUtils.isAfter decides from the two millisecond dates.
     */
    private fun checkNewDayVisibility(message: ChatMessageType?, olderMessage: ChatMessageType?): Boolean =
        (message is ChatAgentRatingViewModel || olderMessage is ChatAgentRatingViewModel).not() &&
                (olderMessage == null || DateUtils.isAfter((message as ChatMessageModel).date, (olderMessage as ChatMessageModel).date))

    /**
     * Does nothing while there is no socket.
     */
    private fun sendUserWritingStatus(message: String) {
        webSocket?.apply { sendEvent(ChatMethodType.PRINT_MESSAGE, ChatUserWritingStatusModel(message)) }
    }

    /**
     * Polls the draft every 3 seconds. A changed non-blank draft is sent as typing status, while a
     * draft that has become blank sends an empty status and stops reporting until startedWriting
     * is set again.
     */
    internal fun startMessageObserver() {
        var lastMessage = ""
        // Cancelling the previous loop keeps only one observer sending status.
        messageObserverJob?.cancel()
        messageObserverJob = CoroutineUtils.launchUI(presenterScope) {
            while (true) {
                val currentMessage = chatModel.currentMessage?.trim() ?: ""
                if (startedWriting && lastMessage != currentMessage) {
                    if (currentMessage.isBlank()) {
                        sendUserWritingStatus("")
                        startedWriting = false
                    } else {
                        lastMessage = currentMessage
                        sendUserWritingStatus(currentMessage)
                    }
                }
                delay(3000)
            }
        }
    }

    /**
     * The request tag is matched against file paths of local messages, searching from the end of
     * the filtered list. Only the first file whose stored progress does not exceed the new value
     * is updated, and messageIndex is a position in that filtered list.
     */
    override fun onProgress(request: Request?, progress: Float) {
        super.onProgress(request, progress)
        val tag = request?.tag as? String ?: return
        val messages = chatModel.messages.filter { it.id < 0 && it.files != null }
        for (messageIndex in messages.size - 1 downTo 0) {
            messages[messageIndex].files?.forEach { file ->
                if (file.path.contains(tag) && file.uploadingProgress <= progress) {
                    file.uploadingProgress = progress
                    viewState.showUploadingProgress(messageIndex)
                    return
                }
            }
        }
    }

    /**
     * At most one retry loop runs, and only when there is no socket and no connect in flight.
     * Without connectivity it shows an error and checks again every 3 seconds. Once connected, it
     * shows progress (full screen only if the list is empty) and reconnects once.
     */
    private fun postReconnect() {
        if (webSocket == null && !connectionStarted) {
            reconnectJob?.cancel()
            reconnectJob = CoroutineUtils.launchUI(presenterScope) {
                while (true) {
                    if (ConnectionObserver.hasConnection) {
                        viewState.showConnectionProgress(chatModel.messagesType.isEmpty())
                        reconnect()
                        break
                    } else {
                        viewState.showConnectionError()
                        delay(3000)
                    }
                }
            }
        }
    }

    /**
     * After a successful connect, history is reloaded at the top. If a server message (positive
     * id) is listed, the first such id is passed as lastUnreadId with scrolling; otherwise -1 is
     * passed without scrolling.
     */
    private fun reconnect() = CoroutineUtils.launchHere(presenterScope) {
        connectToWebSocket()
        webSocket?.let {
            loadHistory(
                scrollToLastUnreadMessage = chatModel.messagesType.filter { it.id > 0 }.isNotEmpty(),
                lastUnreadId = chatModel.messagesType.filter { it.id > 0 }.firstOrNull()?.id ?: -1
            )

            viewState.dismissConnectionError()
            viewState.dismissConnectionProgress()
        }
    }

    /**
     * Clearing webSocket and connectionStarted here is what lets the guard in postReconnect pass.
     */
    private fun onFailure(throwable: Throwable, response: Response?) {
        cacheData()
        webSocket = null
        connectionStarted = false
        postReconnect()
    }

    fun removeAgentRating(agentRatingModel: ChatAgentRatingViewModel) {
        chatModel.messagesType.remove(agentRatingModel)
        CoroutineUtils.launchUI(presenterScope) { viewState.init(chatModel, IF_CLOSE_TO_END) }
    }

    /**
     * A null rateType is sent as GOOD. The card is removed 2 seconds later through
     * removeAgentRating, and a new rating cancels any earlier pending removal.
     */
    fun sendAgentRating(agentRatingModel: ChatAgentRatingViewModel) {
        webSocket?.apply { sendEvent(ChatMethodType.RATE, ChatAgentRatingSendModel(agentRatingModel.rateType ?: GOOD)) }
        agentRatingJob?.cancel()
        agentRatingJob = CoroutineUtils.launchUI(presenterScope) {
            delay(2000)
            removeAgentRating(agentRatingModel)
        }
    }

    /**
     * Files are uploaded only while a socket exists, and images stays null when no upload
     * happened. webSocket is read again afterwards because it can drop during the upload, in which
     * case unsent local messages are cached to file instead.
     */
    fun sendMessage(message: ChatMessageModel) = CoroutineUtils.launchHere(presenterScope) {
        val images = if (message.files?.any { !it.uploaded } == true && webSocket != null) {
            uploadFilesToServer(message)
        } else null

        val socket = webSocket
        if (socket != null) {
            socket.sendEvent(
                ChatMethodType.MESSAGE,
                MessageCreateModel(message.text, message.quotedMessage?.id, images, message.creationType)
            )
        } else {
            ChatCachingUtils.saveToFile(getCachingMessages())
        }
    }

    /**
     * From the given message to the end, incoming messages that have an author and are still SENT
     * become READ. The server is then told the given id, and the view refreshes without scrolling.
     */
    fun updateStatus(model: ChatMessageModel) {
        chatModel.messages.let { messages ->
            for (i in messages.indexOf(model) until messages.size) {
                if (messages[i].let { it.status == SENT && !it.isUser && it.author != null }) messages[i].status = READ
            }
        }
        webSocket?.apply { sendEvent(ChatMethodType.MESSAGE_STATUS, MessageStatusModel(model.id)) }
        viewState.init(chatModel, NONE)
    }

    /**
     * Each tag is recorded before compressing, so its cached bitmap is removed at the end. A file
     * whose compression yields no uri is skipped and stays not uploaded.
     */
    private suspend fun uploadFilesToServer(chatMessageModel: ChatMessageModel): List<String>? {
        val files = chatMessageModel.files ?: return null
        val imagePaths = ArrayList<String>()
        val cachedFiles = ArrayList<String>()

        for (fileModel in files.filter { !it.uploaded }) {
            val tag = "KAY-CACHED-BITMAP-${(System.currentTimeMillis() % 1000).toInt()}"
            cachedFiles.add(tag)
            val uri = compressImage(fileModel.path, tag) ?: continue
            val imageUrl = withContext(Dispatchers.IO) {
                Api.Requests.uploadImage(fileModel, uri).call<ApiResult<ChatImageUrlModel>>(this@ChatPresenter).result()
            }
            // A null result leaves that file's URL out of the returned list.
            imageUrl?.let { imagePaths.add(it.url) }
            // A lost connection stops the loop before the current file is marked uploaded, so that
            // file is attempted again on a later send.
            if (!ConnectionObserver.hasConnection) break
            fileModel.uploaded = true
        }

        ChatCachingUtils.removeBitmaps(cachedFiles)
        // Without connectivity the partial URL list is discarded and null is returned.
        if (!ConnectionObserver.hasConnection) return null

        // Reaching this point means the connection held, so the message stops showing as uploading
        // and the view scrolls to the end.
        chatMessageModel.uploading = false
        CoroutineUtils.launchUI(presenterScope) { viewState.init(chatModel, ALWAYS) }
        return imagePaths
    }

    /**
     * The cache is rewritten so a deleted local message is not restored from file.
     */
    fun deleteMessage(model: ChatMessageModel) {
        chatModel.messagesType.remove(model)
        viewState.init(chatModel, IF_CLOSE_TO_END)
        ChatCachingUtils.saveToFile(getCachingMessages())
    }

    /**
     * Runs in the presenter scope's context rather than on the IO dispatcher.
     */
    private suspend fun compressImage(path: String, tag: String): Uri? =
        withContext(presenterScope.coroutineContext) { ChatCachingUtils.compressImage(path, tag) }

    /**
     * The reference is cleared even when no socket was open, so later sends fall back to caching.
     */
    private fun closeWebSocket() {
        webSocket?.close(1000, "Chat finished working")
        webSocket = null
    }

    /**
     * model.date is in seconds and is formatted into a working time that replaces {date} in text.
     * After a rating, that text is posted as an incoming message at the top; otherwise it becomes
     * the blocker text and the blocker is shown. A null model or text changes nothing.
     */
    internal fun checkChatAvailableTime(model: ChatWorkingTimeModel?, isAfterRate: Boolean) {
        model?.apply {
            val replaceValue = DateUtils.getChatWorkingTime(
                AppHelper.context,
                model.date * 1000
            )
            text?.apply {
                if (isAfterRate) {
                    chatModel.messagesType.add(
                        0,ChatMessageModel(
                            status = SENT,
                            text = replace("{date}", replaceValue),
                            date = System.currentTimeMillis(),
                            isUser = false,
                            avatar = avatarUrl
                        )
                    )
                } else {
                    chatModel.chatAvailableDateFormatted = replace("{date}", replaceValue)
                    chatModel.blockerVisibility = true
                }
            }
        }
    }

    /**
     * An empty list clears the cache instead of writing to it; the draft is stored in Settings and
     * persisted in both cases.
     */
    fun cacheData() {
        if (chatModel.messagesType.isNotEmpty()) ChatCachingUtils.saveToFile(getCachingMessages())
        else ChatCachingUtils.clear()

        Settings.chatCurrentMessage = chatModel.currentMessage
        Settings.save()
    }

    /**
     * Server dates in seconds become milliseconds, quotes included. isAuthor decides which side a
     * message belongs to, and its files are marked as already sent.
     */
    internal fun convertMessageReceiveList(messages: List<ChatReceivingMessageModel>): List<ChatMessageModel> =
        messages.mapTo(ArrayList(messages.size)) { model ->
            ChatMessageModel(
                id = model.id,
                author = model.author,
                initials = model.initials,
                status = model.status,
                text = model.text ?: "",
                date = model.date * 1000,
                isUser = model.isAuthor,
                avatar = model.avatarUrl,
                files = model.filesUrls?.mapTo(ArrayList()) { ChatFileModel(it, isAuthor = model.isAuthor, wasSent = true) },
                quotedMessage = model.quote?.copy(date = model.quote.date * 1000, files = model.quoteFilesUrls)
            )
        }

    companion object {
        /**
         * Address handed to serverAddress when the chat socket is opened.
         */
        private const val URL_CHAT = "wss://chat.example/ws/user"
    }
}
