/*
 * Mirrors the native call-status layout. FieldOrder places code before errorBuf, as JNA requires,
 * to match native memory. ByReference is passed as a pointer that the native call writes into,
 * while ByValue travels inline. Every constructor defaults code to 0.
 */
package uniffi.ed25519_bip32_wrapper

import com.sun.jna.Structure
import kotlin.jvm.JvmField

@Structure.FieldOrder("code", "errorBuf")
open class UniffiRustCallStatusStruct(
    @JvmField var code: Byte,
    @JvmField var errorBuf: RustBufferStruct.ByValue,
) : Structure() {
    constructor() : this(0.toByte(), RustBufferStruct.ByValue())

    class ByReference(
        code: Byte,
        errorBuf: RustBufferStruct.ByValue,
    ) : UniffiRustCallStatusStruct(code, errorBuf), Structure.ByReference {
        constructor() : this(0.toByte(), RustBufferStruct.ByValue())
    }

    class ByValue(
        code: Byte,
        errorBuf: RustBufferStruct.ByValue,
    ) : UniffiRustCallStatusStruct(code, errorBuf), Structure.ByValue {
        constructor() : this(0.toByte(), RustBufferStruct.ByValue())
    }
}
