/*
 * Computes MD5 digests of strings and formats bytes as two-digit hex, in upper or lower case.
 */
package utils;

import java.security.MessageDigest;

/**
 * MD5 工具
 */

public class Md5Utils {
	
	public static String toHex(byte[] buffer,boolean toUpperCase) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buffer) {
            // Bytes are signed, so adding 256 maps e.g. -1 to 255 ("ff"); values under 16 get a
            // leading zero, so 10 becomes "0a".
            int unsignValue = b;
            if (unsignValue < 0) {
                unsignValue += 256;
            }
            if (unsignValue < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(unsignValue));
        }

        if (toUpperCase) {
            return sb.toString().toUpperCase();
        } else {
            return sb.toString().toLowerCase();
        }
    }

    public static String md5Upper(String message) {
        return md5(message, true);
    }
    public static String md5(String message,boolean toUpperCase) {
        MessageDigest digest;
        // Returned unchanged, as an empty string, if hashing throws.
        String signStr = "";
        try {
            digest = MessageDigest.getInstance("MD5");
            byte b[] = digest.digest(message.getBytes());
            signStr = toHex(b,toUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }
}
