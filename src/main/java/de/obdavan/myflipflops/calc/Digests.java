package de.obdavan.myflipflops.calc;

import de.obdavan.myflipflops.collection.CollectionTools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helper class to compute MD5, SHA-1 and SHA-256 digests of byte arrays.
 * The functions of this class delegate to MessageDigest.update(byte[]) and
 * MessageDigest.digest().
 */
public final class Digests {
    
    /**
     * Placed between every two hex digit pairs by the AsHexString methods.
     */
    public static final String hexDelimiter = ":";
    
    /**
     * This method computes the MD5 digest of a message and returns it as 
     * hexadecimal string.
     * The hexadecimal string will contain two hexadecimal digits for every
     * byte in the digest. The digits are separated with a colon (":"). Leading
     * zeros are added.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as hexadecimal string.
     */
    public static String computeMD5_DigestAsHexString(final byte[] message) {
        // 16 digest bytes give 32 hex digits and 15 colons, 47 characters in total.
        final byte[] digest = computeMD5_Digest(message);
        return CollectionTools.toHexString(digest, hexDelimiter, true);
    }
    
    /**
     * This method computes the SHA-1 digest of a message and returns it as 
     * hexadecimal string.
     * The hexadecimal string will contain two hexadecimal digits for every
     * byte in the digest. The digits are separated with a colon (":"). Leading
     * zeros are added.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as hexadecimal string.
     */
    public static String computeSHA1_DigestAsHexString(final byte[] message) {
        // 20 digest bytes give 59 characters.
        final byte[] digest = computeSHA1_Digest(message);
        return CollectionTools.toHexString(digest, hexDelimiter, true);
    }
    
    /**
     * This method computes the SHA2-256 digest of a message and returns it as 
     * hexadecimal string.
     * The hexadecimal string will contain two hexadecimal digits for every
     * byte in the digest. The digits are separated with a colon (":"). Leading
     * zeros are added.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as hexadecimal string.
     */
    public static String computeSHA256_DigestAsHexString(final byte[] message) {
        // 32 digest bytes give 95 characters.
        final byte[] digest = computeSHA256_Digest(message);
        return CollectionTools.toHexString(digest, hexDelimiter, true);
    }
    
    /**
     * This method computes the MD5 digest of a message. In case the MD5 digest algorithm
     * is not available a RuntimeException is thrown.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as byte array.
     */
    public static byte[] computeMD5_Digest(final byte[] message) {
        try {
            return computeDigest("MD5", message);
        } catch (NoSuchAlgorithmException ex) {
            // Turns the checked exception into an unchecked one so callers need no throws clause;
            // only the message text of the cause is kept, not the cause itself.
            throw new RuntimeException("The MD5 digest function is not available on this environment: " + ex.getLocalizedMessage());
        }
    }
    
    /**
     * This method computes the SHA-1 digest of a message. In case the SHA-1 digest algorithm
     * is not available a RuntimeException is thrown.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as byte array.
     */
    public static byte[] computeSHA1_Digest(final byte[] message) {
        try {
            return computeDigest("SHA1", message);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("The SHA-1 digest function is not available on this environment: " + ex.getLocalizedMessage());
        }
    }
    
    /**
     * This method computes the SHA2-256 digest of a message. In case the SHA2-256 digest algorithm
     * is not available a RuntimeException is thrown.
     * 
     * @param message message to calculate the digest from.
     * @return message digest as byte array.
     */
    public static byte[] computeSHA256_Digest(final byte[] message) {
        try {
            return computeDigest("SHA-256", message);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("The SHA-256 digest function is not available on this environment: " + ex.getLocalizedMessage());
        }
    }
    
    /**
     * This method computes a message digest. In case the named digest algorithm
     * is not available an exception of type NoSuchAlgorithmException is thrown.
     * 
     * @param digest name of the digest as string. 
     * @param message message to calculate the digest from.
     * @return message digest as byte array.
     * @throws NoSuchAlgorithmException if the named digest algorithm is not available.
     */
    static byte[] computeDigest(final String digest, final byte[] message) throws NoSuchAlgorithmException {
        if (digest == null) {
            throw new IllegalArgumentException("The digest must not null.");
        }
        if (digest.isEmpty()) {
            throw new IllegalArgumentException("The digest must not empty.");
        }
        if (message == null) {
            throw new IllegalArgumentException("The message must not null.");
        }
        // A new MessageDigest on every call, so no digest state is shared between calls or
        // threads.
        final MessageDigest md = MessageDigest.getInstance(digest);
        md.update(message);
        return md.digest();
    }

    private Digests() {
    }

}
