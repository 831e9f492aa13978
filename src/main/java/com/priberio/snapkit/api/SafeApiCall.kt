/*
 * Runs an API call on the IO dispatcher and returns its outcome wrapped as a Resource instead of
 * throwing.
 */
package com.priberio.snapkit.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface SafeApiCall {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // An HTTP error keeps its status code and error body, with the first argument
                // false; any other throwable gives true and only its message.
                when (throwable) {
                    is HttpException -> Resource.Failure(
                        false, throwable.code(), throwable.response()?.errorBody(), throwable.message()
                    )
                    else -> Resource.Failure(true, null, null, throwable.message)
                }
            }
        }
    }
}
