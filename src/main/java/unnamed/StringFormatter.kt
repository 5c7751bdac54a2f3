/*
 * Joins two strings with nothing between them: concat("a", "b") gives "ab".
 */
package unnamed

object StringFormatter {
    fun concat(first: String, second: String): String = first + second
}
