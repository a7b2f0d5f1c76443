package com.mellavex.android

/** Attribute sets that views read from their layout attributes. */
object AttrIds {

    /** AppbarImageView: appbarScaleMode. */
    val attrIdsSet20 = intArrayOf(R.attr.appbarScaleMode)
}
