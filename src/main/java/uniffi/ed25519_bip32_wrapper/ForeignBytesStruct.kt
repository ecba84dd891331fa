/*
 * A JNA structure of a length and a pointer, with fields in the order the annotation fixes. The
 * ByValue subclass lets the structure be passed directly rather than through a pointer.
 */
package uniffi.ed25519_bip32_wrapper

import com.sun.jna.Pointer
import com.sun.jna.Structure
import kotlin.jvm.JvmField

/**
 * Bytes owned by the JVM side, lent to native code for the length of one call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytesStruct(
    @JvmField var len: Int,
    @JvmField var data: Pointer?,
) : Structure() {
    constructor() : this(0, null)

    class ByValue(
        len: Int,
        data: Pointer?,
    ) : ForeignBytesStruct(len, data), Structure.ByValue {
        constructor() : this(0, null)
    }
}
