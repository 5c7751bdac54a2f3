/*
 * App entry holding a label, a package name and an open flag, made Parcelable as two strings
 * followed by one int.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AppInfoBean(
    var label: String? = null,
    var package_name: String? = null,
    var isOpen: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(package_name)
        // isOpen is written as 1 or 0; createFromParcel reads it after both strings and maps any
        // nonzero int back to true.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfoBean> {
        override fun createFromParcel(parcel: Parcel): AppInfoBean {
            return AppInfoBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
