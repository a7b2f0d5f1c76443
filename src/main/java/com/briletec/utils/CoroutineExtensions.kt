@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)

package com.briletec.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchUI(this, block)

@JvmName("launchUIIn")
fun launchUI(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchUI(scope, block)

// Outside of a coroutine scope: in the global scope
@JvmName("launchUIGlobal")
fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchUI(GlobalScope, block)

fun CoroutineScope.launchHere(block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchHere(this, block)

@JvmName("launchHereIn")
fun launchHere(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchHere(scope, block)

// Outside of a coroutine scope: in the global scope
@JvmName("launchHereGlobal")
fun launchHere(block: suspend CoroutineScope.() -> Unit): Job = CoroutineUtils.launchHere(GlobalScope, block)
