/*
 * An OkHttp interceptor that gathers one log entry per call and can change the message both ways.
 * If requestEncrypt is set, a loggable POST body is RSA-encrypted with the embedded public key and
 * sent as text/plain. A response whose Encrypt-Response header equals "1" is decrypted, and its
 * buffered body is replaced in place. The caller therefore reads plaintext from the same Response
 * object that this method returns.
 */
package http

import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import utils.BodyCodec
import utils.LogUtils
import utils.RsaUtils

open class HttpLogInterceptor(private val requestEncrypt: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sb = StringBuilder()
        // This is a var because the encryption step may swap it for a rebuilt request, and the
        // swapped request is the one sent.
        var request = chain.request()
        val requestBody = request.body

        sb.append(" \n请求方式：==> ").append(request.method)
        sb.append("\nurl：").append(request.url)
        sb.append("\n请求头：").append(request.headers)
        sb.append("请求参数: ")
        if (requestBody != null) {
            try {
                // Writes the body into a separate Buffer. The text is read from a clone, so it can
                // feed both the log and the encryption.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val type = requestBody.contentType()
                //注意当一个charset是null的时候,使用默认UTF-8
                val charset = type?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                val body = buffer.clone().readString(charset)
                // When BodyCodec reports the body as not loggable, it is neither logged nor
                // encrypted.
                val isLoggableBody = BodyCodec.isLoggableBody(type, false)
                if (isLoggableBody) {
                    sb.append(BodyCodec.formatBody(body))
                    //post请求加密
                    if ("POST" == request.method && requestEncrypt) {
                        val postMediaType = "text/plain; charset=utf-8".toMediaType()
                        //用内置公钥对报文进行加密
                        val publicKey = RsaUtils.parsePublicKey("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA0HtMzMU3OXnLDH9Og7zh\nlUzhGjSt8SjhdY8KPa9XY8I2AJVBOojz+mmwa+7ITRowqeT1OLskN5zWxTuRebUm\nSUAKnWzMOfd1Vv/y6NzWCG1Q4etyWKWrD7+Up/SJf/WTu8YjHRsI+vcv3u0aHn3q\nw1Wocn6b3++rdsKI//oc84h4Ow5zTDh4MQlz1mYa6Kb200DT8P6PoDLgsTaKBXQ9\ngfVU1fkXGFJG/BRMtLRA+jVDdVSGPv/Y3YBygjhQgU5OLWtevH2avWnUBE885mri\nKAWQQ3psEhnRFELSgw5UgPPCrjoRoiLqg3mshvZcLVAOG/uERr/nGqPPTAYwfi3P\nnTb5XGdQV67MB16+yDOvxRJeWNN69fDrcIFLXh3qSlEahu3+za6doAMY+CcnNa8d\nTAWP+PqZ87wKLdtBk+ENypLq4hA6cqF9x425nd+2iJNEgimQRoj+Lg47p1BWWewl\nHnpAG6TsDrWy2xnXrKxGWcI/sfQNNoKaiXx7KW/ScpIeOBjgBQEXygzZg/9RPHMa\njLVa7trC7q2CY4e4MukYEMvRu9aCnABoImT0QGH2SypVq7NJ7yFhjQVKpmYm4fAh\nVDvdEpsXy9nBDakq0udvAo4IGSGz7wyBscr9PWs+Y5TN2+5F3p16eAfL6aFSDcnx\n4OC87cOvc5wnC5qyVzu3WL0CAwEAAQ==")
                        val encrypt = if (publicKey != null) RsaUtils.encryptWithPublicKey(body, publicKey) else null
                        // If key parsing or encryption returns null, no new body is set. The
                        // rebuilt request then matches the original, and "null" is logged as the
                        // ciphertext.
                        val newRequestBody = if (encrypt != null) encrypt.toRequestBody(postMediaType) else null
                        val newRequest = request.newBuilder()

                        if (newRequestBody != null) newRequest.post(newRequestBody)
                        request = newRequest.build()
                        sb.append("请求参数密文:\n").append(encrypt)
                    }

                } else {
                    sb.append("####是上传文件,取消请求体打印####")
                }
            } catch (e: IOException) {
                // An IOException while reading the body is only logged. The call goes on with
                // whatever request was current at that moment.
                LogUtils.logError("HttpLogInterceptor", e.message)
            }

        }

        val response = chain.proceed(request)
        val responseBody = response.body

        val rawResponseBody: String
        sb.append("\n收到响应: code ==> ").append(response.code)
        sb.append("\nResponse: \n")
        if (responseBody != null) {
            val source = responseBody.source()
            // Buffers the whole response body, so source.buffer holds all of it and can be read
            // through a clone without consuming it.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val contentType = responseBody.contentType()

            // The header defaults to "0", so decryption runs only when it is exactly "1".
            val isEncrypted = response.header("Encrypt-Response", "0")
            val isLoggableBody = BodyCodec.isLoggableBody(contentType, true)
            if (isLoggableBody) {
                //注意当一个charset是null的时候,使用默认UTF-8
                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                val buffer = source.buffer
                rawResponseBody = buffer.clone().readString(charset)
                //对返回的报文进行解密
                if ("1" == isEncrypted) {
                    val privateKey = RsaUtils.parsePrivateKey("YOUR_RSA_PRIVATE_KEY")
                    val decrypt = if (privateKey != null) RsaUtils.decryptWithPrivateKey(rawResponseBody, privateKey) else null
                    if (decrypt != null) {
                        // Replaces the buffered ciphertext with the decrypted UTF-8 text, so later
                        // reads of the response body get plaintext. If decryption returns null,
                        // the ciphertext is left in place.
                        buffer.clear()
                        buffer.writeUtf8(decrypt)
                        sb.append(BodyCodec.wrapPlainLog("收到响应明文：" + BodyCodec.formatBody(decrypt)) ?: BodyCodec.wrapPlainLog("收到响应明文：null"))
                    } else {
                        sb.append(BodyCodec.wrapPlainLog("收到响应明文：null"))
                    }
                } else {
                    //格式化响应体
                    val formattedBody = BodyCodec.formatBody(rawResponseBody)
                    sb.append(BodyCodec.wrapPlainLog(formattedBody))
                }
            } else {
                sb.append("####是下载文件,取消响应体打印####")
            }
            // The log entry is written only when the response has a body, so a call without one
            // logs nothing.
            LogUtils.logInfo("网络请求", sb.toString())
        }
        // Returns the original Response, whose body source may now hold the decrypted text.
        return response
    }
}
