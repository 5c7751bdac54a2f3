/*
 * Walks an array from index 0 with a public cursor. hasNext compares the cursor to the size, and a
 * next() past the end turns the array error into NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

internal class ObjectArrayIterator<T>(array: Array<T>) : Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
  @JvmField
  var index = 0

  @JvmField
  val array: Array<T> = array

  override fun hasNext() = index < array.size

  override fun next(): T {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undo the increment so a failed next() leaves the position unchanged.
      index--
      throw NoSuchElementException(e.message)
    }

  }
}
