/*
 * Carries the result of an update check and lets it move between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the seven fields in the same order:
 * the two ints first, then the five nullable strings.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable

data class VersionBean(
    var hadNewVersion: Int = 0,
    var updateType: Int = 0,
    var downloadUrl: String?=null,
    var downloadPageUrl: String?= null,
    var title: String?=null,
    var subTitle: String?=null,
    var content: String?=null
) : Parcelable {
    /**
     * Zero, because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format, so adding or reordering a field means
     * changing createFromParcel to match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hadNewVersion)
        out.writeInt(updateType)
        out.writeString(downloadUrl)
        out.writeString(downloadPageUrl)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<VersionBean> {
        /**
         * Reads by position in constructor parameter order, mirroring writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): VersionBean {
            return VersionBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
