package cim.comcast.com.xal.core.persistence

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.model.GsonObject
import cim.comcast.com.xal.core.network.common.TaggableController
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Collections
import java.util.Date
import org.json.JSONObject
import timber.log.Timber

class SharedPreferencesManager(context: Context) {

    /**
     * This is the app-wide default preferences file, so the keys below must not collide with keys
     * written by other code that uses it.
     */
    val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Removes a key/value entry
     *
     * @param {String} - Key used as filter on entries
     */
    private fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Removes a list of key/value entries
     *
     * @param {Array<String>} - keys Keys used as filter on entries
     */
    private fun remove(vararg keys: String) {
        val editor = preferences.edit()
        keys.forEach {
            editor.remove(it)
        }
        editor.apply()
    }

    /**
     * Persists value for provided key into the app
     *
     * @param {String} key used as filter on entries
     * @param {String} value to be added for provided key
     */
    private fun put(key: String, value: String?) {
        // On Android, putString with a null value removes the key. Saving null therefore makes the
        // matching getter return its default.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Persists value for provided key into the app
     *
     * @param key used as filter on entries
     * @param value to be added for provided key
     */
    private fun put(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Persists value for provided key into the app
     *
     * @param key used as filter on entries
     * @param value to be added for provided key
     */
    private fun put(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Persists value for provided key into the app
     *
     * @param key used as filter on entries
     * @param value to be added for provided key
     */
    private fun put(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * Stores a string key entry with a Map<String, String> {inputMap} into preferences.
     * e.g. key :"myMap" is stored with value: HashMap("01"="true")
     *
     * @param key Key filter to locate entry
     * @param value Map value to insert into shared preferences
     */
    private fun put(key: String, value: Map<String, String>) {
        putMap(preferences.edit(), key, value).apply()
    }

    /**
     * Persists values for provided key into the app
     *
     * @param key used as filter on entries
     * @param values to be added for provided key
     */
    private fun <T : GsonObject?> put(key: String, vararg values: T) {
        // The new JSON strings are added to the set already stored under the key, so earlier
        // entries are kept. Identical JSON strings collapse into one entry.
        val stringSet = preferences.getStringSet(key, HashSet(values.size))
        values.forEach {
            // A null element throws here, before anything is written to preferences.
            stringSet.add(it!!.toJsonString())
        }

        preferences.edit().putStringSet(key, stringSet).apply()
    }


    /**
     * Persists value for provided key into the app
     *
     * @param key used as filter on entries
     * @param value to be added for provided key
     */
    private fun <T : GsonObject?> put(key: String, value: T) {
        // A null value throws before any edit is made.
        preferences.edit().putString(key, value!!.toJsonString()).apply()
    }

    /**
     * Persists Map into SharedPreferences using the Key specified
     *
     * @param key filter to find Map in SharedPreferences
     * @param inputMap input Map to be inserted for the key
     */
    private fun putMap(editor: SharedPreferences.Editor, key: String, inputMap: Map<String, String>): SharedPreferences.Editor {
        // JSONObject writes the map as a JSON object string, for example {"01":"true"}, so getMap
        // can read it back with Gson.
        return editor.putString(key, JSONObject(inputMap).toString())
    }

    /**
     * Returns Map set or an empty set
     *
     * @param prefs Current Shared Preferences
     * @param key filter to find Map in SharedPreferences
     * @param defaultValue unused
     */
    private fun getMap(prefs: SharedPreferences, key: String, defaultValue: Map<String, String>): Map<String, String> {
        // HashMap().toString() gives "{}", which Gson parses as an empty object. A missing key
        // therefore yields an empty map rather than null or an exception.
        val emptyMapValue = HashMap<String, String>().toString()
        val mapValue = prefs.getString(key, emptyMapValue)
        var outputMap: Map<String, String>
        try {
            // Both branches produce a HashMap, which is what the casts in saveXpkiCertMapping and
            // removeCertMapping rely on. The stored text comes from putMap, for example
            // {"guid":"/path/cert"}.
            outputMap = Gson().fromJson(mapValue, HashMap::class.java) as MutableMap<String, String>
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged and reported, and an empty map is returned, so callers
            // never see JsonSyntaxException from a corrupt entry.
            Timber.e(e, "Attempting to retrieve a map from SPM")
            CloudWatchAnalyticsUtil.logExceptionRecoveringMapSPM(e, key, mapValue)
            outputMap = HashMap<String, String>()
        }
        return outputMap
    }

    /**
     * Returns value for provided Key or default value if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     * @param defaultValue default value to return in case key doesn't exist in SharedPreferences
     */
    private fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * Returns value for provided Key defaulting to empty String ""
     *
     * @param key filter to find value in SharedPreferences
     */
    private fun getString(key: String): String {
        // Returns "" when the key is absent, so getUserId does not signal absence with null.
        return preferences.getString(key, "")
    }

    /**
     * Returns boolean value for provided Key or default value if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     * @param defaultValue default value to return in case key doesn't exist in SharedPreferences
     */
    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Returns boolean value for provided Key or default value if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     */
    private fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Returns Int value for provided Key or default value if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     * @param defaultValue default value to return in case key doesn't exist in SharedPreferences
     */
    private fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * Returns Long value for provided Key or default value if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     * @param defaultValue default value to return in case key doesn't exist in SharedPreferences
     */
    private fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Returns array of values for provided Key or null if the key doesn't exist in shared preferences
     *
     * @param key filter to find values in SharedPreferences
     * @param type GsonObject subtype for data type of this list
     */
    private fun <T : GsonObject> getList(key: String, type: Class<T>): List<T?>? {
        // Returns null when the key is absent, so callers can tell "never stored" from an empty
        // set.
        val values = preferences.getStringSet(key, null)
        var list: MutableList<T?>? = null
        if (values != null) {
            list = ArrayList<T?>(values.size)
            values.forEach {
                // The list follows the string set's iteration order, which is not insertion order.
                list!!.add(GsonObject.fromJsonString(it, type))
            }
        }
        return list
    }

    /**
     * Returns object for provided Key or null if the key doesn't exist in shared preferences
     *
     * @param key filter to find value in SharedPreferences
     * @param type GsonObject subtype for data type of this object
     */
    private fun <T : GsonObject> getObject(key: String, type: Class<T>): T? {
        // Returns null when nothing has been stored under the key.
        val json = preferences.getString(key, null)
        var obj: T? = null
        if (json != null) {
            obj = GsonObject.fromJsonString(json, type)
        }
        return obj
    }

    /**
     * Returns map for provided Key or an empty map if the key doesn't exist in shared preferences
     *
     * @param key filter to find map in SharedPreferences
     * @param defaultValue unused
     */
    private fun getMap(key: String, defaultValue: Map<String, String>): Map<String, String> {
        return getMap(preferences, key, HashMap<String, String>())
    }

    /**
     * Clear all values in shared prefs
     */
    fun clearAll() {
        // This wipes every key in the default preferences file, including tokens, credentials and
        // keys written outside this class.
        preferences.edit().clear().apply()
    }

    /**
     * Set registration token
     *
     * @param registrationToken GCM registration token
     */
    fun setRegistrationToken(registrationToken: String) {
        put(KEY_GCM_REGISTRATION_TOKEN, registrationToken)
    }

    /**
     * Retrieve registration token
     *
     * @return GCM registration token
     */
    fun getRegistrationToken(): String? {
        return getString(KEY_GCM_REGISTRATION_TOKEN, null)
    }

    /**
     * Clear all enrollment data.
     */
    fun clearEnrollmentData() {
        // Only the user id and the two enrollment flags are removed. Credential, token and 2SV
        // entries stay.
        remove(*ENROLLMENT_KEYS_TO_BE_CLEARED)
    }

    /**
     * Clear enrollment data and the stored success flags of given controllers
     * @param controllers Taggable controller instances whose entries are removed by their tags
     */
    fun clearEnrollmentDataAndControllers(vararg controllers: TaggableController) {
        val keys = ArrayList<String>()
        Collections.addAll(keys, *ENROLLMENT_KEYS_TO_BE_CLEARED)
        for (controller in controllers) {
            keys.add(controller.getControllerTag())
        }
        // All keys are removed in a single editor, so they disappear together in one apply().
        remove(*keys.toTypedArray())
    }

    /**
     * Set enrollment AuthID status
     */
    fun setEnrolmentAuthIdStatus(authIdStatus: Boolean) {
        put(KEY_ENROLMENT_AUTHID_COMPLETED, authIdStatus)
    }

    /**
     * Get enrollment AuthID status
     */
    fun getEnrolmentAuthIdStatus() = getBoolean(KEY_ENROLMENT_AUTHID_COMPLETED)

    /**
     * Set enrollment Customer GUID info status
     */
    fun setEnrolmentCustGuidInfoStatus(custGuidInfoStatus: Boolean) {
        put(KEY_ENROLMENT_CUSTGUID_INFO_COMPLETED, custGuidInfoStatus)
    }

    /**
     * Get enrollment Customer GUID info status
     */
    fun getEnrolmentCustGuidInfoStatus() = getBoolean(KEY_ENROLMENT_CUSTGUID_INFO_COMPLETED)

    fun saveActivationCode(activationCode: String?) {
        put(KEY_ACTIVATION_CODE, activationCode)
    }

    fun getActivationCode(): String? {
        return getString(KEY_ACTIVATION_CODE, null)
    }

    fun saveSharedSecretRawResponse(rawResponse: String?) {
        put(KEY_SHARED_SECRET_RAW_RESPONSE, rawResponse)
    }

    fun getSharedSecretRawResponse(): String? {
        return getString(KEY_SHARED_SECRET_RAW_RESPONSE, null)
    }

    fun saveSharedSecretCMFAReqId(sharedSecretCMFAReqId: String?) {
        put(KEY_SHARED_SECRET_CMFA_REQ_ID, sharedSecretCMFAReqId)
    }

    fun getSharedSecretCMFAReqId(): String? {
        return getString(KEY_SHARED_SECRET_CMFA_REQ_ID, null)
    }

    fun saveCredentialId(credentialId: String?) {
        put(KEY_CREDENTIAL_ID, credentialId)
    }

    fun getCredentialId(): String? {
        return getString(KEY_CREDENTIAL_ID, null)
    }

    fun saveCredentialIV(iv: String?) {
        put(KEY_CREDENTIAL_IV, iv)
    }

    fun getCredentialIV(): String? {
        return getString(KEY_CREDENTIAL_IV, null)
    }

    fun savePbeSalt(pbeSalt: String?) {
        put(KEY_PBE_SALT, pbeSalt)
    }

    fun getPbeSalt(): String? {
        return getString(KEY_PBE_SALT, null)
    }

    fun savePbeIterations(pbeIterations: Int) {
        put(KEY_PBE_ITERATIONS, pbeIterations)
    }

    fun getPbeIterations(): Int {
        // Returns 0 when no iteration count has been saved.
        return getInt(KEY_PBE_ITERATIONS, 0)
    }

    fun saveCredentialCipher(credentialSecret: String?) {
        put(KEY_CREDENTIAL_CIPHER, credentialSecret)
    }

    fun getCredentialCipher(): String? {
        return getString(KEY_CREDENTIAL_CIPHER, null)
    }

    fun saveXpkiCertMapping(custGuid: String, certFilePath: String) {
        synchronized(KEY_SYNC_MAP_STORAGE) {
            // The first mapping starts a fresh single-entry map.
            if (xpkiCertMapping.isNullOrEmpty()) {
                val mapStore = HashMap<String, String>()
                mapStore[custGuid] = certFilePath
                put(KEY_CUST_XPKI_CERT_MAPPING, mapStore)
            } else {
                // This branch updates the stored map in place, so mappings for other customers are
                // preserved.
                val mapStore = xpkiCertMapping as HashMap<String, String>
                if (mapStore.containsKey(custGuid)) {
                    // Clear old mapping
                    mapStore.remove(custGuid)
                }
                // Add new mapping
                mapStore[custGuid] = certFilePath
                put(KEY_CUST_XPKI_CERT_MAPPING, mapStore)
            }
        }
    }

    val xpkiCertMapping: Map<String, String>?
        get() {
            // The lock is a compile-time String constant, and the JVM interns those, so every
            // SharedPreferencesManager instance locks the same object. This read and
            // removeCertMapping therefore never interleave with each other.
            synchronized(KEY_SYNC_MAP_STORAGE){
                return getMap(KEY_CUST_XPKI_CERT_MAPPING, HashMap<String, String>())
            }
        }

    fun removeCertMapping(custGuid: String) {
        synchronized(KEY_SYNC_MAP_STORAGE){
            // getMap always returns a HashMap, including the empty one for a missing key, so this
            // cast holds. The whole map is rewritten even when custGuid was not present.
            val mapStore = xpkiCertMapping as HashMap<String, String>
            if (mapStore.containsKey(custGuid)) {
                mapStore.remove(custGuid)
            }
            put(KEY_CUST_XPKI_CERT_MAPPING, mapStore)
        }
    }

    var userId: String
        get() = getString(KEY_USER_ID)
        set(userId) {
            put(KEY_USER_ID, userId)
        }

    fun getAccessToken(): LoginInfo? {
        val token = getString(KEY_ACCESS_TOKEN, null)
        val type = getString(KEY_ACCESS_TOKEN_TYPE, null)
        // Both parts must be present. If only one has been written, this returns null rather than
        // a half-built LoginInfo.
        return if (token != null && type != null) {
            LoginInfo(type, token)
        } else {
            null
        }
    }

    fun saveAccessToken(loginInfo: LoginInfo) {
        // The type and the token are saved by two separate apply() calls. getAccessToken returns a
        // value only once both are stored.
        put(KEY_ACCESS_TOKEN_TYPE, loginInfo.type)
        put(KEY_ACCESS_TOKEN, loginInfo.accessToken)
    }

    /**
     * Check if provided controller has been marked as succeeded in the past
     * @param controller The controller whose tag is used to look up its status
     * @return True if controller has been marked as succeeded
     */
    fun isControllerSucceed(controller: TaggableController): Boolean {
        // A tag that was never saved reads as false.
        return getBoolean(controller.getControllerTag(), false)
    }

    /**
     * Mark given controller as succeeded
     * @param controller The controller whose tag is used as identifier
     */
    fun saveControllerSucceed(controller: TaggableController) {
        put(controller.getControllerTag(), true)
    }

    /**
     * Reset succeeded status for given controller
     * @param controller TaggableController whose tag is used as identifier
     */
    fun resetControllerSucceed(controller: TaggableController) {
        // Writes false instead of removing the key. isControllerSucceed reads false either way.
        put(controller.getControllerTag(), false)
    }

    fun get2SVPhoneUnverified(): String? {
        return getString(KEY_2SV_PHONE_NUMBER_UNVERIFIED, null)
    }

    fun save2SVPhoneUnverified(phone: String?) {
        put(KEY_2SV_PHONE_NUMBER_UNVERIFIED, phone)
    }

    fun get2SVPhoneJWT(): String? {
        return getString(KEY_2SV_PHONE_JWT, null)
    }

    fun save2SVPhoneJWT(jwt: String?) {
        put(KEY_2SV_PHONE_JWT, jwt)
    }

    fun get2SVPhoneUnverifiedPostTime(): Long {
        return getLong(KEY_2SV_PHONE_POST_TIME, 0L)
    }

    fun save2SVPhoneUnverifiedPostTime() {
        // Stores the current time in epoch milliseconds.
        put(KEY_2SV_PHONE_POST_TIME, Date().time)
    }

    fun clear2SVPhoneUnverifiedPostTime() {
        // Zero equals the getter's default, so 0 means "no pending post time" whether the entry
        // was cleared or never set.
        put(KEY_2SV_PHONE_POST_TIME, 0L)
    }

    fun get2SVEmailUnverifiedPostTime(): Long {
        return getLong(KEY_2SV_EMAIL_POST_TIME, 0L)
    }

    fun save2SVEmailUnverifiedPostTime() {
        put(KEY_2SV_EMAIL_POST_TIME, Date().time)
    }

    fun clear2SVEmailUnverifiedPostTime() {
        put(KEY_2SV_EMAIL_POST_TIME, 0L)
    }

    fun increaseTotalPushReceived() : Int {
        // The read and the write are separate steps with no lock, so concurrent callers can read
        // the same old value. At Int.MAX_VALUE, adding one wraps to Int.MIN_VALUE. The other push
        // counters below follow the same pattern.
        val newCount = getInt(KEY_TOTAL_PUSH_RECEIVED, 0) + 1
        put(KEY_TOTAL_PUSH_RECEIVED, newCount)
        return newCount
    }

    fun increaseTotalPushOpened() : Int {
        val newCount = getInt(KEY_TOTAL_PUSH_OPENED, 0) + 1
        put(KEY_TOTAL_PUSH_OPENED, newCount)
        return newCount
    }

    fun increaseTotalPushActionButton() : Int {
        val newCount = getInt(KEY_TOTAL_PUSH_ACTION_BUTTON, 0) + 1
        put(KEY_TOTAL_PUSH_ACTION_BUTTON, newCount)
        return newCount
    }

    fun increaseTotalPushApproved() : Int {
        val newCount = getInt(KEY_TOTAL_PUSH_APPROVED, 0) + 1
        put(KEY_TOTAL_PUSH_APPROVED, newCount)
        return newCount
    }

    fun increaseTotalPushDenied() : Int {
        val newCount = getInt(KEY_TOTAL_PUSH_DENIED, 0) + 1
        put(KEY_TOTAL_PUSH_DENIED, newCount)
        return newCount
    }

    fun increaseTotalPushDismissed() : Int {
        val newCount = getInt(KEY_TOTAL_PUSH_DISMISSED, 0) + 1
        put(KEY_TOTAL_PUSH_DISMISSED, newCount)
        return newCount
    }

    /**
     * Increments the bad cipher count for the given credential and tells whether the maximum has been reached
     */
    fun maxSymantecCryptBadCipherReached(credentialId : String?) : Boolean {
        // Each credential has its own counter, keyed by the prefix plus the id. A null id becomes
        // the literal suffix "null". With a maximum of 3, calls return false, false, true, and
        // then true on every later call as the count keeps rising.
        val newCount = getInt(KEY_TOTAL_SYMANTEC_CRYPT_BAD_CIPHER + credentialId, 0) + 1
        put(KEY_TOTAL_SYMANTEC_CRYPT_BAD_CIPHER + credentialId, newCount)

        return newCount >= MAX_TOTAL_SYMANTEC_CRYPT_BAD_CIPHER
    }

    fun saveLastProcessedPushEventId(eventId: String) {
        put(KEY_LAST_PROCESSED_PUSH_EVENT_ID, eventId)
    }

    fun getLastProcessedPushEventId(): String? {
        return getString(KEY_LAST_PROCESSED_PUSH_EVENT_ID, null)
    }

    fun saveLastReceivedPushRequest(notification: SignInRequestNotification) {
        // The key is the prefix plus the authenticator id, for example
        // keyLastReceivedPushRequestabc for "abc". A newer request for the same authenticator
        // overwrites the previous one.
        put(buildAuthIdPushKey(notification.authenticatorId), notification)
    }

    fun getLastReceivedPushRequest(authenticatorId: String): SignInRequestNotification? {
        return getObject(buildAuthIdPushKey(authenticatorId), SignInRequestNotification::class.java)
    }

    private fun buildAuthIdPushKey(authenticatorId: String) : String {
        return KEY_LAST_RECEIVED_PUSH_REQUEST + authenticatorId
    }

    companion object {
        private val TAG = SharedPreferencesManager::class.java.canonicalName

        /* Keys used in SharedPreference storage */
        private const val KEY_USER_ID = "keyUserId"
        private const val KEY_GCM_REGISTRATION_TOKEN = "xal_keyGcmRegistrationToken"
        private const val KEY_ENROLMENT_AUTHID_COMPLETED = "keyEnrolmentAuthid"
        private const val KEY_ENROLMENT_CUSTGUID_INFO_COMPLETED = "keyEnrolmentCustguidInfoStatus"
        private const val KEY_ACTIVATION_CODE = "keyActivationCode"
        private const val KEY_SHARED_SECRET_RAW_RESPONSE = "keySharedSecretRawResponse"
        private const val KEY_SHARED_SECRET_CMFA_REQ_ID = "keySharedSecretCmfaReqId"
        private const val KEY_CREDENTIAL_ID = "keyCredentialId"
        private const val KEY_CREDENTIAL_IV = "keyCredentialIv"
        private const val KEY_PBE_SALT = "keyPbeSalt"
        private const val KEY_PBE_ITERATIONS = "keyPbeIterations"
        private const val KEY_CREDENTIAL_CIPHER = "keyCredentialCipher"

        /**
         * Shared preference key values for storing Map<String,String>, where the first value in String key is the
         * Customer Guid string and the second String value is the certificate file path
         */
        private const val KEY_CUST_XPKI_CERT_MAPPING = "keyCustXpkiCertMapping"
        private const val KEY_SYNC_MAP_STORAGE = "keySyncMapStorage"
        private const val KEY_ACCESS_TOKEN_TYPE = "keyAccessTokenType"
        private const val KEY_ACCESS_TOKEN = "keyAccessToken"

        private const val KEY_2SV_PHONE_NUMBER_UNVERIFIED = "key2SvPhoneNumberUnverified"
        private const val KEY_2SV_PHONE_JWT = "key2SvPhoneJwt"
        private const val KEY_2SV_PHONE_POST_TIME = "key2SvPhonePostTime"
        private const val KEY_2SV_EMAIL_POST_TIME = "key2SvEmailPostTime"
        private const val KEY_TOTAL_PUSH_RECEIVED = "keyTotalPushReceived"
        private const val KEY_TOTAL_PUSH_OPENED = "keyTotalPushOpened"
        private const val KEY_TOTAL_PUSH_ACTION_BUTTON = "keyTotalPushActionButton"
        private const val KEY_TOTAL_PUSH_APPROVED = "keyTotalPushApproved"
        private const val KEY_TOTAL_PUSH_DENIED = "keyTotalPushDenied"
        private const val KEY_TOTAL_PUSH_DISMISSED = "keyTotalPushDismissed"
        private const val KEY_TOTAL_SYMANTEC_CRYPT_BAD_CIPHER = "keyTotalSymantecCryptBadCipher"
        private const val MAX_TOTAL_SYMANTEC_CRYPT_BAD_CIPHER = 3
        private const val KEY_LAST_PROCESSED_PUSH_EVENT_ID = "keyLastProcessedPushEventId"
        private const val KEY_LAST_RECEIVED_PUSH_REQUEST = "keyLastReceivedPushRequest"
        private const val KEY_LIST_OF_PENDING_REQUESTS = "keyListOfPendingRequests"


        private val ENROLLMENT_KEYS_TO_BE_CLEARED = arrayOf(KEY_USER_ID,
                KEY_ENROLMENT_AUTHID_COMPLETED,
                KEY_ENROLMENT_CUSTGUID_INFO_COMPLETED)
    }


}
