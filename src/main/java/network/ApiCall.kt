package network

/**
 * The repositories' *Call.kt functions run a Retrofit call at once (missing from the tree under
 * this name, written from those callers): Retrofit's Call.
 */
typealias ApiCall<T> = retrofit2.Call<T>
