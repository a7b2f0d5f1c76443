/*
 * Builds a static table indexed by PinCodeModel.Mode ordinal, filled once when the class is
 * initialized.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.model.PinCodeModel;

// Ordinal lookup table for switches over PinCodeModel.Mode.
public final class PinCodeModeMap {
  /**
   * Each mode has a slot. A mode not assigned below keeps 0 and matches none of the numbered
   * cases.
   */
  public static final int[] $SwitchMap$com$mellavex$android$model$PinCodeModel$Mode = new int[PinCodeModel.Mode.values().length];

  static {
    // CREATE_PIN is 1, CHANGE_PIN 2, UNLOCKING 3 and CONFIRM 4. A lookup for UNLOCKING yields 3.
    $SwitchMap$com$mellavex$android$model$PinCodeModel$Mode[PinCodeModel.Mode.CREATE_PIN.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$PinCodeModel$Mode[PinCodeModel.Mode.CHANGE_PIN.ordinal()] = 2;
    $SwitchMap$com$mellavex$android$model$PinCodeModel$Mode[PinCodeModel.Mode.UNLOCKING.ordinal()] = 3;
    $SwitchMap$com$mellavex$android$model$PinCodeModel$Mode[PinCodeModel.Mode.CONFIRM.ordinal()] = 4;
  }
}
