package app.typeinfo

import app.reflect.TypeReference

/**
 * The subclass fixes the type argument in its superclass signature, where reflection can still
 * read it despite erasure.
 */
class BooleanListType : TypeReference<ArrayList<Boolean>>()
