/*
 * Builds a static TransferStep-ordinal table once, at class initialization, for five steps rather
 * than the card steps.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.model.transfer.TransferStep;

// Ordinal lookup table for switches over TransferStep.
public final class PresenterTransferStepMap {
  /**
   * Sized by values().length, so every step has a slot. Steps such as CARD_NUMBER stay 0 here.
   */
  public static final int[] $SwitchMap$com$mellavex$android$model$transfer$TransferStep = new int[TransferStep.values().length];

  static {
    // COUNTRY is 1, VALUE 2, RECEIVER 3, PROFILE 4 and DATA_CHECKING 5.
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.COUNTRY.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.VALUE.ordinal()] = 2;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.RECEIVER.ordinal()] = 3;
    // RECEIVER reads 3 here as in the card step tables, but PROFILE and DATA_CHECKING are numbered
    // only in this one.
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.PROFILE.ordinal()] = 4;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.DATA_CHECKING.ordinal()] = 5;
  }
}
