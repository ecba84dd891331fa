package uniffi.ed25519_bip32_wrapper

// Helper for handling RustCallStatus return values and reporting them to the caller.
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * The shown implementation frees errorBuf itself, so callers must not free it again.
     */
    fun lift(errorBuf: RustBufferStruct.ByValue): E
}
