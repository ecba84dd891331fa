/*
 * Runs a native call with a status record, then turns the status code into either the callback's
 * result or a thrown exception.
 */
package uniffi.ed25519_bip32_wrapper

/**
 * Every native call goes through here. Code 1 is an error the handler lifts, code 2 a panic whose
 * errorBuf holds its message as plain UTF-8.
 */
internal fun <U> uniffiRustCall(callback: (UniffiRustCallStatusStruct.ByReference) -> U): U =
    UniffiRustCallStatusHelper.withReference { status ->
        val result = callback(status)
        // Only code 0 returns the result; any other code throws, and an unlisted code such as 5
        // gives "Unknown rust call status: 5".
        when (status.code.toInt()) {
            0 -> result
            1 -> throw UniffiNullRustCallStatusErrorHandler.lift(status.errorBuf)
            2 -> {
                val errorBuf = status.errorBuf
                if (errorBuf.len == 0L) throw InternalException("Rust panic")
                // The message is copied out before the buffer is freed, since its bytes live in
                // native memory.
                val message = errorBuf.data!!.getByteArray(0, errorBuf.len.toInt()).toString(Charsets.UTF_8)
                RustBufferHelper.free(errorBuf)
                throw InternalException(message)
            }
            else -> throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
