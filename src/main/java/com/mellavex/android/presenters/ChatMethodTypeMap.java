/*
 * Builds a static ChatMethodType-ordinal table once, at class initialization, numbering seven
 * constants from 1 to 7.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.model.chat.ChatMethodType;

// Ordinal lookup table for switches over ChatMethodType.
public final class ChatMethodTypeMap {
  /**
   * The length equals the number of ChatMethodType constants, so each ordinal is a valid index.
   * Any constant not listed below reads 0.
   */
  public static final int[] $SwitchMap$com$mellavex$android$model$chat$ChatMethodType = new int[ChatMethodType.values().length];

  static {
    // Numbers follow assignment order. For example, PING is 1, MESSAGE is 4 and MESSAGE_STATUS is
    // 5.
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.PING.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.THREAD.ordinal()] = 2;
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.AGENT_STATUS.ordinal()] = 3;
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.MESSAGE.ordinal()] = 4;
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.MESSAGE_STATUS.ordinal()] = 5;
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.PRINT_MESSAGE.ordinal()] = 6;
    // RATE takes the highest number, 7. Adding a new constant without an entry here leaves its
    // slot at 0.
    $SwitchMap$com$mellavex$android$model$chat$ChatMethodType[ChatMethodType.RATE.ordinal()] = 7;
  }
}
