/*
 * Holds one notice, with up to two buttons, flag values and optional start and end timestamps, and
 * lets it be passed inside an Android Parcel. writeToParcel and Creator.createFromParcel must
 * write and read the fields in exactly the same order. Each nullable Long is preceded by an int
 * marker: 0 means null and 1 means a long follows.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable

data class NoticeBean(val id: Long? = null,
                 val title: String? = null,
                 val content: String? = null,
                 val btn1Text: String? = null,
                 val btn1ActType: Int = 1,
                 val btn1ActInfo: String? = null,
                 val btn2Text: String? = null,
                 val btn2ActType: Int = 1,
                 val btn2ActInfo: String? = null,
                 val popNotice: Int = 0,
                 val tipNotice: Int = 0,
                 val rule: Int = 1,
                 val stimestamp: Long? = null,
                 val etimestamp: Long? = null) : Parcelable{

    /**
     * Rebuilds a NoticeBean by reading values in the order writeToParcel wrote them. Reordering
     * either side shifts every later field.
     */
    class Creator : Parcelable.Creator<NoticeBean> {
        override fun newArray(size: Int): Array<NoticeBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NoticeBean {
            // An id of 7 arrives as marker 1 and then the long 7. Marker 0 yields null, and no
            // long is read.
            return NoticeBean(if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The marker lets the reader tell a null id from a stored value, because writeLong cannot
        // hold null.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(title)
        out.writeString(content)
        out.writeString(btn1Text)
        out.writeInt(btn1ActType)
        out.writeString(btn1ActInfo)
        out.writeString(btn2Text)
        out.writeInt(btn2ActType)
        out.writeString(btn2ActInfo)
        out.writeInt(popNotice)
        out.writeInt(tipNotice)
        out.writeInt(rule)
        // Both timestamps use the same marker-then-long layout as id.
        if (stimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(stimestamp)
        }
        if (etimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(etimestamp)
        }
    }
}
