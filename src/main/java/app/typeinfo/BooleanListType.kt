/*
 * Captures ArrayList<Boolean> in a TypeToken subclass so that Gson can read the generic type at
 * runtime.
 */
package app.typeinfo

import com.google.gson.reflect.TypeToken

class BooleanListType : TypeToken<ArrayList<Boolean>>()
