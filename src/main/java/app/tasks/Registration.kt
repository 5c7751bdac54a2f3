/*
 * The two callbacks split a registration answer: one extracts the id string, and the other handles
 * its error.
 */
package app.tasks

/** The answer of a registration request; its result is the reply Bundle. */
interface RegistrationMessage {
    fun getResult(): Any?
}

fun interface RegistrationCallback {
    fun parseRegistrationId(message: RegistrationMessage): String
}

fun interface ErrorCallback {
    fun reportError(message: RegistrationMessage)
}
