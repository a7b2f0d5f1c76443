/*
 * Runs a chat screen that shows a presenter-held ChatModel in a message list and lets the user
 * compose, quote, delete, resend and copy messages. It also reflects connection and agent-typing
 * state. The presenter drives the screen through the view methods such as init, addNewMessage and
 * the connection and progress calls. Each binds the model, submits a copy of its message-type list
 * to the adapter and then scrolls according to a chosen behaviour. User actions come from click
 * listeners and from local broadcasts registered in onCreate, each carrying a serialized "model"
 * extra. Adapter position 0 is treated as the newest end, so scrolling "to the end" means
 * scrolling to 0; delayed work runs in job fields that are cancelled on restart and in onDestroy.
 */
package com.mellavex.android.screens.chat

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import app.ui.decor.ProgressItemDecoration
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.PermissionHelper
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.findDialog
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showSnackbar
import com.briletec.ui.utils.string
import com.briletec.utils.ActivityUtils
import com.briletec.utils.AppHelper
import com.briletec.utils.addCallbacks
import com.briletec.utils.addTextChangedCallbacks
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatMessagesAdapter
import com.mellavex.android.chat.ChatAgentRatingViewModel
import com.mellavex.android.databinding.ChatBinding
import com.mellavex.android.decoration.LastItemSpacingDecoration
import com.mellavex.android.decoration.NewMessagesDecoration
import com.mellavex.android.dialogs.chat.AttachmentsDialog
import com.mellavex.android.model.Settings
import com.mellavex.android.model.chat.ChatGalleryModel
import com.mellavex.android.model.chat.ChatMessageCreationType
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.model.chat.ChatModel
import com.mellavex.android.model.chat.MessageActions
import com.mellavex.android.model.chat.MessageActionsModel
import com.mellavex.android.model.chat.MessageStatus
import com.mellavex.android.model.chat.ScrollBehavior
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.ChatPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.KeyboardAwareActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.BottomReachedScrollListener
import com.briletec.utils.ConnectionObserver
import com.mellavex.android.utils.fastSmoothScrollToPosition
import com.mellavex.android.utils.plural
import com.mellavex.android.views.ChatView2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Implements ChatView2 so the Moxy presenter can call back into it, and overrides the
 * keyboard-aware base's onShowKeyboard and onHideKeyboard hooks.
 */
