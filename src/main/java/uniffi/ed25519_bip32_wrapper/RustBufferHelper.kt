/*
 * Allocates and frees native buffers, each through uniffiRustCall, so a failure is thrown like any
 * other failed native call.
 */
package uniffi.ed25519_bip32_wrapper

object RustBufferHelper {
    fun alloc(size: Long) = uniffiRustCall { status ->
        UniffiLib.INSTANCE.ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_alloc(size, status)
    }

    fun free(buf: RustBufferStruct.ByValue) = uniffiRustCall { status ->
        UniffiLib.INSTANCE.ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_free(buf, status)
    }
}
