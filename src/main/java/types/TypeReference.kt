package types

typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
