/*
 * Fills a static TransferStep-ordinal table once, during class initialization, with the same four
 * numbered steps as the other card step tables.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.model.transfer.TransferStep;

// Ordinal lookup table for switches over card TransferStep values.
public final class CardTransferStepMap {
  /**
   * The array is sized by values().length, so any ordinal indexes safely. Steps absent below, for
   * example PROFILE, stay 0.
   */
  public static final int[] $SwitchMap$com$mellavex$android$model$transfer$TransferStep = new int[TransferStep.values().length];

  static {
    // The numbering is CARD_VALUE 1, CARD_NUMBER 2, RECEIVER 3 and CARD_DATA_CHECKING 4, in
    // assignment order.
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.CARD_VALUE.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.CARD_NUMBER.ordinal()] = 2;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.RECEIVER.ordinal()] = 3;
    $SwitchMap$com$mellavex$android$model$transfer$TransferStep[TransferStep.CARD_DATA_CHECKING.ordinal()] = 4;
  }
}
