package com.mellavex.android.geometry

import android.graphics.PointF

class Line(var point: PointF, var vec: PointF) {

    fun intersect(line: Line): PointF {

        val k1 = buildXFactor(this.point, this.point + this.vec)
        val b1 = buildXAddend(this.point, this.point + this.vec)

        val k2 = buildXFactor(line.point, line.point + line.vec)
        val b2 = buildXAddend(line.point, line.point + line.vec)

        // Parallel lines (k1 == k2) divide by zero and give infinite or NaN coordinates, and
        // vertical lines have infinite slope. Example: (0,0)+(1,1) and (0,2)+(1,-1) give x = 2 / 2
        // = 1, y = 1.
        val x = (b2 - b1) / (k1 - k2)
        val y = k1 * x + b1

        return PointF(x, y)
    }

    companion object {

        // Free term b of the line equation y = k * x + b
        private fun buildXAddend(start: PointF, end: PointF): Float {
            // Same as start.y - start.x * k.
            return start.y - (start.x) * (end.y - start.y) / (end.x - start.x)
        }

        // Slope k of the line equation y = k * x + b
        private fun buildXFactor(start: PointF, end: PointF): Float {
            return (end.y - start.y) / (end.x - start.x)
        }
    }
}
