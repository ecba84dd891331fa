/*
 * Mirrors the native buffer as a JNA structure: capacity is how much was allocated, len is how
 * much is in use, and data is where it starts.
 */
package uniffi.ed25519_bip32_wrapper

import com.sun.jna.Pointer
import com.sun.jna.Structure
import kotlin.jvm.JvmField

/**
 * Field order must match the native buffer layout: capacity, len, then data. Its bytes are
 * big-endian, so every view of them is set to ByteOrder.BIG_ENDIAN.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBufferStruct(
    @JvmField var capacity: Long,
    @JvmField var len: Long,
    @JvmField var data: Pointer?,
) : Structure() {
    constructor() : this(0L, 0L, null)

    /**
     * The by-value form is what the native functions take and return, and it is the form
     * lowerBytes and liftBytes work on.
     */
    class ByValue(
        capacity: Long,
        len: Long,
        data: Pointer?,
    ) : RustBufferStruct(capacity, len, data), Structure.ByValue {
        constructor() : this(0L, 0L, null)
    }
}
