/*
 * Checks the three wrapper calls against known answers from the native library. It also checks
 * that native failures arrive as InternalException carrying the native message. Finally, it checks
 * that the version and checksum guards reject a fake library built from a proxy.
 */
package uniffi.ed25519_bip32_wrapper

import java.lang.reflect.Proxy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

// Known answers; D1 is a 64-byte extended key followed by its 32-byte chain code.
private val d1 = ("f8a29231ee38d6c5bf715d5bac21c750577aa3798b22d79d65bf97d6fadea15adcd1ee1abdf78bd4be64731a12deb94d" +
    "3671784112eb6f364b871851fd1c9a247384db9ad6003bbd08b3b1ddc0d07a597293ff85e961bf252b331262eddfad0d").hexToByteArray()
/**
 * The first 64 bytes are the extended key and the next 32 are the chain code, the same split the
 * 96-byte results use.
 */
private val sk = d1.copyOf(64)
private val chainCode = d1.copyOfRange(64, 96)
private val pk = "86ae05cac74c490e097646814c76a9ac813c470afb6ce6429bf836b1bf517878".hexToByteArray()

class Ed25519Bip32WrapperTest {
    @Test
    fun fromNonextendedHashesAndClampsTheKey() {
        // The expected value ends in the same 32 bytes as chainCode, so the chain code comes back
        // unchanged after the key.
        assertEquals(
            "3894eea49c580aef816935762be049559d6d1440dede12e6a125f1841fff8e4fa9d71862a3e5746b571be3d187b00410" +
                "46f52ebd850c7cbd5fde8ee38473b6497384db9ad6003bbd08b3b1ddc0d07a597293ff85e961bf252b331262eddfad0d",
            fromNonextended(ByteArray(32) { it.toByte() }, chainCode).toHexString(),
        )
    }

    @Test
    fun deriveBytesHardenedAndSoft() {
        // 0x80000000u is 2^31, the first hardened index, and 7u is soft; each result is 96 bytes,
        // or 192 hex characters.
        assertEquals(
            "60d399da83ef80d8d4f8d223239efdc2b8fef387e1b5219137ffb4e8fbdea15adc9366b7d003af37c11396de9a83734e" +
                "30e05e851efa32745c9cd7b42712c890608763770eddf77248ab652984b21b849760d1da74a6f5bd633ce41adceef07a",
            deriveBytes(sk, chainCode, 0x80000000u).toHexString(),
        )
        assertEquals(
            "60b5e609dcb4ba7b00f0d6958f6179d005d7017e27f2e9ed5ff56fac01dfa15aca7259f8e9f23279d48c912637c06647" +
                "c72f575762fb3a4ddec356e11fbaef0ec56e09e902142d29917c23c03dfa6629bcb20fc2efddddf44d0aed5d04263a5c",
            deriveBytes(sk, chainCode, 7u).toHexString(),
        )
    }

    @Test
    fun deriveBytesPubMatchesTheSoftPrivateChild() {
        // Its last 32 bytes equal the last 32 bytes of the soft child at index 7 in
        // deriveBytesHardenedAndSoft.
        assertEquals(
            "a8c02d556a27dda907832ae823d7419907e44c37ce2bc98bf7cecd0d04df4001" +
                "c56e09e902142d29917c23c03dfa6629bcb20fc2efddddf44d0aed5d04263a5c",
            deriveBytesPub(pk, chainCode, 7u).toHexString(),
        )
    }

    @Test
    fun failedNativeCallsThrowInternalException() {
        val hardened = assertFailsWith<InternalException> { deriveBytesPub(pk, chainCode, 0x80000000u) }
        assertEquals("a hardened index needs the private key", hardened.message)
        val wrongLength = assertFailsWith<InternalException> { deriveBytes(pk, chainCode, 7u) }
        assertEquals("sk must be 64 bytes", wrongLength.message)
    }

    @Test
    fun loadChecksRefuseAnotherLibrary() {
        // The proxy answers every UniffiLib method: methods ending in contract_version return
        // version, and all others return checksum.
        fun answering(version: Int, checksum: Short) =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UniffiLib::class.java)) { _, method, _ ->
                if (method.name.endsWith("contract_version")) version else checksum
            } as UniffiLib
        assertFailsWith<RuntimeException> { uniffiCheckContractApiVersion(answering(25, 0)) }
        // Checksum 0 differs from the first expected checksum, so the check throws at the first
        // comparison.
        assertFailsWith<RuntimeException> { uniffiCheckApiChecksums(answering(26, 0)) }
    }
}
