/*
 * Lists discovery kinds, each with resource ids and a radius, and converts sets of them to and
 * from their name strings.
 */
package com.mellavex.android.controls

import com.mellavex.android.R
import java.io.Serializable

enum class DiscoveryType(var imageId: Int,
                         var titleId: Int,
                         var descriptionId: Int,
                         var radius: Int) : Serializable {

    SUPPORT(
        -1, -1,
        R.string.support_discovery, 40),

    TRANSFER(
        -1, -1,
        R.string.transfer_discovery, 40);

    companion object {

        fun deserialize(set: Set<String>?): Set<DiscoveryType> {
            val result = mutableSetOf<DiscoveryType>()
            // A null set yields an empty result. valueOf throws for any name that matches no
            // entry.
            set?.forEach { result.add(valueOf(it)) }
            return result
        }

        fun serialize(set: Set<DiscoveryType>): Set<String> {
            val result = mutableSetOf<String>()
            set.forEach { result.add(it.name) }
            return result
        }
    }
}
