/*
 * Frees the error buffer without reading it and turns any unexpected error into a generic
 * InternalException.
 */
package uniffi.ed25519_bip32_wrapper

// Helper for handling null [UniffiRustCallStatus]'s.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue) : InternalException {
        RustBufferHelper.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
