/*
 * Switches off Java language access checks on a reflected member, through one shared instance.
 */
package reflection

import java.lang.reflect.AccessibleObject

class Accessor {
    fun makeAccessible(accessible: AccessibleObject) {
        accessible.isAccessible = true
    }

    companion object {
        val instance = Accessor()
    }
}
