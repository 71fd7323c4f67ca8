/*
 * Encrypts a String, or any other object after Jackson turns it into JSON, with
 * AES/CBC/PKCS5Padding, and reverses the process. The result is the random IV as lowercase hex, a
 * colon, then the ciphertext as URL-safe Base64 without padding. decrypt splits on that colon and
 * either returns the text or maps the JSON into the requested class. Both directions build the key
 * from the UTF-8 bytes of KEY.
 */
package com.prirovik.driver.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static final String KEY = "联系商务获取";
    private static final int IV_LENGTH = 16;
    private static final ObjectMapper mapper = new ObjectMapper();

    public static String encrypt(Object data) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes equal inputs encrypt to different outputs; the IV travels
        // in the output because decrypt needs it.
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));

        // 转换数据为字符串
        String input;
        if (data instanceof String) {
            input = (String) data;
        } else {
            // Non-String data is sent as compact JSON; whitespace inside string values is kept.
            input = mapper.writeValueAsString(data);
        }

        byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
        return  bytesToHex(iv) + ":" +  java.util.Base64.getUrlEncoder().withoutPadding() .encodeToString(encrypted);
    }

    public static <T> T decrypt(String encryptedData, Class<T> clazz) throws Exception {
        String[] parts = encryptedData.split(":");
        // Hex and URL-safe Base64 contain no colon, so a well-formed value splits into exactly two
        // parts.
        if (parts.length != 2) throw new IllegalArgumentException("Invalid cipher text");

        byte[] iv = hexToBytes(parts[0]);
        byte[] ciphertext = java.util.Base64.getUrlDecoder().decode(parts[1]);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));

        byte[] decrypted = cipher.doFinal(ciphertext);
        String result = new String(decrypted, StandardCharsets.UTF_8);

        return clazz.equals(String.class) ?
                clazz.cast(result) :
                mapper.readValue(result, clazz);
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // %02x keeps leading zeros: byte 0x05 gives "05", so a 16-byte IV always gives 32
        // characters.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] hexToBytes(String hex) {
        // Two digits make one byte: "0aff" gives bytes 0x0a and 0xff, and an odd trailing digit is
        // dropped by the division.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
