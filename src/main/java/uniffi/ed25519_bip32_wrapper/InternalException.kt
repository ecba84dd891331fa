package uniffi.ed25519_bip32_wrapper

// What every failed native call surfaces as.
class InternalException(message: String) : kotlin.Exception(message)
