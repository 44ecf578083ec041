/*
 * A stand-in for the servers the library calls, which can't be had here: the CMFA v3 server, the
 * CSP server, the CSP Wrapper server, the xPKI environment and the CIMA sign-in service. One JDK
 * HTTP server on 127.0.0.1 answers all of them under a path of their own (cmfa/v3/, csp/selfhelp/,
 * cspwrapper/v1/, xpki/, cima/), keeping its state in memory while it runs: users, custGuids and
 * their authenticators, secrets, device tokens, sign-in push events, phones, emails and
 * certificates. It checks the tokens and headers the library sends and answers the errors the
 * library handles from that state.
 *
 * On its own: java -cp <test class path> stubs.server.StandInServersKt [port]
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class StandInServers(port: Int = 0) : AutoCloseable {

    class User(
        val custGuid: String,
        val uid: String,
        val firstName: String,
        val lastName: String,
        val accountNumber: String,
        var email: String? = null,
        var emailVerified: Boolean = false,
        var phone: String? = null,
        var twoFactorEnabled: Boolean = false,
        var mfaStatus: String? = null
    )

    class Authenticator(
        val authenticatorId: String,
        val custGuid: String,
        val secret: ByteArray,
        val deviceId: String?,
        val deviceName: String?,
        val appId: String?,
        val appName: String?,
        val language: String?,
        var certificateId: String?,
        val creationTime: Long = System.currentTimeMillis(),
        var status: String = "Active",
        var deviceToken: String? = null
    )

    class PushEvent(val eventId: Long, val authenticatorId: String, val title: String, val body: String, var status: String = "pending")

    private class PhoneChange(val number: String, val pin: String, val jwt: String, val expiresAt: Long)

    private class Certificate(val custGuid: String, val publicKey: PublicKey, val expiresAt: Long)

    private val gson = Gson()
    private val random = SecureRandom()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val users = mutableMapOf<String, User>()
    /** CMFA's own record of a custGuid: its MFA status. */
    val custGuids = mutableMapOf<String, String>()
    val authenticators = mutableMapOf<String, Authenticator>()
    val pushEvents = mutableListOf<PushEvent>()
    val eventLogs = mutableListOf<String>()
    private val accessTokens = mutableMapOf<String, String>()
    private val phoneChanges = mutableMapOf<String, PhoneChange>()
    private val certificates = mutableMapOf<String, Certificate>()
    private var nextEventId = 1000L

    /** How long a phone pin holds. */
    var pinLifetimeMillis = TimeUnit.MINUTES.toMillis(10)

    /** The user ids of the tokens issued by the CIMA stand-in are custGuids. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, mapOf("message" to e.toString()))
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    // region Run set-up

    @Synchronized
    fun addUser(user: User): User = user.also { users[it.custGuid] = it }

    /** CIMA: the tokens the sign-in redirect carries, as (id token, access token). */
    @Synchronized
    fun signIn(custGuid: String): Pair<String, String> {
        require(custGuid in users) { "no such user" }
        val accessToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = custGuid
        return idToken(custGuid) to accessToken
    }

    /** The sign-in redirect for [custGuid], as the CIMA stand-in sends it to [callback]. */
    fun signInRedirect(custGuid: String, callback: String): String =
        signIn(custGuid).let { (id, access) -> "$callback?id_token=$id&access_token=$access" }

    /** A pending sign-in request for [authenticatorId]; its event id. */
    @Synchronized
    fun addPushRequest(authenticatorId: String, title: String, body: String): Long =
        (nextEventId++).also { pushEvents += PushEvent(it, authenticatorId, title, body) }

    /** The one-time code of [authenticatorId]'s secret at [timeMillis] (6 digits, 30 s, HmacSHA1). */
    fun otp(authenticatorId: String, timeMillis: Long = System.currentTimeMillis()): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(authenticators.getValue(authenticatorId).secret, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 1000 / 30).array())
        val offset = hash.last().toInt() and 0xf
        val value = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return String.format(Locale.ROOT, "%06d", value % 1_000_000)
    }

    private fun idToken(custGuid: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val now = System.currentTimeMillis() / 1000
        val claims = gson.toJson(mapOf("sub" to custGuid, "cust_guid" to custGuid, "iat" to now, "exp" to now + 3600))
        val payload = "$header.${encoder.encodeToString(claims.toByteArray())}"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return "$payload.${encoder.encodeToString(mac.doFinal(payload.toByteArray()))}"
    }

    private val signingKey = ByteArray(32).also { random.nextBytes(it) }

    // endregion

    private class Request(val exchange: HttpExchange, val method: String, val path: String, val query: Map<String, String>, val body: JsonObject?) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun string(name: String): String? = body?.get(name)?.takeIf { !it.isJsonNull }?.asString
    }

    private class Answer(val code: Int, val body: Any?)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery?.split("&")?.filter { it.contains("=") }?.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        } ?: emptyMap()
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = text.takeIf { it.isNotBlank() }?.let { gson.fromJson(it, JsonObject::class.java) }
        val request = Request(exchange, exchange.requestMethod, uri.path, query, body)
        val answer = when {
            request.path.startsWith("/cmfa/v3/") -> cmfa(request, request.path.removePrefix("/cmfa/v3/"))
            request.path.startsWith("/csp/selfhelp/") -> csp(request, request.path.removePrefix("/csp/selfhelp/"))
            request.path.startsWith("/cspwrapper/v1/") -> cspWrapper(request, request.path.removePrefix("/cspwrapper/v1/"))
            request.path == "/xpki/certificate" && request.method == "POST" -> issueCertificate(request)
            else -> Answer(404, mapOf("message" to "no such endpoint"))
        }
        respond(exchange, answer.code, answer.body)
    }

    private fun respond(exchange: HttpExchange, code: Int, body: Any?) {
        val bytes = body?.let { (if (it is String) it else gson.toJson(it)).toByteArray() } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    // region Authorisation

    /** The custGuid a request is authorised for: its Bearer access token, or its X.509 token. */
    private fun caller(request: Request): String? {
        val authorization = request.header("Authorization") ?: return null
        return when {
            request.header("tokenType") == "XPKI" && authorization.startsWith("X509 ") -> checkX509(authorization.removePrefix("X509 "))
            authorization.startsWith("Bearer ") -> {
                val token = authorization.removePrefix("Bearer ")
                accessTokens[token] ?: runCatching {
                    // The CSP Wrapper route sends Base64 of "access&id".
                    accessTokens[String(Base64.getDecoder().decode(token)).substringBefore("&")]
                }.getOrNull()
            }
            else -> null
        }
    }

    /** "certificateId.timestamp.signature", signed with the certified key within five minutes. */
    private fun checkX509(token: String): String? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val certificate = certificates[parts[0]]?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: return null
        val age = System.currentTimeMillis() - (parts[1].toLongOrNull() ?: return null)
        if (age !in -60_000..300_000) return null
        val verified = runCatching {
            Signature.getInstance("SHA256withRSA").run {
                initVerify(certificate.publicKey)
                update("${parts[0]}.${parts[1]}".toByteArray())
                verify(Base64.getUrlDecoder().decode(parts[2]))
            }
        }.getOrDefault(false)
        return if (verified) certificate.custGuid else null
    }

    private fun issueCertificate(request: Request): Answer {
        val custGuid = caller(request) ?: return Answer(401, mapOf("message" to "Unauthorized"))
        if (request.string("custGuid") != custGuid) return Answer(403, mapOf("message" to "not this user's certificate"))
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(request.string("publicKey"))))
        val certificateId = UUID.randomUUID().toString()
        val expiresAt = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
        certificates[certificateId] = Certificate(custGuid, publicKey, expiresAt)
        return Answer(200, mapOf("certificateId" to certificateId, "expiresAt" to expiresAt))
    }

    // endregion

    // region CMFA v3

    private fun cmfaOk(responseObj: Any? = null) = Answer(200, mapOf("statusCode" to "200", "responseObj" to responseObj))

    private fun cmfaError(code: Int, message: String) = Answer(code, mapOf("statusCode" to code.toString(), "message" to message))

    private fun cmfa(request: Request, path: String): Answer {
        if (path == "authenticatorid/status" && request.method == "GET") {
            val authenticator = authenticators[request.query["authenticatorId"]] ?: return cmfaError(404, "Unknown authenticator")
            return Answer(200, mapOf("authenticatorId" to authenticator.authenticatorId, "authenticatorIdStatus" to authenticator.status))
        }
        if (path == "device/time" && request.method == "GET") {
            return Answer(200, mapOf("statusCode" to "200", "responseObj" to System.currentTimeMillis()))
        }
        val custGuid = caller(request) ?: return cmfaError(401, "Unauthorized")
        fun owns(id: String?) = authenticators[id]?.takeIf { it.custGuid == custGuid }
        return when ("${request.method} $path") {
            "GET custguid" -> {
                val asked = request.query["custGuid"]
                val status = custGuids[asked]
                if (asked != custGuid || status == null) cmfaError(404, "Unknown custGuid")
                else cmfaOk(custGuidStatus(asked, status))
            }
            "POST custguid" -> {
                if (request.string("custGuid") != custGuid) cmfaError(403, "Forbidden")
                else if (custGuid in custGuids) cmfaError(409, "custGuid exists")
                else { custGuids[custGuid] = "PENDING"; cmfaOk() }
            }
            "PATCH custguid" -> {
                if (request.string("custGuid") != custGuid || custGuid !in custGuids) cmfaError(404, "Unknown custGuid")
                else { request.string("mfaStatus")?.let { custGuids[custGuid] = it }; cmfaOk() }
            }
            "GET custguid/neues" -> {
                val user = users[custGuid]
                if (request.query["custGuid"] != custGuid || user == null) cmfaError(404, "Unknown custGuid")
                else cmfaOk(mapOf("uid" to user.uid, "firstName" to user.firstName, "lastName" to user.lastName,
                    "billingAccountNumber" to user.accountNumber))
            }
            "POST custguid/event" -> { eventLogs += "${request.string("authenticatorId")}: ${request.string("eventLog")}"; cmfaOk() }
            "POST authenticatorid" -> createAuthenticator(request, custGuid)
            "GET authenticatorid" -> owns(request.query["authenticatorId"])?.let { cmfaOk(authenticatorStatus(it)) }
                ?: cmfaError(404, "Unknown authenticator")
            "DELETE authenticatorid" -> owns(request.query["authenticatorId"])?.let {
                authenticators.remove(it.authenticatorId)
                cmfaOk(mapOf("authenticatorId" to it.authenticatorId))
            } ?: cmfaError(404, "Unknown authenticator")
            "PATCH authenticatorid" -> owns(request.string("authenticatorId"))?.let {
                it.certificateId = request.string("certificateId"); cmfaOk()
            } ?: cmfaError(404, "Unknown authenticator")
            "POST device" -> owns(request.string("authenticatorId"))?.let {
                it.deviceToken = request.string("registrationToken"); cmfaOk()
            } ?: cmfaError(404, "Unknown authenticator")
            "GET authentication/push/event" -> owns(request.query["authenticatorId"])?.let { authenticator ->
                val user = users[custGuid]
                cmfaOk(mapOf("androidPayload" to pushEvents.filter { it.authenticatorId == authenticator.authenticatorId && it.status == "pending" }
                    .map { pushPayload(it, user) }))
            } ?: cmfaError(404, "Unknown authenticator")
            "PATCH authentication/push/event" -> {
                val event = pushEvents.firstOrNull { it.eventId.toString() == request.string("eventId") && owns(it.authenticatorId) != null }
                val status = request.string("eventStatus")
                when {
                    event == null -> cmfaError(404, "Unknown event")
                    status !in setOf("approved", "denied") -> cmfaError(400, "Bad event status")
                    else -> { event.status = status!!; cmfaOk() }
                }
            }
            else -> cmfaError(404, "No such endpoint")
        }
    }

    private fun custGuidStatus(custGuid: String, mfaStatus: String): Map<String, Any?> {
        val bound = authenticators.values.filter { it.custGuid == custGuid }
        return mapOf("custGuid" to custGuid, "custGuidCreationTime" to "", "mfaStatus" to mfaStatus, "authorizerStatus" to "",
            "numOfAuthenticators" to bound.size.toString(),
            "authenticatorBindInfo" to bound.map {
                mapOf("authenticatorId" to it.authenticatorId, "bindTime" to (it.creationTime / 1000).toInt(), "deviceId" to it.deviceId,
                    "deviceName" to it.deviceName, "appId" to it.appId, "appName" to it.appName, "language" to it.language,
                    "pushSnsStatus" to if (it.deviceToken != null) "Active" else "Inactive")
            })
    }

    private fun authenticatorStatus(it: Authenticator) = mapOf("authenticatorId" to it.authenticatorId, "authenticatorIdStatus" to it.status,
        "creationTime" to it.creationTime.toString(), "deviceId" to it.deviceId, "deviceName" to it.deviceName, "appId" to it.appId,
        "appName" to it.appName, "language" to it.language, "pushSnsStatus" to if (it.deviceToken != null) "Active" else "Inactive")

    private fun pushPayload(event: PushEvent, user: User?) = mapOf("eventId" to event.eventId, "push_send_time" to System.currentTimeMillis(),
        "time_to_live" to "300", "title" to event.title, "body" to event.body, "appName" to authenticators[event.authenticatorId]?.appName,
        "userName" to user?.uid, "authenticatorId" to event.authenticatorId, "primary" to true, "language" to "en",
        "eventType" to "SIGN_IN", "deviceId" to authenticators[event.authenticatorId]?.deviceId)

    /**
     * A new authenticator with a new secret, sent encrypted as the library decrypts it: AES/CBC
     * with a PBKDF2WithHmacSHA256 key from the hex SHA-512 of "custguid+registrationCode".
     */
    private fun createAuthenticator(request: Request, custGuid: String): Answer {
        if (request.string("custGuid") != custGuid || custGuid !in custGuids) return cmfaError(404, "Unknown custGuid")
        val registrationCode = request.string("registrationCode") ?: return cmfaError(400, "No registration code")
        val secret = ByteArray(20).also { random.nextBytes(it) }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val iterations = 1000
        // The hex digest in full: 128 digits, leading zeros kept.
        val password = BigInteger(1, MessageDigest.getInstance("SHA-512")
            .digest("${custGuid.lowercase(Locale.ROOT)}+$registrationCode".toByteArray())).toString(16).padStart(128, '0')
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256)).encoded
        val encrypted = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            doFinal(secret)
        }
        val prefix = request.string("authenticatorIdPrefix") ?: ""
        // The library takes a notification id from the last nine digits of an authenticator id.
        val number = (1..15).joinToString("") { random.nextInt(10).toString() }
        val authenticator = Authenticator(prefix + number, custGuid, secret, request.string("deviceId"),
            request.string("deviceName"), request.string("appId"), request.string("appName"), request.string("language"),
            request.string("certificateId"))
        authenticators[authenticator.authenticatorId] = authenticator
        val encoder = Base64.getEncoder()
        return cmfaOk(mapOf("custGuid" to custGuid, "authenticatorId" to authenticator.authenticatorId,
            "encryptedSecret" to encoder.encodeToString(encrypted), "encryptedauthenticator" to "",
            "encryptionAlgorithm" to "AES/CBC/PKCS5Padding", "pbeSalt" to encoder.encodeToString(salt),
            "iv" to encoder.encodeToString(iv), "pbeIterationCount" to iterations,
            "secretFactoryInstance" to "PBKDF2WithHmacSHA256", "certificateId" to authenticator.certificateId))
    }

    // endregion

    // region CSP and CSP Wrapper

    private fun cspError(code: Int, cspCode: String, message: String) =
        Answer(code, mapOf("code" to cspCode, "message" to message, "requestId" to UUID.randomUUID().toString()))

    private fun csp(request: Request, path: String): Answer {
        val custGuid = caller(request) ?: return cspError(401, "SH401", "Unauthorized")
        val user = users.getValue(custGuid)
        if (path == "user/me/") {
            return Answer(200, mapOf("uid" to user.uid, "guid" to user.custGuid, "mainAccountNumber" to user.accountNumber,
                "mainAccountRoles" to listOf("PRIMARY"), "accounts" to listOf(mapOf("accountNumber" to user.accountNumber,
                    "guid" to user.custGuid, "firstName" to user.firstName, "lastName" to user.lastName))))
        }
        val match = Regex("account/me/user/([^/]+)(/.*)?").matchEntire(path) ?: return cspError(404, "SH404", "No such endpoint")
        if (match.groupValues[1] != custGuid) return cspError(400, "SH400.21", "Logged in user or user to be modified is invalid")
        val version = request.header("Accept")?.substringAfter("v=", "")
        val wanted = if (match.groupValues[2] == "/mobilePhone") "3" else "2"
        if (version != wanted) return cspError(406, "SH406", "Version $wanted expected")
        return when ("${request.method} ${match.groupValues[2]}") {
            "GET " -> Answer(200, mapOf("firstName" to user.firstName, "lastName" to user.lastName, "uid" to user.uid, "guid" to user.custGuid,
                "email" to user.email, "alternateEmail" to user.email))
            "GET /alternateEmail" -> user.email?.let { Answer(200, email(user)) } ?: cspError(404, "SH404.20", "No alternate email")
            "POST /alternateEmail" -> postEmail(user, request.string("emailId"))?.let { cspError(400, it.first, it.second) }
                ?: Answer(200, email(user))
            "GET /mobilePhone" -> user.phone?.let { Answer(200, phone(user)) } ?: cspError(404, "SH404.29", "No mobile phone")
            "POST /mobilePhone" -> postPhone(user, request.string("number"))?.let { cspError(400, it.first, it.second) }
                ?: Answer(202, phoneChange(user))
            "PUT /mobilePhone" -> {
                val mobilePhone = request.body?.getAsJsonObject("mobilePhone")
                putPhone(user, mobilePhone?.get("number")?.asString, request.string("jwt"), request.string("pin"))
                    ?.let { cspError(400, it.first, it.second) } ?: Answer(201, phone(user))
            }
            "GET /twoFactorAuth" -> Answer(200, mapOf("enabled" to user.twoFactorEnabled))
            "POST /twoFactorAuth" -> if (user.phone == null && user.email == null) cspError(400, NO_RECOVERY, NO_RECOVERY_MESSAGE)
                else { user.twoFactorEnabled = true; Answer(201, mapOf("enabled" to true)) }
            "GET /multiFactorAuth" -> Answer(200, mfa(user))
            "POST /multiFactorAuth" -> { user.mfaStatus = "ACTIVE"; Answer(204, null) }
            else -> cspError(404, "SH404", "No such endpoint")
        }
    }

    private fun cspWrapper(request: Request, path: String): Answer {
        fun wrapped(code: Int, responseObj: Any?) = Answer(code, mapOf("requestId" to UUID.randomUUID().toString(),
            "status" to if (code < 300) "SUCCESS" else "FAILURE", "statusMessage" to "", "responseObj" to responseObj))
        fun error(code: Int, cspCode: String, message: String) = wrapped(code, mapOf("code" to cspCode, "message" to message))
        val custGuid = caller(request) ?: return error(401, "SH401", "Unauthorized")
        val user = users.getValue(custGuid)
        if (request.string("guid") != custGuid) return error(400, "SH400.21", "Logged in user or user to be modified is invalid")
        if (request.string("accountNumber") != null && request.string("accountNumber") != user.accountNumber) {
            return error(400, "SH400.20", "Invalid account number")
        }
        val wanted = if (path.startsWith("selfhelp/user/mobilephone")) "3" else "2"
        if (request.header("version") != wanted) return error(406, "SH406", "Version $wanted expected")
        return when ("${request.method} $path") {
            "POST selfhelp/user/alternateemail/get" -> wrapped(200, email(user))
            "POST selfhelp/user/alternateemail" -> postEmail(user, request.string("emailId"))?.let { error(400, it.first, it.second) }
                ?: wrapped(200, email(user))
            "POST selfhelp/user/mobilephone/get" -> user.phone?.let { wrapped(200, phone(user)) } ?: error(404, "SH404.29", "No mobile phone")
            "POST selfhelp/user/mobilephone" -> postPhone(user, request.string("number"))?.let { error(400, it.first, it.second) }
                ?: wrapped(200, phoneChange(user))
            "PUT selfhelp/user/mobilephone" -> {
                val mobilePhone = request.body?.getAsJsonObject("mobilePhone")
                putPhone(user, mobilePhone?.get("number")?.asString, request.string("jwt"), request.string("pin"))
                    ?.let { error(400, it.first, it.second) } ?: wrapped(200, mapOf("message" to "Verified"))
            }
            "POST selfhelp/user/twofactorauth/get" -> wrapped(200, mapOf("enabled" to user.twoFactorEnabled))
            "POST selfhelp/user/twofactorauth" -> if (user.phone == null && user.email == null) error(400, NO_RECOVERY, NO_RECOVERY_MESSAGE)
                else { user.twoFactorEnabled = true; wrapped(200, mapOf("enabled" to true)) }
            "POST selfhelp/user/multifactorauth/get" -> wrapped(200, mfa(user))
            "POST selfhelp/user/multifactorauth" -> { user.mfaStatus = "ACTIVE"; wrapped(200, mfa(user)) }
            else -> error(404, "SH404", "No such endpoint")
        }
    }

    private companion object {
        /** Two-step verification needs a phone or an email to recover with. */
        const val NO_RECOVERY = "SH400.122"
        const val NO_RECOVERY_MESSAGE = "A mobile phone or an email is needed first"
    }

    private fun email(user: User) = mapOf("emailId" to user.email, "status" to if (user.emailVerified) "VERIFIED" else "UNVERIFIED")

    private fun phone(user: User) = mapOf("countryDialCode" to "+1", "number" to user.phone, "status" to "VERIFIED")

    private fun mfa(user: User) = mapOf("creationTime" to "", "status" to (user.mfaStatus ?: "INACTIVE"), "trustedDevices" to emptyList<Any>(),
        "isRegistered" to (user.mfaStatus == "ACTIVE"))

    /** Null when the email is taken, or the error (code, message). */
    private fun postEmail(user: User, email: String?): Pair<String, String>? = when {
        email.isNullOrBlank() || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> "SH400.10.2" to "Invalid email"
        users.values.any { it !== user && it.email.equals(email, ignoreCase = true) } -> "SH400.115.3" to "Email already used"
        else -> { user.email = email; user.emailVerified = false; null }
    }

    private fun postPhone(user: User, number: String?): Pair<String, String>? = when {
        number.isNullOrBlank() -> "SH400.70.1" to "Mobile Phone Number should not be empty"
        !number.matches(Regex("\\d{10}")) -> "SH400.28" to "Invalid phone number"
        number == user.phone -> "SH400.70.3" to "This Mobile Phone Number already exists in User Profile"
        else -> {
            val pin = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
            phoneChanges[user.custGuid] = PhoneChange(number, pin, UUID.randomUUID().toString(), System.currentTimeMillis() + pinLifetimeMillis)
            null
        }
    }

    /** The pending change as POST answers it: the pin goes out with it, as if by text message. */
    private fun phoneChange(user: User): Map<String, Any?> {
        val change = phoneChanges.getValue(user.custGuid)
        return mapOf("mobilePhone" to mapOf("countryDialCode" to "+1", "number" to change.number, "status" to "UNVERIFIED"),
            "expirationDateTime" to change.expiresAt.toString(), "jwt" to change.jwt, "pin" to change.pin)
    }

    /** The pin sent to the phone; the last one sent, for a run to enter. */
    fun pendingPin(custGuid: String): String? = phoneChanges[custGuid]?.pin

    private fun putPhone(user: User, number: String?, jwt: String?, pin: String?): Pair<String, String>? {
        val change = phoneChanges[user.custGuid]
        return when {
            change == null || change.jwt != jwt || change.number != number -> "SH400.28" to "Invalid phone number"
            change.expiresAt < System.currentTimeMillis() -> "SH400.70.5" to "The code has expired"
            change.pin != pin -> "SH400.70.6" to "Otp verification pin mismatch"
            else -> { user.phone = number; phoneChanges.remove(user.custGuid); null }
        }
    }

    // endregion
}

fun main(args: Array<String>) {
    val servers = StandInServers(args.firstOrNull()?.toInt() ?: 8480)
    println("Stand-in servers at ${servers.url} (cmfa/v3/, csp/selfhelp/, cspwrapper/v1/, xpki/)")
}
