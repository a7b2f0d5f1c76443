/*
 * Fills a static TransferType-ordinal table once, during class initialization, with the four card
 * types numbered 1 to 4.
 */
package com.mellavex.android.fragments;

import com.mellavex.android.model.transfer.TransferType;

// Ordinal lookup table for switches over TransferType.
public final class FragmentTransferTypeMap3 {
  /**
   * The length comes from values().length, so indexing by any ordinal stays in bounds. Unset
   * entries read 0.
   */
  public static final int[] $SwitchMap$com$mellavex$android$model$transfer$TransferType = new int[TransferType.values().length];

  static {
    // Assignment order fixes the numbers: CIS is 1 and UZCARD is 4. ELCARD, for example, reads 2.
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.CIS.ordinal()] = 1;
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.ELCARD.ordinal()] = 2;
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.KORTI.ordinal()] = 3;
    $SwitchMap$com$mellavex$android$model$transfer$TransferType[TransferType.UZCARD.ordinal()] = 4;
  }
}
