/*
 * Native code calls callback with the caller's data and a poll result byte.
 */
package uniffi.ed25519_bip32_wrapper

import com.sun.jna.Callback

interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long, `pollResult`: Byte)
}
