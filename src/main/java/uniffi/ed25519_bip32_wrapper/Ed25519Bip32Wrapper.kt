/*
 * Exposes three key-derivation calls on a native library. Each one passes its byte arrays through
 * lowerBytes, runs the native function under uniffiRustCall, and turns the returned buffer back
 * into a ByteArray with liftBytes. An index goes across with toInt(), which keeps the bits, so
 * 0x80000000u arrives as -2147483648.
 */
package uniffi.ed25519_bip32_wrapper

import java.nio.ByteOrder

/**
 * A child extended private key, kL' ‖ kR' ‖ chain code (96 bytes), of a 64-byte extended key.
 * An index of 2^31 or more is hardened.
 */
fun deriveBytes(sk: ByteArray, chainCode: ByteArray, index: UInt): ByteArray = liftBytes(uniffiRustCall { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes(lowerBytes(sk), lowerBytes(chainCode), index.toInt(), status)
})

/**
 * A child public key and chain code (64 bytes) of a 32-byte public key; soft indexes only.
 */
fun deriveBytesPub(pk: ByteArray, chainCode: ByteArray, index: UInt): ByteArray = liftBytes(uniffiRustCall { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes_pub(lowerBytes(pk), lowerBytes(chainCode), index.toInt(), status)
})

/**
 * A root extended private key and chain code (96 bytes) from a 32-byte key.
 */
fun fromNonextended(sk: ByteArray, chainCode: ByteArray): ByteArray = liftBytes(uniffiRustCall { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_ed25519_bip32_wrapper_fn_func_from_nonextended(lowerBytes(sk), lowerBytes(chainCode), status)
})

// A byte string crosses as a 4-byte big-endian length, then the bytes. Native code frees it.
private fun lowerBytes(value: ByteArray): RustBufferStruct.ByValue {
    // For a 32-byte key the buffer holds 36 bytes, and its first four are 00 00 00 20.
    val buf = RustBufferHelper.alloc(4L + value.size)
    buf.data!!.getByteBuffer(0, buf.capacity).order(ByteOrder.BIG_ENDIAN).putInt(value.size).put(value)
    // len counts the prefix plus the payload, which is how many bytes the native side reads.
    buf.len = 4L + value.size
    return buf
}

private fun liftBytes(buf: RustBufferStruct.ByValue): ByteArray {
    val view = buf.data!!.getByteBuffer(0, buf.len).order(ByteOrder.BIG_ENDIAN)
    // Reads the 4-byte length, then copies exactly that many bytes out of native memory.
    val value = ByteArray(view.getInt()).also { view.get(it) }
    // The buffer is freed only after the copy, so the returned array holds no reference into it.
    RustBufferHelper.free(buf)
    return value
}
