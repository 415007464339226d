/*
 * Converts Base64 key strings into RSA key objects and encrypts or decrypts text in blocks with
 * RSA/ECB/PKCS1Padding. Both cipher methods assume a 4096-bit key. Plaintext is cut into 501-byte
 * chunks that each become a 512-byte block, and ciphertext is read back in 512-byte blocks.
 * encryptWithPublicKey returns Base64 text that decryptWithPrivateKey accepts. After logging one
 * of their caught exceptions, the key parsers return null and the cipher methods return an empty
 * string; other exceptions reach the caller.
 */
package utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RsaUtils {
    private const val ALGORITHM = "RSA"
    /**
     * 解析字符串私钥
     */
    @Throws(Exception::class)
    fun parsePrivateKey(privateKeyStr: String?): PrivateKey? {
        // Starts as null and stays null if decoding, the PKCS#8 spec or key generation fails with
        // one of the caught exceptions.
        var key: PrivateKey? = null
        try {
            var buffer: ByteArray = Base64Helper.decode(privateKeyStr)
            val keySpec = PKCS8EncodedKeySpec(buffer)
            var keyFactory: KeyFactory = KeyFactory.getInstance(ALGORITHM)
            key = keyFactory.generatePrivate(keySpec)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.error("----RSA:" + e.message, "无此算法")
        } catch (e: InvalidKeySpecException) {
            LogUtils.error("----RSA:" +  e.message, "私钥非法")
        } catch (e: NullPointerException) {
            LogUtils.error("----RSA:" +  e.message, "私钥数据为空")
        }
        return key
    }

    /**
     * 解析字符串公钥
     */
    @Throws(Exception::class)
    fun parsePublicKey(publicKeyStr: String?): PublicKey? {
        // Same flow as parsePrivateKey but with an X.509 SubjectPublicKeyInfo spec, returning null
        // on the caught failures.
        var key: RSAPublicKey? = null
        try {
            val buffer: ByteArray = Base64Helper.decode(publicKeyStr)
            val keyFactory: KeyFactory = KeyFactory.getInstance(ALGORITHM)
            val keySpec = X509EncodedKeySpec(buffer)
            key = keyFactory.generatePublic(keySpec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.error("----RSA:" + e.message, "无此算法")
        } catch (e: InvalidKeySpecException) {
            LogUtils.error("----RSA:" + e.message, "公钥非法")
        } catch (e: NullPointerException) {
            LogUtils.error("----RSA:" + e.message, "公钥数据为空")
        }
        return key
    }

    /**
     * 使用私钥解密
     *
     * @param content    base64编码后的字符串
     * @param privateKey 私钥对象
     * @return 解密后的字符串
     */
    @Throws(IOException::class)
    fun decryptWithPrivateKey(content: String, privateKey: PrivateKey): String {
        // Shifting 4096 bits right by 3 gives 512 bytes, the size of every ciphertext block a
        // 4096-bit key produces.
        val keyByteSize = 4096 shr 3 //密钥长度4096位
        var decryptData = ""
        try {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding") //填充模式PKCS1Padding
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val data: ByteArray = Base64.decode(content, Base64.DEFAULT)
            val inputLen = data.size
            var opLen = 0 //已解密的块数
            val byteArrayOutputStream = ByteArrayOutputStream()
            var offset = 0 //记录解密起始位置
            var secData: ByteArray // 每一次解密的数据
            // Example: 1024 decoded bytes are read in two passes, at offsets 0 and 512.
            while (inputLen - offset > 0) {
                secData = if (inputLen - offset > keyByteSize) {
                    cipher.doFinal(data, offset, keyByteSize)
                } else {
                    cipher.doFinal(data, offset, inputLen - offset)
                }
                byteArrayOutputStream.write(secData)
                opLen++
                offset = keyByteSize * opLen
            }
            byteArrayOutputStream.close()
            secData = byteArrayOutputStream.toByteArray()
            // Decoded with the platform default charset, which is UTF-8 on Android and matches the
            // UTF-8 bytes encryptWithPublicKey encrypts.
            decryptData = String(secData)
        } catch (e: IllegalArgumentException) {
            LogUtils.error("----RSA:" + e.message, "base64编码错误")
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.error("----RSA:" + e.message, "无此解密算法")
        } catch (e: NoSuchPaddingException) {
            LogUtils.error("----RSA:" + e.message, "解密填充错误")
        } catch (e: InvalidKeyException) {
            LogUtils.error("----RSA:" + e.message, "解密私钥非法,请检查")
        } catch (e: IllegalBlockSizeException) {
            LogUtils.error("----RSA:" + e.message,"密文长度非法")
        } catch (e: BadPaddingException) {
            LogUtils.error("----RSA:" + e.message,"密文数据已损坏")
        }
        // Empty when a caught exception occurred, and also for empty input, since the loop then
        // never runs.
        return decryptData
    }

    /**
     * 使用公钥加密
     * @param content   待加密的字符串
     * @param publicKey  公钥对象
     * @return  base64编码后的加密文本
     */
    @Throws(IOException::class, BadPaddingException::class)
    fun encryptWithPublicKey(content: String, publicKey: PublicKey): String {
        val keyByteSize = 4096 shr 3 //密钥长度4096位
        // PKCS#1 v1.5 padding takes at least 11 bytes per block, so 512 - 11 = 501 bytes of
        // plaintext fit in each block.
        val rsaDataSize = keyByteSize - 11 //需要减去11
        var base64Str = ""
        try {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding") //填充模式PKCS1Padding
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val data: ByteArray = content.toByteArray(Charsets.UTF_8)
            val inputLen = data.size
            var opLen = 0 //已加密的块数
            val byteArrayOutputStream = ByteArrayOutputStream()
            var offset = 0 //记录加密起始位置
            var secData: ByteArray //每一次加密的数据
            // Example: 1200 UTF-8 bytes split into 501, 501 and 198, giving three 512-byte blocks,
            // or 1536 bytes before Base64.
            while (inputLen - offset > 0) {
                secData = if (inputLen - offset > rsaDataSize) {
                    cipher.doFinal(data, offset, rsaDataSize)
                } else {
                    cipher.doFinal(data, offset, inputLen - offset)
                }
                byteArrayOutputStream.write(secData)
                opLen++
                offset = rsaDataSize * opLen
            }
            byteArrayOutputStream.close()
            // Base64.DEFAULT inserts line breaks, which Base64.decode in decryptWithPrivateKey
            // skips.
            base64Str = Base64.encodeToString(
                byteArrayOutputStream.toByteArray(),
                Base64.DEFAULT
            )
        } catch (e: IllegalArgumentException) {
            LogUtils.error("----RSA:" + e.message, "base64编码错误")
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.error("----RSA:" + e.message, "无此解密算法")
        } catch (e: NoSuchPaddingException) {
            LogUtils.error("----RSA:" + e.message, "解密填充错误")
        } catch (e: InvalidKeyException) {
            LogUtils.error("----RSA:" + e.message, "加密公钥非法,请检查")
        } catch (e: IllegalBlockSizeException) {
            // With a key shorter than 4096 bits, a chunk larger than that key allows raises
            // IllegalBlockSizeException here, and the result is empty.
            LogUtils.error("----RSA:" + e.message, "明文长度非法")
        }
        return base64Str
    }

}