class ChatActivity :
    KeyboardAwareActivity<ChatBinding>(R.layout.activity_chat, R.id.coordinator),
    ChatView2 {

    companion object

    /**
     * Created in onCreate, so touching it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ChatMessagesAdapter
    /**
     * Built in onCreate over rvItems with onRecyclerViewScrollDown as its callback;
     * onSmoothScrollToEnd toggles its stopObserving flag.
     */
    private lateinit var scrollSaver: BottomReachedScrollListener
    /**
     * Kept so observeMessageSize can remove the previous listener first, which stops text
     * callbacks from stacking up on repeated calls.
     */
    private var messageWatcher: TextWatcher? = null
    private var animator: ValueAnimator? = null
    private var translateAnimator: ValueAnimator? = null
    /**
     * The last shown or hidden state requested for the scroll-down button;
     * onRecyclerViewScrollDown only animates when the request differs from it.
     */
    private var scrollActionReady = false

    /**
     * Each job holds the pending delayed task of its kind, and starting a new one cancels the old
     * one, so only the latest timer fires.
     */
    private var agentStatusTimeJob: Job? = null
    private var dismissScrollDownActionJob: Job? = null
    private var smoothScrollJob: Job? = null
    private var newMessagesJob: Job? = null

    /**
     * Set by showToolbarMessageActions; the toolbar action buttons and
     * dismissToolbarMessageActions read it, so they throw if used before any message was chosen.
     */
    private lateinit var currentChosenMessage: ChatMessageModel
    /**
     * Holds the quote removed by showConnectionError until dismissConnectionError puts it back.
     */
    private var quotedMessage: ChatMessageModel? = null
    /**
     * While true, onRecyclerViewScrollDown ignores every request.
     */
    private var isNewMessagesDecorationShown = false
    /**
     * Text from the "inputText" intent extra; the first init call turns it into an ASSISTANT-type
     * message and clears it, so it is used once.
     */
    private var messageToSend: String? = null

    @InjectPresenter
    lateinit var presenter: ChatPresenter
    private val progressDecorator = ProgressItemDecoration()
    private val newMessagesDecorator = NewMessagesDecoration()

    /**
     * Replaced on each startPopupAnimation after cancelling the old set, so overlapping toggles
     * never run together.
     */
    private var toolbarAnimatorSet = AnimatorSet()
    /**
     * onStop only asks the presenter to cache data while this is true.
     */
    var needToCache = true

    /**
     * Acts only when the message exists and isUser is false. It cancels the 4-second clear timer
     * and blanks the typing text at once; a null message or null isUser leaves everything as is.
     */
    private fun dismissAgentStatusIfNeeded(lastReceivedMessage: ChatMessageModel?) {
        if (lastReceivedMessage?.isUser?.not() == true) {
            agentStatusTimeJob?.cancel()
            binding.tvAgentWritingStatus.text = ""
        }
    }

    /**
     * Restarts a 200 ms timer on each call, so during a burst of calls only the last one hides the
     * scroll-down button.
     */
    private fun dismissScrollDownAction() {
        dismissScrollDownActionJob?.cancel()
        dismissScrollDownActionJob = lifecycleScope.launchUI {
            delay(200)
            onRecyclerViewScrollDown(false)
        }
    }

    /**
     * Undoes showToolbarMessageActions. The popup animation runs while toolbarMessageActionActive
     * is still true, so startPopupAnimation aims the anchor margin at 0; showing runs it while the
     * flag is false and aims at the bottom container height.
     */
    private fun dismissToolbarMessageActions() {
        startPopupAnimation(currentChosenMessage.wasSent)
        presenter.chatModel.toolbarMessageActionActive = false
        // indexOf gives -1 when the chosen message is no longer in messagesType.
        adapter.notifyItemChanged(
            presenter.chatModel.messagesType.indexOf(currentChosenMessage),
            ItemAction.CHANGE_BACKGROUND
        )
        presenter.chatModel.messages.forEach { it.enable = true }
        // Rebinds with NONE so re-enabling messages refreshes items without moving the scroll
        // position.
        init(presenter.chatModel, ScrollBehavior.NONE)
        binding.tvToolbarTitle.text = string(R.string.threads_contact_center)
        binding.toolbar.setNavigationIcon(R.drawable.appbar_back)
    }

    /**
     * Looks for the last message that is SENT, not from the user and has an author. If none
     * exists, it pins the list to the newest item after the diff. Otherwise it scrolls to that
     * index plus one and marks it for the new-messages decorator; for example, index 3 scrolls to
     * position 4.
     */
    private fun handleScrollAlwaysBehavior(model: ChatModel, copy: List<ChatMessageType>) {
        val lastReceivedIndex =
            model.messages.indexOfLast { it.status == MessageStatus.SENT && !it.isUser && it.author != null }
        when {
            lastReceivedIndex < 0 -> adapter.submitList(copy) {
                scrollToLastCreatedView(null)
            }
            else -> adapter.submitList(copy) {
                binding.rvItems.scrollToPosition(lastReceivedIndex + 1)
                updateNewMessagesDecorator(lastReceivedIndex)
            }
        }
    }

    /**
     * If the newest item is on screen, the list stays pinned to it. Otherwise only visible items
     * are refreshed with the UPDATE payload, and the scroll-down button is offered when the model
     * wants the unread indicator.
     */
    private fun handleScrollIfCloseToEndBehavior(model: ChatModel, copy: List<ChatMessageType>) {
        when (isLastElementVisible()) {
            true -> adapter.submitList(copy) {
                scrollToLastCreatedView(null)
            }
            false -> {
                adapter.submitList(copy) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
                }
                if (model.unreadMessagesDecoratorVisibility) {
                    onRecyclerViewScrollDown(true)
                }
            }
        }
    }

    /**
     * True when the RecyclerView has a view holder bound for adapter position 0, which means the
     * newest item is laid out.
     */
    private fun isLastElementVisible() = with(binding.rvItems.findViewHolderForAdapterPosition(0)) {
        this != null
    }

    /**
     * On every text change, keeps the list on the newest item if it was already there and marks
     * that the user started writing.
     */
    private fun observeMessageSize() {
        messageWatcher?.let {
            binding.etForMessage.removeTextChangedListener(it)
        }
        messageWatcher = binding.etForMessage.addTextChangedCallbacks {
            if (isLastElementVisible()) {
                binding.rvItems.scrollToPosition(0)
            }
            presenter.startedWriting = true
        }
    }

    /**
     * Only results tagged "send", which is the tag onDeleteClicked uses, are handled. Only the
     * positive button deletes, and a missing "model" extra does nothing.
     */
    private fun onAlertResult(intent: Intent, result: DialogResult) {
        if (result.tag == "send") {
            when (result.id) {
                DialogInterface.BUTTON_POSITIVE -> (ActivityUtils.getObject(intent, "model") as ChatMessageModel?)
                    ?.let(presenter::deleteMessage)
            }
        }
    }

    /**
     * Serializes the message into the dialog arguments; the answer comes back through the alert
     * receiver registered in onCreate and reaches onAlertResult.
     */
    private fun onDeleteClicked(model: ChatMessageModel) {
        showDialog(ErrorDialog::class, ErrorDialog.DialogArgs.args(
            title = "${string(R.string.delete)} ${plural(R.plurals.message, 1)}",
            positiveMessage = string(R.string.yes),
            negativeMessage = string(R.string.no),
            cancelable = true,
            sendResult = true
        ).apply { putSerializable("model", model) }, "send")
    }

    private fun onDeleteQuoteClicked() {
        presenter.chatModel.quotedMessage = null
        binding.chatModel = presenter.chatModel
        // invalidateAll makes data binding re-evaluate every expression against the reassigned
        // model.
        binding.invalidateAll()
    }

    /**
     * The state must change before anything animates. Showing also needs the newest item off
     * screen, while hiding is always allowed. For example, show=true with the button hidden and
     * position 0 visible does nothing.
     */
    private fun onRecyclerViewScrollDown(showButton: Boolean) {
        if (scrollActionReady != showButton && (!isLastElementVisible() || !showButton) && !isNewMessagesDecorationShown) {
            scrollActionReady = showButton
            startTranslateAnimation(showButton)
        }
    }

    /**
     * Needs a connection and a blocker that is not true, so a null chatModel still allows
     * replying; otherwise the blocker text appears as a snackbar.
     */
    private fun onReplyClicked(message: ChatMessageModel) {
        when {
            ConnectionObserver.hasConnection && binding.chatModel?.blockerVisibility != true -> {
                presenter.chatModel.quotedMessage = message
                binding.chatModel = presenter.chatModel
                binding.invalidateAll()
            }
            else -> showSnackbar(presenter.chatModel.blockerText, R.id.bottom_container)
        }
    }

    /**
     * Unlike replying, resending needs blockerVisibility to be exactly false, so a null chatModel
     * falls through to the snackbar.
     */
    private fun onResendClicked(model: ChatMessageModel) {
        when {
            ConnectionObserver.hasConnection && binding.chatModel?.blockerVisibility == false -> presenter.addNewMessage(
                model
            )
            else -> showSnackbar(presenter.chatModel.blockerText, R.id.bottom_container)
        }
    }

    /**
     * A null gallery model is ignored. The gallery's draft text is copied into the chat model
     * before createMessage builds a message from the chosen images.
     */
    private fun onSendClicked(model: ChatGalleryModel?) {
        model?.let {
            presenter.chatModel.currentMessage = it.currentMessage
            presenter.addNewMessage(presenter.createMessage(it.chosenImages))
        }
    }

    /**
     * Hides the button, then scrolls in two stages: a fast smooth scroll to 0, then after 800 ms a
     * regular smooth scroll. The scroll listener is muted during the second stage so its events do
     * not re-show the button, and it is unmuted 400 ms later.
     */
    private fun onSmoothScrollToEnd() {
        startTranslateAnimation(false)
        smoothScrollJob?.cancel()
        smoothScrollJob = lifecycleScope.launchUI {
            binding.rvItems.fastSmoothScrollToPosition(0)
            delay(800)
            scrollSaver.stopObserving = true
            binding.rvItems.layoutManager?.smoothScrollToPosition(
                binding.rvItems,
                RecyclerView.State(),
                0
            )
            delay(400)
            scrollSaver.stopObserving = false
        }
    }

    private fun parseMessageAction(action: MessageActionsModel) {
        when (action.messageAction) {
            MessageActions.RESEND -> onResendClicked(action.message)
            MessageActions.DELETE -> onDeleteClicked(action.message)
            MessageActions.COPY -> AppUtils.copyToBuffer(action.message.text)
            MessageActions.REPLY -> onReplyClicked(action.message)
        }
    }

    /**
     * Refreshes all items, then for 500 ms re-scrolls to position 0 on every animation frame to
     * keep the list pinned while it settles. When the animation ends, it sends the given message
     * if there is one.
     */
    internal fun scrollToLastCreatedView(message: ChatMessageModel? = null) {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500L
            addUpdateListener {
                binding.rvItems.scrollToPosition(0)
            }
            addCallbacks(onEnd = {
                message?.let {
                    presenter.sendMessage(it)
                }
            })
        }
        animator?.start()
    }

    /**
     * Saves the draft into Settings and opens the dialog under a tag, so
     * onRequestPermissionsResult can find it again for request code 2011.
     */
    private fun showAttachmentsDialog() {
        presenter.chatModel.attachmentsVisibility = true
        Settings.chatCurrentMessage = binding.chatModel?.currentMessage
        showDialog(
            AttachmentsDialog::class,
            bundleOf("title" to binding.chatModel?.currentMessage),
            buildTag(AttachmentsDialog::class)
        )
    }

    /**
     * Disables every message and rebinds without scrolling before starting the popup animation.
     * toolbarMessageActionActive is set last, so the animation sees it as false.
     */
    private fun showToolbarMessageActions(message: ChatMessageModel) {
        binding.toolbar.setNavigationIcon(R.drawable.icon_chat_toolbar_white_cross)
        presenter.chatModel.messages.forEach { it.enable = false }
        init(presenter.chatModel, ScrollBehavior.NONE)
        binding.tvToolbarTitle.text = string(R.string.chat_message_actions)
        currentChosenMessage = message
        startPopupAnimation(message.wasSent)
        presenter.chatModel.toolbarMessageActionActive = true

    }

    /**
     * Animates the action icon from its current height to animatedToolbarIconSize. When online
     * with the blocker exactly false, it also animates the messageAnchor top margin to 0 if
     * actions are active and to the bottom container height if not.
     */
    private fun startPopupAnimation(wasSend: Boolean) {
        toolbarAnimatorSet.cancel()
        toolbarAnimatorSet = AnimatorSet()
        val containerAnim = ValueAnimator.ofInt(
            binding.ivActionCopy.layoutParams.height,
            presenter.chatModel.animatedToolbarIconSize
        ).apply {
            addUpdateListener(
                ToolbarPopupUpdateListener(
                    this,
                    this@ChatActivity,
                    wasSend
                )
            )
            duration = 400L
        }
        if (ConnectionObserver.hasConnection && binding.chatModel?.blockerVisibility == false) {
            toolbarAnimatorSet.playTogether(containerAnim, ValueAnimator.ofInt(
                (binding.messageAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                if (presenter.chatModel.toolbarMessageActionActive) 0 else binding.bottomContainer.height
            ).apply {
                addUpdateListener(BottomContainerUpdateListener(this, this@ChatActivity))
                duration = 400L
            })
        } else {
            toolbarAnimatorSet.playTogether(containerAnim)
        }
        toolbarAnimatorSet.start()
    }

    /**
     * Moves fabAnchor's top margin from its current value to 0 when straight is true, or to the
     * quoted-image margin dimension otherwise. Starting from the current margin lets an
     * interrupted animation carry on without a jump.
     */
    private fun startTranslateAnimation(straight: Boolean) {
        translateAnimator?.cancel()
        val topMargin = dimen(R.dimen.chat_quoted_message_image_margin_top).toInt()
        translateAnimator = ValueAnimator.ofInt(
            (binding.fabAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            if (straight) 0 else topMargin
        ).apply {
            addUpdateListener(TranslateUpdateListener(this, this@ChatActivity))
            duration = 200L
        }
        translateAnimator?.start()
    }

    /**
     * Places the decorator at once, offers the scroll-down button after 200 ms if the newest item
     * is off screen, and dismisses the decorator 2500 ms after that. A new call restarts the whole
     * sequence.
     */
    private fun updateNewMessagesDecorator(pos: Int) {
        newMessagesJob?.cancel()
        newMessagesJob = lifecycleScope.launchUI {
            newMessagesDecorator.position = pos
            delay(200)
            if (!isLastElementVisible()) {
                onRecyclerViewScrollDown(true)
            }
            delay(2500)
            newMessagesDecorator.dismissDecoration()
        }
    }

    /**
     * Copies the list and posts the work to the RecyclerView's message queue, so it runs after the
     * current frame's pending layout.
     */
    override fun addNewMessage(model: ChatModel) {
        binding.chatModel = model
        val chatMessages: MutableList<ChatMessageType> = ArrayList(model.messagesType)
        binding.rvItems.post(NewMessagesRunnable(this, chatMessages, model))
    }

    /**
     * Restores the quote and the draft saved by showConnectionError. The blocker is cleared only
     * when there is no chat-available date. Every message stops uploading and is re-enabled unless
     * toolbar actions are active.
     */
    override fun dismissConnectionError() {
        binding.chatModel?.quotedMessage = quotedMessage
        quotedMessage = null
        if (binding.chatModel?.chatAvailableDateFormatted.isNullOrEmpty()) {
            binding.chatModel?.blockerVisibility = false
        }
        binding.chatModel?.messages?.forEach {
            it.uploading = false
            if (!presenter.chatModel.toolbarMessageActionActive) {
                it.enable = true
            }
        }
        binding.chatModel?.currentMessage = Settings.chatCurrentMessage
        binding.invalidateAll()
    }

    override fun dismissConnectionProgress() {
        binding.tvToolbarTitle.text = string(R.string.threads_contact_center)
        binding.srlItems.isRefreshing = false
    }

    override fun dismissProgress() {
        progressDecorator.state = ProgressItemDecoration.Position.NONE
    }

    /**
     * Binds the model and hands the adapter a fresh ArrayList, so later changes to
     * model.messagesType do not change the list the adapter holds.
     */
    override fun init(model: ChatModel, scrollBehavior: ScrollBehavior) {
        binding.chatModel = model
        val chatMessages: MutableList<ChatMessageType> = ArrayList(model.messagesType)
        when (scrollBehavior) {
            ScrollBehavior.ALWAYS -> handleScrollAlwaysBehavior(model, chatMessages)
            ScrollBehavior.IF_CLOSE_TO_END -> {
                handleScrollIfCloseToEndBehavior(model, chatMessages)
                // A close-to-end update also clears the typing status when the first message is
                // incoming.
                dismissAgentStatusIfNeeded(model.messages.firstOrNull())
            }
            ScrollBehavior.NONE -> adapter.submitList(chatMessages) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
            }
        }
        // Each init ends the connecting state through dismissConnectionProgress.
        if (messageToSend != null) {
            presenter.createAndAddMessage(ChatMessageCreationType.ASSISTANT)
            messageToSend = null
        }
        dismissConnectionProgress()
    }

    /**
     * Back closes the message-action mode first, and leaves the screen only when that mode is off.
     */
    override fun onBackPressed() {
        when {
            presenter.chatModel.toolbarMessageActionActive -> dismissToolbarMessageActions()
            else -> super.onBackPressed()
        }
    }

    /**
     * The draft text from the intent is placed in the model before the presenter's first init,
     * which sends it.
     */
    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        messageToSend = ActivityUtils.getObject(intent, "inputText") as String?
        presenter.chatModel.currentMessage = messageToSend.orEmpty()
        with(binding.srlItems) {
            // With the trigger distance at Int.MAX_VALUE a pull gesture never refreshes, so the
            // layout only shows the spinner that showConnectionProgress turns on.
            setDistanceToTriggerSync(Int.MAX_VALUE)
            setColorSchemeColors(color(R.color.primary))
        }
        adapter = ChatMessagesAdapter(ArrayList(),
            MessageClickCallback(presenter),
            HistoryPageCallback(presenter),
            this::showToolbarMessageActions,
            this::dismissScrollDownAction
        )
        // Keeps the list's bottom padding equal to the bottom container plus typing-status
        // heights, recomputed on every layout change, so the last items stay visible.
        binding.bottomContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.rvItems.setPadding(
                0,
                0,
                0,
                binding.bottomContainer.height + binding.tvAgentWritingStatus.height
            )
        }
        binding.rvItems.adapter = adapter
        binding.rvItems.setItemViewCacheSize(10)
        with(binding.rvItems) {
            addItemDecoration(progressDecorator)
            addItemDecoration(
                RecyclerDividerDecoration(
                    this@ChatActivity,
                    colorRes = android.R.color.transparent,
                    size = dpToPx(10F)
                )
            )
            addItemDecoration(newMessagesDecorator)
            addItemDecoration(LastItemSpacingDecoration(R.dimen.field_top_margin))
        }
        binding.bottomContainer.setOnClickListener(ChatBottomClickListener)
        // Builds a message from the draft, then pins the list to the newest item.
        binding.sendMessageView.setOnClickListener {
            presenter.createAndAddMessage()
            scrollToLastCreatedView(null)
        }
        binding.galleryIcon.setOnClickListener {
            // Request code 0 matches the onRequestPermissionsResult branch that opens the
            // attachments dialog.
            PermissionHelper(this, 0).apply {
                addReadExternalStorage()
                request()
            }
        }
        binding.sendView.setOnClickListener { onDeleteQuoteClicked() }

        // Each toolbar action button works on currentChosenMessage and then leaves action mode:
        // copy copies, camera resends, mic replies and emoji deletes.
        binding.ivActionCopy.setOnClickListener {
            AppUtils.copyToBuffer(currentChosenMessage.text)
            dismissToolbarMessageActions()
        }
        binding.cameraIcon.setOnClickListener {
            onResendClicked(currentChosenMessage)
            dismissToolbarMessageActions()
        }
        binding.micIcon.setOnClickListener {
            onReplyClicked(currentChosenMessage)
            dismissToolbarMessageActions()
        }
        binding.emojiIcon.setOnClickListener {
            onDeleteClicked(currentChosenMessage)
            dismissToolbarMessageActions()
        }
        binding.scrollToBottomFab.setOnClickListener { onSmoothScrollToEnd() }
        scrollSaver = BottomReachedScrollListener(binding.rvItems, ::onRecyclerViewScrollDown)
        observeKeyboard()
        observeMessageSize()
        // Each receiver reads the serialized "model" extra; intents without it are ignored.
        receiver({ intent ->
            intent?.let { received ->
                DialogResult.DialogResultFactory.fromIntent(received)?.let { onAlertResult(received, it) }
            }
        }, "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT")
        receiver(
            { onSendClicked(ActivityUtils.getObject(it, "model") as ChatGalleryModel?) },
            "currency.salam.android.ACTION_SEND"
        )
        receiver({
            ActivityUtils.getObject<java.io.Serializable>(it, "model")?.let {
                parseMessageAction(it as MessageActionsModel)
            }
        }, "currency.salam.android.ACTION_ACTION")
        receiver({
            ActivityUtils.getObject<java.io.Serializable>(it, "model")?.let { presenter.sendAgentRating(it as ChatAgentRatingViewModel) }
        }, "currency.salam.android.ACTION_AGENT_RATE")
        receiver({
            ActivityUtils.getObject<java.io.Serializable>(it, "model")?.let { presenter.removeAgentRating(it as ChatAgentRatingViewModel) }
        }, "currency.salam.android.ACTION_RATE_DATE_EXPIRED")
    }

    /**
     * Cancels the pending jobs, stores the unread count in AppUtils and announces it with a local
     * broadcast.
     */
    override fun onDestroy() {
        super.onDestroy()
        agentStatusTimeJob?.cancel()
        dismissScrollDownActionJob?.cancel()
        smoothScrollJob?.cancel()
        newMessagesJob?.cancel()
        AppUtils.unreadMessageCount = presenter.chatModel.unreadMessagesAmount
        AppHelper.app.context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_UNREAD_MESSAGES"))
    }

    /**
     * Scroll is saved on keyboard hide only while a quote is present, and on keyboard show only
     * while none is.
     */
    override fun onHideKeyboard() {
        super.onHideKeyboard()
        if (presenter.chatModel.quotedMessage != null) {
            scrollSaver.saveScroll()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        // Code 0 opens attachments once read access is granted, 2011 is passed on to the open
        // attachments dialog, and other codes are ignored.
        when (requestCode) {
            0 -> if (PermissionHelper.readExternalStorageAvailable(AppHelper.app.context)) {
                showAttachmentsDialog()
            }
            2011 -> {
                val dialog = findDialog(buildTag(AttachmentsDialog::class)) as AttachmentsDialog?
                dialog?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onShowKeyboard(keyboardHeight: Int) {
        super.onShowKeyboard(keyboardHeight)
        if (presenter.chatModel.quotedMessage == null) {
            scrollSaver.saveScroll()
        }
    }

    /**
     * Records the current time as the last push time and persists Settings on every stop.
     */
    override fun onStop() {
        super.onStop()
        if (needToCache) {
            presenter.cacheData()
        }
        Settings.chatLastPushTime = System.currentTimeMillis()
        Settings.save()
    }

    /**
     * Moxy calls this to build the presenter from the intent's "model" profile, which may be null.
     */
    @ProvidePresenter
    fun providePresenter() = ChatPresenter(ActivityUtils.getObject(intent, "model") as ProfileModel?)

    /**
     * Turns visibility on only when it is off, which avoids an extra rebind, then restarts a
     * 4-second clear timer. For example, calls 3 s apart keep the text until 4 s after the last
     * one.
     */
    override fun showAgentWritingStatus(name: String) {
        binding.tvAgentWritingStatus.text = string(R.string.chat_agent_writing_status, name)
        binding.chatModel?.takeIf { !it.agentWritingStatusVisibility }?.run {
            agentWritingStatusVisibility = true
            binding.invalidateAll()
        }
        agentStatusTimeJob?.cancel()
        agentStatusTimeJob = lifecycleScope.launchUI {
            delay(4000)
            binding.tvAgentWritingStatus.text = ""
            binding.chatModel?.agentWritingStatusVisibility = false
            binding.invalidateAll()
        }
    }

    /**
     * The title changes only outside action mode. The quote is kept aside, and the blocker and
     * draft clearing apply only once the lifecycle is at least STARTED. A non-blank draft is saved
     * to Settings first.
     */
    override fun showConnectionError() {
        if (!presenter.chatModel.toolbarMessageActionActive) {
            binding.tvToolbarTitle.text = string(R.string.connecting)
        }
        if (presenter.chatModel.quotedMessage != null) {
            quotedMessage = binding.chatModel?.quotedMessage
            binding.chatModel?.quotedMessage = null
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.chatModel?.blockerVisibility = true
        }
        // Marks the first message with an id below zero and an author as not sent, then redraws
        // that item.
        binding.chatModel?.messages?.firstOrNull { it.id < 0 && it.author != null }?.run {
            wasSent = false
            adapter.notifyItemChanged(presenter.chatModel.messagesType.indexOf(this))
        }
        if (binding.chatModel?.currentMessage.isNullOrBlank().not()) {
            Settings.chatCurrentMessage = binding.chatModel?.currentMessage
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.chatModel?.currentMessage = ""
        }
        binding.invalidateAll()
    }

    override fun showConnectionProgress(withAnim: Boolean) {
        if (!presenter.chatModel.toolbarMessageActionActive) {
            binding.tvToolbarTitle.text = string(R.string.connecting)
        }
        if (withAnim) {
            binding.srlItems.isRefreshing = true
        }
    }

    /**
     * The mode is ignored; the decorator always shows progress at the END position.
     */
    override fun showProgress(mode: LoaderMode) {
        progressDecorator.state = ProgressItemDecoration.Position.END
    }

    override fun showUploadingProgress(index: Int) {
        // Skips the progress payload while the list is animating.
        if (!binding.rvItems.isAnimating) {
            adapter.notifyItemChanged(index, ItemAction.SHOW_PROGRESS)
        }
    }

    override fun showError(message: String?) {
        showSnackbar(message, R.id.bottom_container)
    }
}
