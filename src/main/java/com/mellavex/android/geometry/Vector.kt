/*
 * Two-dimensional vector helpers on PointF: arithmetic operators, length, unit vector, dot and
 * cross products and a signed angle in degrees.
 */
package com.mellavex.android.geometry

import android.graphics.PointF
import kotlin.math.acos
import kotlin.math.sign
import kotlin.math.sqrt

operator fun PointF.plus(vec: PointF) = PointF(x + vec.x, y + vec.y)

operator fun PointF.minus(from: PointF) = PointF(x - from.x, y - from.y)

operator fun PointF.times(f: Float) = PointF(f * x, f * y)

/**
 * Makes an infinite straight line
 */
fun PointF.lineBy(point: PointF) = Line(point, this)

fun PointF.vecTo(point: PointF) = point - this

inline val PointF.vectorLength: Float
    get() = (sqrt(this.x * this.x + this.y * this.y))

/**
 * A zero vector divides zero by zero, so both components become NaN.
 */
inline val PointF.normalize
    get() = PointF(this.x / this.vectorLength, this.y / this.vectorLength)

fun PointF.dot(vec: PointF) = x * vec.x + y * vec.y

fun PointF.crossDir(vec: PointF) = x * vec.y - y * vec.x

fun PointF.angle(vec: PointF): Float {
    // acos needs both vectors at unit length; (1,0) to (0,1) gives acos(0) = 90 degrees, crossDir
    // is 1, so the result is -90.
    return acos(dot(vec)).degrees * -crossDir(vec).sign
}

val Y_AXIS = PointF(0f, 1f)

// Converts radians to degrees
val Float.degrees: Float
    get() = this * 57.29578f
