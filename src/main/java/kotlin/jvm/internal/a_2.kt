package kotlin.jvm.internal

import java.util.NoSuchElementException

internal class a_2<T>(array: Array<T>) : Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
  @JvmField
  var k = 0

  @JvmField
  val d: Array<T> = array

  override fun hasNext() = k < d.size

  override fun next(): T {
    try {
      return d[k++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undo the increment so a failed next() leaves the position unchanged.
      k--
      throw NoSuchElementException(e.message)
    }

  }
}
