package com.briletec.requests.http

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import java.net.HttpCookie

/**
 * A cookie with its creation time, as the old cookie store kept it (a Base64 marshalled parcel).
 */
class HttpCookieParcelable(val cookie: HttpCookie, val whenCreated: Long) : Parcelable {

    private constructor(parcel: Parcel) : this(
        HttpCookie(parcel.readString(), parcel.readString()).apply {
            comment = parcel.readString()
            commentURL = parcel.readString()
            discard = parcel.readInt() != 0
            domain = parcel.readString()
            maxAge = parcel.readLong()
            path = parcel.readString()
            portlist = parcel.readString()
            secure = parcel.readInt() != 0
            version = parcel.readInt()
        },
        parcel.readLong()
    )

    // A cookie without max age (-1) lasts for the session only
    fun hasExpired(): Boolean =
        cookie.maxAge == 0L || (cookie.maxAge > 0 && System.currentTimeMillis() > whenCreated + cookie.maxAge * 1000)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cookie.name)
        dest.writeString(cookie.value)
        dest.writeString(cookie.comment)
        dest.writeString(cookie.commentURL)
        dest.writeInt(if (cookie.discard) 1 else 0)
        dest.writeString(cookie.domain)
        dest.writeLong(cookie.maxAge)
        dest.writeString(cookie.path)
        dest.writeString(cookie.portlist)
        dest.writeInt(if (cookie.secure) 1 else 0)
        dest.writeInt(cookie.version)
        dest.writeLong(whenCreated)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HttpCookieParcelable> {
            override fun createFromParcel(source: Parcel) = HttpCookieParcelable(source)
            override fun newArray(size: Int) = arrayOfNulls<HttpCookieParcelable>(size)
        }

        // Reads a cookie stored as Base64 of its marshalled parcel; null when it can't be read
        fun decode(encoded: String): HttpCookieParcelable? {
            val parcel = Parcel.obtain()
            return try {
                val bytes = Base64.decode(encoded, Base64.DEFAULT)
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                CREATOR.createFromParcel(parcel)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                parcel.recycle()
            }
        }
    }
}
