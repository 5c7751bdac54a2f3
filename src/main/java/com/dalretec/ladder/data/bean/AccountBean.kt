/*
 * Nullable account and password pair that can be passed in a Parcel, written and read as two
 * strings.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountBean(var account: String? = null, var pwd: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(pwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            // Reads follow writeToParcel's order, account then pwd; swapping either side would
            // exchange the two values.
            return AccountBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
