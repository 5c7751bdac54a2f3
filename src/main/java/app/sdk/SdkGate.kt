package app.sdk

import com.facebook.internal.Utility

object SdkGate {
    fun isRestricted(): Boolean = Utility.isDataProcessingRestricted
}
