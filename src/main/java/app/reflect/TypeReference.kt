package app.reflect

typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
