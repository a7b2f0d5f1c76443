/*
 * Holds country models in a Serializable list, so it can go wherever a Serializable is required;
 * every override forwards to ArrayList unchanged.
 */
package com.mellavex.android.model.utils

import java.io.Serializable

class CountryList : ArrayList<CountryModel>, Serializable  {
    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor() : super()

    // A null collection yields an empty list
    constructor(c: Collection<CountryModel>?) : super(c ?: emptyList())

    override val size: Int
        get() = super.size
    
    /**
     * Each override returns exactly what the ArrayList implementation returns for the same
     * argument.
     */
    override fun contains(o: CountryModel): Boolean {
        return super.contains(o)
    }

    override fun indexOf(o: CountryModel): Int {
        return super.indexOf(o)
    }

    override fun lastIndexOf(o: CountryModel): Int {
        return super.lastIndexOf(o)
    }

    override fun remove(o: CountryModel): Boolean {
        return super.remove(o)
    }
}
