/*
 * Decrypts server payloads and hashes strings. The one-argument decrypt reads a JSON wrapper,
 * takes its result field and passes it, with a fixed key and IV, to the three-argument AES-CBC
 * decrypt. Both return null instead of throwing on failure. MD5 is a separate helper that produces
 * upper-case hex.
 */
package com.example.silver.utils;

import android.util.Base64;

import com.example.silver.entity.ResultResponse;
import com.google.gson.Gson;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static String decrypt(String str) {
        try {
            ResultResponse r = new Gson().fromJson(str, ResultResponse.class);
            // Any failure, including malformed JSON or a bad ciphertext, ends in the catch below
            // and yields null.
            String result = decrypt(r.getResult(), "AES_KEY_16_CHARS", "AES_IV_16_CHARS_");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Performs no decryption: it returns "" for input that XLStringUtils.isEmpty rejects and
     * otherwise returns the input unchanged.
     */
    public static String decryptJava(String str) {
        return XLStringUtils.isEmpty(str) ? "" : str;
    }

    public static String decrypt(String sSrc, String sKey, String sIv)
            throws Exception {
        try {
            // 判断Key是否正确
            if (sKey == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (sKey.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = sKey.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
            // CBC needs a 16-byte IV, and the IV string is encoded with the platform default
            // charset.
            IvParameterSpec iv = new IvParameterSpec(sIv.getBytes());// 使用CBC模式，需要一个向量iv
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // The input is Base64 text; the decrypted bytes are turned back into a String with the
            // default charset.
            byte[] encrypted1 = Base64.decode(sSrc, Base64.DEFAULT);
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original);
            return originalString;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String MD5(String sourceStr) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(sourceStr.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so -1 becomes 255 and prints ff. Values below 16 get a
                // leading 0 (10 prints 0a), giving two digits per byte and 32 in all.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位
            result = buf.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
