/*
 * Holds a chat file list and a zero-based chosen index, and formats a position title from them.
 */
package com.mellavex.android.chat

import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.chat.ChatFileModel
import java.io.Serializable

data class ChatImagesViewModel(
    val files: List<ChatFileModel>,
  var chosenFileIndex: Int
) : Serializable {
  val titleText: String
    get() {
      // For example, index 2 among 5 files gives "3" and "5".
      return string(R.string.chat_file_position,
          (chosenFileIndex + 1).toString(),
          files.size.toString()
      )
    }
}
