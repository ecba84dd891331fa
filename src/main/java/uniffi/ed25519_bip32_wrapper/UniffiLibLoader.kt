/*
 * Picks the name of the native library to load and checks that the library matches these bindings.
 */
package uniffi.ed25519_bip32_wrapper

// The contract version and checksums these bindings were made for.
private const val CONTRACT_VERSION = 26
private const val CHECKSUM_DERIVE_BYTES: Short = 13290
private const val CHECKSUM_DERIVE_BYTES_PUB: Short = 21785
private const val CHECKSUM_FROM_NONEXTENDED: Short = 18017

/**
 * The system property uniffi.component.<componentName>.libraryOverride wins when set; otherwise
 * the fixed name is used, whatever componentName is.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "uniffi_ed25519_bip32_wrapper"

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val scaffoldingVersion = lib.ffi_uniffi_ed25519_bip32_wrapper_uniffi_contract_version()
    // A library reporting 25 fails with "Contract versions differ: bindings 26, library 25".
    if (scaffoldingVersion != CONTRACT_VERSION) {
        throw RuntimeException("Contract versions differ: bindings $CONTRACT_VERSION, library $scaffoldingVersion")
    }
}

internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Any single mismatch fails; || stops at the first one, so the later checksum functions are
    // not called.
    if (lib.uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes() != CHECKSUM_DERIVE_BYTES ||
        lib.uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes_pub() != CHECKSUM_DERIVE_BYTES_PUB ||
        lib.uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_from_nonextended() != CHECKSUM_FROM_NONEXTENDED
    ) {
        throw RuntimeException("API checksums differ between the bindings and the library")
    }
}
