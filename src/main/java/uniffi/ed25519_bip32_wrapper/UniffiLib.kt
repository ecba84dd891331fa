/*
 * Declares the JNA binding to a native library that offers three derive/convert calls, plus the
 * buffer and future helpers they use. Every native call goes through the lazily built INSTANCE,
 * which loads the library and runs version and checksum checks before handing it out. Byte data
 * crosses the boundary as RustBufferStruct values. Each call that can fail takes a
 * UniffiRustCallStatusStruct.ByReference, which the native side fills with a code and, on error,
 * an error buffer.
 */
package uniffi.ed25519_bip32_wrapper

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's lazy initializes under a lock by default, so concurrent first accesses load and
         * check the library once. If a check throws, the exception reaches the caller, and the
         * next access to INSTANCE runs the whole block again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            val componentName = "ed25519_bip32_wrapper"
            // JNA looks up each interface method as a native symbol of the same name when it is
            // first invoked, so a missing symbol surfaces only on that first call.
            val lib = Native.load(findLibraryName(componentName), UniffiLib::class.java)
            // Both checks run before lib is returned, so no caller receives an instance that has
            // not passed them.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            lib
        }
    }

    /**
     * Takes sk and chainCode as buffers, plus index as a 32-bit signed Int, and returns its result
     * in a new buffer. Errors are reported through uniffiCallStatus, so callers must inspect the
     * status before trusting the returned buffer.
     */
    fun uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes(`sk`: RustBufferStruct.ByValue,`chainCode`: RustBufferStruct.ByValue,`index`: Int,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Same shape as derive_bytes, with pk in place of sk.
     */
    fun uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes_pub(`pk`: RustBufferStruct.ByValue,`chainCode`: RustBufferStruct.ByValue,`index`: Int,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Takes only sk and chainCode, with no index.
     */
    fun uniffi_uniffi_ed25519_bip32_wrapper_fn_func_from_nonextended(`sk`: RustBufferStruct.ByValue,`chainCode`: RustBufferStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Buffer management: alloc makes a buffer of size bytes, from_bytes builds one from a
     * ForeignBytesStruct view, reserve returns a buffer with room for additional bytes, and free
     * releases a buffer, which must not be touched afterwards.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_alloc(`size`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    fun ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_from_bytes(`bytes`: ForeignBytesStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    fun ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_free(`buf`: RustBufferStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_reserve(`buf`: RustBufferStruct.ByValue,`additional`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Each return type has four future functions that share one Long handle. poll registers
     * callback, which receives data and a pollResult byte. complete fetches the value and reports
     * errors through uniffiCallStatus. cancel asks the future to stop. free releases the handle,
     * which must not be used again.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_u8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_u8(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_u8(handle: Long
    ): Unit
    /**
     * Unsigned native results arrive in the Kotlin type of the same width. For example, a u8 of
     * 200 reads as Byte -56, and toUByte() or masking with 0xFF recovers 200.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_u8(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Byte
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_i8(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_i8(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_i8(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Byte
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_u16(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_u16(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_u16(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_u16(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Short
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_i16(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_i16(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_i16(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_i16(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Short
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_u32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_u32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_u32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_u32(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Int
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_i32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_i32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_i32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_i32(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Int
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_u64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_u64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_u64(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Long
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_i64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_i64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_i64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_i64(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Long
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_f32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_f32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_f32(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_f32(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Float
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_f64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_f64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_f64(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_f64(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Double
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_pointer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_pointer(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_pointer(handle: Long
    ): Unit
    /**
     * The result is a nullable Pointer, so callers must handle null.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_pointer(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Pointer?
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_rust_buffer(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_rust_buffer(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_rust_buffer(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_cancel_void(handle: Long
    ): Unit
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_free_void(handle: Long
    ): Unit
    /**
     * The void variant yields Unit, so callers only inspect uniffiCallStatus.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_rust_future_complete_void(handle: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Unit
    /**
     * The checksum functions take no call status, so they cannot report errors; each returns a
     * Short for one of the three exported calls.
     */
    fun uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes(
    ): Short
    fun uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes_pub(
    ): Short
    fun uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_from_nonextended(
    ): Short
    /**
     * Returns the contract version as an Int, with no call status.
     */
    fun ffi_uniffi_ed25519_bip32_wrapper_uniffi_contract_version(
    ): Int
}
