/*
 * Carries one report's parameters and lets the object cross Android Parcel boundaries.
 * writeToParcel flattens the fields in a fixed order, and the nested Creator rebuilds them by
 * reading that same order back, so the two must list the fields identically. The stream has no
 * tags, so one slip shifts every later value. Strings use Parcel's own null-aware string calls,
 * while each nullable Int carries a leading presence flag. CREATOR exposes the Creator where the
 * platform expects it.
 */
package com.dalretec.ladder.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 报点参数
 */
data class PramBean(
    var ServerId: String? = null,  //连接线路ID
    var uid: String? = null,  //用户id uid=1,partnerId=partner_1,userId=1
    var eventType: Int? = null,  //事实类型：2(连接server)，3(认证)，4(连接成功但无网络)
    var originCountry: String? = null,  //请求来源国家(CN)
    var linkCountry: String? = null,
    var linkIp: String? = null,  //http请求来源服务器ip
    var linkPort: String? = null,  //http请求来源服务器端口
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var connectDuration: Int? = null,
    var platform: String? = null,
    var deviceType: String? = null,
    var osVersion: String? = null,
    var deviceId: String? = null,
    var virtualMachine: Int? = null,  //是否虚拟机：0 否; 1 是
    var appVersion: String? = null,
    var networkType: Int? = null,  //网络类型：0 unknown;  1 2g; 2 3g； 3 4g； 4 Wi-Fi； 5 未连接
    var channelCode: String? = null,  //channel code
    var browserUa: String? = null,  //浏览器 UA
    var region: String? = null,  //地域
    var email: String? = null,
    // the names the connect, install and feedback reports send
    var pingStatus: String? = null,
    var connectType: Int? = null,
    var targetServer: String? = null,
    var nodeIp: String? = null,
    var seconds: Int? = null,
    var connectStatus: Int? = null,
    var channelName: String? = null,
    var channelId: String? = null,
    var channelTag: String? = null,
    var androidId: String? = null,
    var brand: String? = null,
    var deviceStatus: Int? = null,
    var projectId: String? = null,
    var account: String? = null,
    var appChannel: String? = null,
    var regions: String? = null,
) : Parcelable {
    // Writes every field in declaration order. Any field added to the constructor must be written
    // here and read in createFromParcel at the same position, or every field after it reads back
    // wrong.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ServerId)
        out.writeString(uid)
        // Nullable Int encoding: a flag of 0 means null and nothing follows, otherwise 1 then the
        // value. For eventType = 3 the parcel gets 1, 3, and for null it gets only 0. A present 0
        // becomes 1, 0, so it still reads back as 0 rather than null. The same pattern repeats for
        // every Int? field below.
        if (eventType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                eventType!!
            )
        }
        out.writeString(originCountry)
        out.writeString(linkCountry)
        out.writeString(linkIp)
        out.writeString(linkPort)
        if (resultCode == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                resultCode!!
            )
        }
        out.writeString(resultMsg)
        if (connectDuration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                connectDuration!!
            )
        }
        out.writeString(platform)
        out.writeString(deviceType)
        out.writeString(osVersion)
        out.writeString(deviceId)
        if (virtualMachine == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                virtualMachine!!
            )
        }
        out.writeString(appVersion)
        if (networkType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                networkType!!
            )
        }
        out.writeString(channelCode)
        out.writeString(browserUa)
        out.writeString(region)
        out.writeString(email)
        out.writeString(pingStatus)
        if (connectType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(connectType!!)
        }
        out.writeString(targetServer)
        out.writeString(nodeIp)
        if (seconds == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(seconds!!)
        }
        if (connectStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(connectStatus!!)
        }
        out.writeString(channelName)
        out.writeString(channelId)
        out.writeString(channelTag)
        out.writeString(androidId)
        out.writeString(brand)
        if (deviceStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(deviceStatus!!)
        }
        out.writeString(projectId)
        out.writeString(account)
        out.writeString(appChannel)
        out.writeString(regions)
    }

    // Returns 0 because no field holds a file descriptor, which is the only case describeContents
    // flags.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a PramBean from data written by writeToParcel, reading from the parcel's current
    // position onward.
    class Creator : Parcelable.Creator<PramBean> {
        override fun createFromParcel(parcel: Parcel): PramBean {
            // Kotlin evaluates named arguments in the order they appear here, not in constructor
            // order, so this list sets the read sequence and must mirror writeToParcel. Each Int?
            // reads its flag first. A 0 yields null with no second read, and any other flag
            // triggers a second readInt for the value.
            return PramBean(
                ServerId = parcel.readString(),
                uid = parcel.readString(),
                eventType = if (parcel.readInt() == 0) null else parcel.readInt(),
                originCountry = parcel.readString(),
                linkCountry = parcel.readString(),
                linkIp = parcel.readString(),
                linkPort = parcel.readString(),
                resultCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                resultMsg = parcel.readString(),
                connectDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                platform = parcel.readString(),
                deviceType = parcel.readString(),
                osVersion = parcel.readString(),
                deviceId = parcel.readString(),
                virtualMachine = if (parcel.readInt() == 0) null else parcel.readInt(),
                appVersion = parcel.readString(),
                networkType = if (parcel.readInt() == 0) null else parcel.readInt(),
                channelCode = parcel.readString(),
                browserUa = parcel.readString(),
                region = parcel.readString(),
                email = parcel.readString(),
                pingStatus = parcel.readString(),
                connectType = if (parcel.readInt() == 0) null else parcel.readInt(),
                targetServer = parcel.readString(),
                nodeIp = parcel.readString(),
                seconds = if (parcel.readInt() == 0) null else parcel.readInt(),
                connectStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                channelName = parcel.readString(),
                channelId = parcel.readString(),
                channelTag = parcel.readString(),
                androidId = parcel.readString(),
                brand = parcel.readString(),
                deviceStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                projectId = parcel.readString(),
                account = parcel.readString(),
                appChannel = parcel.readString(),
                regions = parcel.readString()
            )
        }

        /**
         * Supplies a typed array of nulls of the requested size, for reading arrays of PramBean.
         */
        override fun newArray(size: Int): Array<PramBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PramBean> = Creator()
    }
}
