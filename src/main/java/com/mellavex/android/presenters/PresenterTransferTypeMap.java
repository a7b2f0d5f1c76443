/*
 * Builds a static TransferType-ordinal table once, at class initialization, numbering only two
 * constants.
 */
package com.mellavex.android.presenters;

import com.mellavex.android.model.transfer.TransferType;

// Ordinal lookup table for switches over TransferType.
public final class PresenterTransferTypeMap {
  public static final int[] $SwitchMap$com$mellavex$android$model$transfer$TransferType = new int[TransferType.values().length];

  static {
    // ELCARD is 1 and KORTI is 2. CIS and UZCARD read 0, unlike in the fragment tables, where
    // KORTI is 3.
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.ELCARD.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.KORTI.ordinal()] = 2;
  }
}
