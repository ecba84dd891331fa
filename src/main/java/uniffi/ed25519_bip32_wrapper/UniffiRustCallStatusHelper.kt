/*
 * Builds call-status structs; withReference hands each block a fresh status with code 0, and
 * inlining allows non-local returns.
 */
package uniffi.ed25519_bip32_wrapper

object UniffiRustCallStatusHelper {
    fun allocValue() = UniffiRustCallStatusStruct.ByValue()

    inline fun <U> withReference(block: (UniffiRustCallStatusStruct.ByReference) -> U): U {
        val status = UniffiRustCallStatusStruct.ByReference()

        return block(status)
    }
}
