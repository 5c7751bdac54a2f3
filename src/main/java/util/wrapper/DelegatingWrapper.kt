package util.wrapper

import android.content.Context
import androidx.collection.ArrayMap
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.TelemetryData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import handle.ServiceHandle
import service.Channel
import service.ServiceComponent
import service.ServiceHost
import service.ServiceScope
import service.Session
import unnamed.StringFormatter

/**
 * Wraps one target chosen by [type]: a telemetry record (0), a service host (1),
 * a header map (3) or, for any other type, an EAN-13 encoder used to write UPC-A codes.
 */
open class DelegatingWrapper : ServiceComponent, Writer {
    private var type = 0
    private var target: Any? = null

    constructor(data: TelemetryData) {
        this.type = 0
        this.target = data
    }

    constructor(host: ServiceHost) {
        this.type = 1
        Preconditions.checkNotNull(host)
        this.target = host
    }

    /**
     * Type 3 holds an ArrayMap of headers. Every other value, 0 and 1 included, gets an
     * EAN13Writer.
     */
    constructor(type: Int) {
        this.type = type
        when (type){
            3 -> target=ArrayMap<String,List<String>>()
            else -> target = EAN13Writer()
        }
    }

    /**
     * For every type, each ServiceComponent accessor throws NullPointerException.
     */
    override fun handle(): ServiceHandle {
        when(type){
            else -> throw NullPointerException()
        }
    }

    override fun scope(): ServiceScope<*> {
        when(type){
            else -> throw NullPointerException()
        }
    }

    override fun context(): Context {
        when(type){
            else -> throw NullPointerException()
        }
    }

    override fun session(): Session {
        when(type){
            else -> throw NullPointerException()
        }
    }

    override fun channel(): Channel {
        when(type){
            else -> throw NullPointerException()
        }
    }

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix = encode(contents, format, width, height, null)

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        return when (format) {
            // UPC-A is EAN-13 with a leading zero, so "012345678905" becomes the 13 digits
            // "0012345678905". This needs an EAN13Writer target, otherwise the cast throws
            // ClassCastException.
            BarcodeFormat.UPC_A ->
                (target as EAN13Writer).encode(StringFormatter.concat("0", contents), BarcodeFormat.EAN_13, width, height, hints)
            else ->
                throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
    }


    /**
     * Only valid for the ServiceHost constructor; other targets raise ClassCastException.
     * checkChannel runs before stop.
     */
    open fun release() {
        val channel = (target as ServiceHost).channel
        ServiceHost.checkChannel(channel)
        channel.stop()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        when (type) {
            // Only type 3 prints its headers, e.g. HttpHeaders{mHeaders={Accept=[text/html]}}.
            // Other types fall back to Object.toString.
            3 -> return stringBuilder.append("HttpHeaders{mHeaders=")
                    .append(target as Map<String, List<String>>)
                    .append("}").toString()
        }
        return super.toString()
    }
}
