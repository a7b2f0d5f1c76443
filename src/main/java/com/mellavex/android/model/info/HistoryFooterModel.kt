/*
 * Declares an empty class with no fields and no behaviour.
 */
package com.mellavex.android.model.info

class HistoryFooterModel {

}
