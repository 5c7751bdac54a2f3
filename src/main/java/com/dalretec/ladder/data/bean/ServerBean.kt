/*
 * Holds one server's display and link data, derives a flag asset path from gs, and flattens itself
 * to a Parcel in a fixed order that its Creator reads back.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * 服务器
 *
 */
data class ServerBean(
    var name: String = "",
    var id: String = "",
    var gs: String = "",
    var hostip: String? = null,
    var Isnew: String? = null,
    var isCollect: Boolean = false
) : Parcelable {

    val countryIcon: String
        get() = "file:///android_asset/flags/${gs.lowercase(Locale.getDefault())}.svg"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeString(gs)
        out.writeString(hostip)
        out.writeString(Isnew)
        // isCollect is written as 1 or 0, and the reader maps any nonzero value to true.
        out.writeInt(if (isCollect) 1 else 0)
    }

    class Creator : Parcelable.Creator<ServerBean> {
        override fun createFromParcel(parcel: Parcel): ServerBean {
            // Positional arguments follow the write order. The first three fields are non-null
            // when written, so the !! reads succeed on parcels from writeToParcel.
            return ServerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerBean> = Creator()
    }
}
