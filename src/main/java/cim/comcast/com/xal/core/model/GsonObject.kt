package cim.comcast.com.xal.core.model

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.logging.Logger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import timber.log.Timber

/**
 * Object representation of a JSON object which can be converted back into a String representation
 * as needed.
 */
abstract class GsonObject {
    /**
     * Get the JSON representation (using GSON) of this object instance.
     */
    fun toJsonString(): String? {
        // This stays null when serialization throws, so callers get null instead of an exception.
        var json: String? = null
        try {
            // A fresh default Gson with no custom adapters serializes the runtime subclass's
            // non-transient fields by reflection.
            val gson = Gson()
            json = gson.toJson(this)
        } catch (e: Exception) {
            Timber.tag(TAG).d("toJsonString: Unexpected exception when serializing obj to JSON of type " + this.javaClass)
            CloudWatchAnalyticsUtil.logNonFatalError(
                "toJsonString: Unexpected exception when serializing obj to JSON of type " + javaClass, e)
        }
        return json
    }

    override fun toString(): String {
        // This throws NullPointerException whenever toJsonString returned null.
        return toJsonString()!!
    }

    companion object {
        private val TAG = GsonObject::class.java.canonicalName

        /**
         * De-serialize a JSON string to an instance of the given class type.
         *
         * @param json      The JSON String to de-serialize.
         * @param classOf   The non-null class type to which the JSON should represent an instance of.
         * @param <T>       The type to de-serialize into.
         * @return          The JSON String parsed into an instance of type classOf, or null on failure.
         */
        fun <T : GsonObject?> fromJsonString(json: String, classOf: Class<T>): T? {
            var obj: T? = null
            try {
                // Gson returns null for empty input without throwing, so a null result does not
                // always mean an error was reported.
                obj = Gson().fromJson(json, classOf)
            } catch (e: Exception) {
                // The error report includes the full raw JSON text.
                val fatalError = "fromJsonString: Unexpected exception when de-serializing JSON of type $classOf:\n$json"
                CloudWatchAnalyticsUtil.logNonFatalError(fatalError, e)
            }
            return obj
        }

        /**
         * De-serialize a JSON string to an instance of the given class type using any custom type
         * adapter(s) used for custom de-serializing.
         *
         * @param json          The JSON String to de-serialize.
         * @param classOf       The non-null class type to which the JSON should represent an instance of.
         * @param deserializer  An instance of JsonDeserializer if needed.
         * @param <T>           See Above.
         * @return              See Above.
         */
        fun <T : GsonObject?> fromJsonString(
            json: String,
            classOf: Class<T>,
            deserializer: JsonDeserializer<*>?
        ): T? {
            var obj: T? = null
            try {
                // The adapter applies to classOf only. A null deserializer means a default Gson
                // is used with no custom adapter.
                val gson = if (deserializer != null) GsonBuilder().registerTypeAdapter(classOf, deserializer).create() else Gson()
                obj = gson.fromJson(json, classOf)
            } catch (e: Exception) {
                // This failure is logged locally and also reported remotely.
                Logger.d(TAG, "fromJsonString: Unexpected exception when deserializing JSON of type $classOf: $json", e)
                val fatalError = "fromJsonString: Unexpected exception when de-serializing JSON (with custom de-serializer) of type $classOf:\n$json"
                CloudWatchAnalyticsUtil.logNonFatalError(fatalError, e)
            }
            return obj
        }
    }
}
