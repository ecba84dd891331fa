/*
 * Runs the three wrapper calls on fixed inputs. The 96-byte root is split into its 64-byte
 * extended key and 32-byte chain code before deriving the hardened child at 2^31.
 */
package uniffi.ed25519_bip32_wrapper

// Makes a root key, a hardened child of it and a soft child public key, and prints each in hex.
fun main() {
    val chainCode = "7384db9ad6003bbd08b3b1ddc0d07a597293ff85e961bf252b331262eddfad0d".hexToByteArray()
    val root = fromNonextended(ByteArray(32) { it.toByte() }, chainCode)
    println(root.toHexString())
    println(deriveBytes(root.copyOf(64), root.copyOfRange(64, 96), 0x80000000u).toHexString())
    val pk = "86ae05cac74c490e097646814c76a9ac813c470afb6ce6429bf836b1bf517878".hexToByteArray()
    println(deriveBytesPub(pk, chainCode, 7u).toHexString())
}
