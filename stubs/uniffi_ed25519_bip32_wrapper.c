/*
 * Stand-in for the native ed25519_bip32_wrapper library, which is not in this repository:
 * BIP32-Ed25519 ("V2") key derivation on libsodium, exporting only what the Kotlin bindings call.
 */
#include <sodium.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer errorBuf; } RustCallStatus;

__attribute__((constructor)) static void init(void) { if (sodium_init() < 0) abort(); }

RustBuffer ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_alloc(uint64_t size, RustCallStatus *status)
{
    RustBuffer buf = { size, 0, malloc(size ? size : 1) };
    return buf;
}

void ffi_uniffi_ed25519_bip32_wrapper_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { free(buf.data); }

int32_t ffi_uniffi_ed25519_bip32_wrapper_uniffi_contract_version(void) { return 26; }
uint16_t uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes(void) { return 13290; }
uint16_t uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_derive_bytes_pub(void) { return 21785; }
uint16_t uniffi_uniffi_ed25519_bip32_wrapper_checksum_func_from_nonextended(void) { return 18017; }

/* A panic: code 2, the message as plain UTF-8 in errorBuf, and an empty result. */
static RustBuffer panic(RustCallStatus *status, const char *message)
{
    RustBuffer empty = { 0, 0, NULL };
    size_t n = strlen(message);
    status->code = 2;
    status->errorBuf.capacity = status->errorBuf.len = n;
    status->errorBuf.data = malloc(n);
    memcpy(status->errorBuf.data, message, n);
    return empty;
}

/* A byte string crosses as a 4-byte big-endian length, then the bytes. */
static RustBuffer give(const uint8_t *bytes, uint32_t n)
{
    RustBuffer buf = { 4 + n, 4 + n, malloc(4 + n) };
    buf.data[0] = n >> 24; buf.data[1] = n >> 16; buf.data[2] = n >> 8; buf.data[3] = n;
    memcpy(buf.data + 4, bytes, n);
    return buf;
}

/* Copies out a byte string of exactly `want` bytes and frees buf; 0 when the length is wrong. */
static int take(RustBuffer buf, uint8_t *out, uint32_t want)
{
    int ok = buf.len == 4 + (uint64_t)want &&
             ((uint32_t)buf.data[0] << 24 | buf.data[1] << 16 | buf.data[2] << 8 | buf.data[3]) == want;
    if (ok) memcpy(out, buf.data + 4, want);
    free(buf.data);
    return ok;
}

/* Takes both inputs; the message for the first of the wrong length, or NULL. */
static const char *take_both(RustBuffer key, uint8_t *k, uint32_t want, const char *message,
                             RustBuffer chain_code, uint8_t c[32])
{
    int key_ok = take(key, k, want), c_ok = take(chain_code, c, 32);
    return !key_ok ? message : !c_ok ? "chain code must be 32 bytes" : NULL;
}

/* HMAC-SHA512 keyed with the chain code, over tag ‖ data ‖ index (4 bytes little-endian). */
static void hmac(uint8_t out[64], const uint8_t c[32], uint8_t tag, const uint8_t *data, size_t n, uint32_t index)
{
    crypto_auth_hmacsha512_state state;
    uint8_t le[4] = { index, index >> 8, index >> 16, index >> 24 };
    crypto_auth_hmacsha512_init(&state, c, 32);
    crypto_auth_hmacsha512_update(&state, &tag, 1);
    crypto_auth_hmacsha512_update(&state, data, n);
    crypto_auth_hmacsha512_update(&state, le, 4);
    crypto_auth_hmacsha512_final(&state, out);
}

/* 8 times the first 28 bytes of z, as 32 little-endian bytes. */
static void times8(uint8_t out[32], const uint8_t z[64])
{
    unsigned carry = 0;
    for (int i = 0; i < 32; i++) {
        carry += i < 28 ? (unsigned)z[i] << 3 : 0;
        out[i] = carry;
        carry >>= 8;
    }
}

/* out = a + b modulo 2^256, little-endian. */
static void add256(uint8_t out[32], const uint8_t a[32], const uint8_t b[32])
{
    unsigned carry = 0;
    for (int i = 0; i < 32; i++) {
        carry += a[i] + b[i];
        out[i] = carry;
        carry >>= 8;
    }
}

RustBuffer uniffi_uniffi_ed25519_bip32_wrapper_fn_func_from_nonextended(RustBuffer sk, RustBuffer chain_code,
                                                                        RustCallStatus *status)
{
    uint8_t key[32], out[96];
    const char *error = take_both(sk, key, 32, "sk must be 32 bytes", chain_code, out + 64);
    if (error) return panic(status, error);
    crypto_hash_sha512(out, key, 32);
    out[0] &= 0xF8;
    out[31] = (out[31] & 0x1F) | 0x40;
    return give(out, 96);
}

RustBuffer uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes(RustBuffer sk, RustBuffer chain_code, uint32_t index,
                                                                    RustCallStatus *status)
{
    uint8_t k[64], c[32], wide[64] = { 0 }, scalar[32], a[32], z[64], cc[64], zl8[32], out[96];
    const char *error = take_both(sk, k, 64, "sk must be 64 bytes", chain_code, c);
    if (error) return panic(status, error);
    if (index >= 0x80000000u) {
        hmac(z, c, 0x00, k, 64, index);
        hmac(cc, c, 0x01, k, 64, index);
    } else {
        /* kL·B, with kL reduced modulo the group order first, since the base point has that order */
        memcpy(wide, k, 32);
        crypto_core_ed25519_scalar_reduce(scalar, wide);
        crypto_scalarmult_ed25519_base_noclamp(a, scalar);
        hmac(z, c, 0x02, a, 32, index);
        hmac(cc, c, 0x03, a, 32, index);
    }
    times8(zl8, z);
    add256(out, k, zl8);
    add256(out + 32, k + 32, z + 32);
    memcpy(out + 64, cc + 32, 32);
    return give(out, 96);
}

RustBuffer uniffi_uniffi_ed25519_bip32_wrapper_fn_func_derive_bytes_pub(RustBuffer pk, RustBuffer chain_code, uint32_t index,
                                                                        RustCallStatus *status)
{
    uint8_t a[32], c[32], z[64], cc[64], zl8[32], point[32], out[64];
    const char *error = take_both(pk, a, 32, "pk must be 32 bytes", chain_code, c);
    if (error) return panic(status, error);
    if (index >= 0x80000000u) return panic(status, "a hardened index needs the private key");
    hmac(z, c, 0x02, a, 32, index);
    hmac(cc, c, 0x03, a, 32, index);
    times8(zl8, z);
    crypto_scalarmult_ed25519_base_noclamp(point, zl8);
    if (crypto_core_ed25519_add(out, a, point) != 0) return panic(status, "pk is not a curve point");
    memcpy(out + 32, cc + 32, 32);
    return give(out, 64);
}
