// Stand-in for a bundled library's MessageDigest-backed hasher (renamed by the decompiler); holds the digest.
package hashing

import java.security.MessageDigest

class DigestHasher(val digest: MessageDigest)
