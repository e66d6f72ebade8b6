/*
 * Turns a Gson JsonElement into a Message when Gson is asked for one. deserialize forwards to
 * parse, which either fills a new Message key by key through JsonHelper or hands the whole object
 * to a fresh Gson instance. No state is kept between calls, so nothing depends on the order in
 * which they are made.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class MessageDeserializer : JsonDeserializer<Message?> {
    /**
     * Gson calls this entry point. parse never uses context, so the plain branch builds a new Gson
     * that has none of the caller's registered type adapters.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Message? = parse(json, typeOfT, context)

    /**
     * Null input yields null and the type argument is ignored. Objects with a "layout" key are
     * parsed by hand; all others are mapped by Gson.
     */
    fun parse(json: JsonElement?, ignoredType: Type?, context: JsonDeserializationContext?): Message? {
        // JsonNull is not Kotlin null, so it reaches asJsonObject. That call throws
        // IllegalStateException for it, as it does for arrays and primitives.
        val contentObj = json?.asJsonObject ?: return null
        // Only the presence of layout matters, never its value. For example, {"layout": 0, "id":
        // "7"} is read by hand, while {"id": "7"} goes to Gson.
        return if (!contentObj.has("layout")) parseWithGson(contentObj) else parseManually(contentObj)
    }

    /**
     * The layout key picks this path but is not stored, and any key not read below is dropped.
     * Each field comes from its own key, so one odd value does not stop the others being read.
     */
    private fun parseManually(contentObj: JsonObject): Message = Message().also { content ->
        with(content) {
            id = JsonHelper.getString(contentObj, "id")
            body = JsonHelper.getString(contentObj, "body")
            bgImage = JsonHelper.getString(contentObj, "bg_image")
            title = JsonHelper.getString(contentObj, "title")
            goto = JsonHelper.getString(contentObj, "goto")
            viewedAt = JsonHelper.getString(contentObj, "viewed_at")
            messageId = JsonHelper.getString(contentObj, "message_id")
            completedAt = JsonHelper.getString(contentObj, "completed_at")
            callToAction = JsonHelper.getString(contentObj, "call_to_action")
            callToActionEvent = JsonHelper.getString(contentObj, "call_to_action_event")
            callToActionPoints = JsonHelper.getInt(contentObj, "call_to_action_points")
            completeOnCallToAction =
                JsonHelper.getBoolean(contentObj, "complete_on_call_to_action")
            component = JsonHelper.getString(contentObj, "component")
            componentParams = JsonHelper.getString(contentObj, "component_params")
            createdAt = JsonHelper.getString(contentObj, "created_at")
            createdDate = JsonHelper.getString(contentObj, "created_date")
            // Read from the key dynamo_last_sync_at, which is spelled differently from the field
            // name.
            dynamoLastSyncedAt = JsonHelper.getString(contentObj, "dynamo_last_sync_at")
            image = JsonHelper.getString(contentObj, "image")
            memberId = JsonHelper.getString(contentObj, "member_id")
            messageTemplateId = JsonHelper.getString(contentObj, "message_template_id")
            name = JsonHelper.getString(contentObj, "name")
            nextMessage = JsonHelper.getString(contentObj, "next_message")
            pushMessage = JsonHelper.getString(contentObj, "push_message")
            s3ProgramImageExtension = JsonHelper.getString(contentObj, "s3_program_image_extension")
            s3ProgramImageName = JsonHelper.getString(contentObj, "s3_program_image_name")
            playerId = JsonHelper.getString(contentObj, "player_id")
            viewPoints = JsonHelper.getInt(contentObj, "view_points")

            // parse category
            JsonHelper.getJsonObject(contentObj, "category")?.let { categoryObj ->
                categoryId = JsonHelper.getInt(categoryObj, "id")
                // When getJsonObject returns null, the block is skipped, so categoryId and
                // categoryOptOut keep whatever Message() starts them with.
                categoryOptOut = JsonHelper.getBoolean(categoryObj, "can_opt_out")
            }

            // parse bonus
            JsonHelper.getJsonObject(contentObj, "bonus")?.let { bonusObj ->
                bonusAwardedAt = JsonHelper.getString(bonusObj, "awarded_at")
                // These keys share names with top-level keys such as completed_at and created_at.
                // Because they are read from bonusObj, they fill only the bonus fields.
                bonusCompletedAt = JsonHelper.getString(bonusObj, "completed_at")
                bonusCreatedAt = JsonHelper.getString(bonusObj, "created_at")
                bonusEventCount = JsonHelper.getInt(bonusObj, "event_count")
                bonusEventCounter = JsonHelper.getInt(bonusObj, "event_counter")
                bonusEventName = JsonHelper.getString(bonusObj, "event_name")
                bonusExpiresAt = JsonHelper.getString(bonusObj, "expires_at")
                bonusExpiresIn = JsonHelper.getInt(bonusObj, "expires_in")
                bonusId = JsonHelper.getString(bonusObj, "id")
                bonusPoints = JsonHelper.getInt(bonusObj, "points")
                bonusRewardTitle = JsonHelper.getString(bonusObj, "reward_title")
                bonusTemplateId = JsonHelper.getString(bonusObj, "bonus_template_id")
                bonusType = JsonHelper.getString(bonusObj, "bonus_type")
                bonusUpdatedAt = JsonHelper.getString(bonusObj, "updated_at")
            }

            // parse headers; they are only kept when an authorization value is present
            JsonHelper.getJsonObject(contentObj, "headers")?.let { headersObj ->
                val authorization = JsonHelper.getString(headersObj, "authorization")
                // A Headers value is built on every pass but assigned only in the branch below.
                // When getString returns null, headers keeps its Message() default.
                val requestHeaders = Headers()
                requestHeaders.authorization = authorization
                if (authorization != null) {
                    headersObj.addProperty("authorization", authorization)
                    headers = requestHeaders
                }
            }
        }
    }

    /**
     * Field names and types here are decided entirely by Gson, not by the key list
     * above.
     */
    private fun parseWithGson(
        contentObj: JsonObject
    ): Message =
        Gson().fromJson(contentObj, Message::class.java)
}
