package com.mellavex.android.model.flights

// The chosen offer and the fares found for the same flights; variantsChecked once those are loaded
class AviaVariantDescr(
    val variant: AviaVariant,
    var allVariants: List<AviaVariant> = emptyList(),
    var variantsChecked: Boolean = false
) {
    var selectedId: Long = variant.variantId

    val selectedVariant: AviaVariant
        get() = allVariants.firstOrNull { it.variantId == selectedId } ?: variant
}
