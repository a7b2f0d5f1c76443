package com.mellavex.android.fragments

// Predicate that never matches, whatever item and index it gets.
internal object FalsePredicate : (Any?, Int) -> Boolean {
    /**
     * Ignores both arguments, so any index-aware filter using it selects nothing.
     */
    override fun invoke(item: Any?, index: Int): Boolean {
        return false
    }
}
