/*
 * Gson deserializer that reads an OTP JSON object's numeric source field and hands the whole
 * element back to the context as the matching concrete OTPEntity subclass.
 */
package cim.comcast.com.xal.core.model.otp.serialization

import cim.comcast.com.xal.core.model.otp.OTPEntity
import cim.comcast.com.xal.core.model.otp.ThirdPartyOTPEntity
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class OTPEntityMarshal<T : OTPEntity>:
    JsonDeserializer<T> {

    // Picks the concrete entity type from the "source" field: 1 = Dalnenex, 2 = third party
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        // A non-object element makes asJsonObject throw IllegalStateException, and a missing
        // source field leaves get returning null, so asInt fails instead of reaching the else
        // branch.
        val jsonObject = json.asJsonObject
        // Any source value other than 1 or 2 returns null rather than throwing.
        return when(jsonObject.get("source").asInt){
            2 -> {
                context.deserialize(json, ThirdPartyOTPEntity::class.java)
            }
            1 -> {
                context.deserialize(json, DalnenexOTPEntity::class.java)
            }
            else -> null
        }
    }
}
