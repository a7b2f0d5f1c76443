// Replacement for the dynamic-links ktx extension (firebase-dynamic-links-ktx), which no reachable registry
// serves: hands on to the served firebase-dynamic-links.
@file:JvmName("FirebaseDynamicLinksKt")
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
