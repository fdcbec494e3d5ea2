/*
 * Checks the Digests helpers against fixed expected strings for the three ASCII bytes of "abc",
 * and for the empty message. Each digest is written as lower-case hex byte pairs joined by colons.
 * A null message and an unknown algorithm name each throw.
 */
package de.obdavan.myflipflops.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DigestsTest {

    private static final byte[] ABC = "abc".getBytes(StandardCharsets.US_ASCII);

    @Test
    void digestsOfAbcAsColonSeparatedHex() {
        // MD5 gives 16 bytes, SHA-1 gives 20 and SHA-256 gives 32, so the strings have 16, 20 and
        // 32 colon-separated pairs.
        assertEquals("90:01:50:98:3c:d2:4f:b0:d6:96:3f:7d:28:e1:7f:72", Digests.computeMD5_DigestAsHexString(ABC));
        assertEquals("a9:99:3e:36:47:06:81:6a:ba:3e:25:71:78:50:c2:6c:9c:d0:d8:9d", Digests.computeSHA1_DigestAsHexString(ABC));
        assertEquals("ba:78:16:bf:8f:01:cf:ea:41:41:40:de:5d:ae:22:23:b0:03:61:a3:96:17:7a:9c:b4:10:ff:61:f2:00:15:ad",
                Digests.computeSHA256_DigestAsHexString(ABC));
    }

    @Test
    void emptyMessageIsHashedLikeAnyOther() {
        // An empty array is valid input and yields a digest rather than an exception.
        assertEquals("d4:1d:8c:d9:8f:00:b2:04:e9:80:09:98:ec:f8:42:7e", Digests.computeMD5_DigestAsHexString(new byte[0]));
    }

    @Test
    void nullMessageOrUnknownAlgorithmThrows() {
        assertThrows(IllegalArgumentException.class, () -> Digests.computeMD5_Digest(null));
        // An unknown algorithm name surfaces as the checked NoSuchAlgorithmException, while a null
        // message is refused with IllegalArgumentException.
        assertThrows(java.security.NoSuchAlgorithmException.class, () -> Digests.computeDigest("NOPE", ABC));
    }

}
