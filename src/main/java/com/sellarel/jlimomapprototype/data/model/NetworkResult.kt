/*
 * Sealed outcome: Success holds typed data; Error holds only a message.
 */
package com.sellarel.jlimomapprototype.data.model

sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Error(val message: String) : NetworkResult<Nothing>()

}
