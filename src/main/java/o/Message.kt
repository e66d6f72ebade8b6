/*
 * Holds one inbox message as mutable properties, each nullable and null by default, so a key the
 * JSON lacks stays null. MessageNavigator reads goto, name, callToActionEvent and
 * completeOnCallToAction to run the call to action, and MessagesAdapter and MessageDetailsBinding
 * show title and body.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One inbox message, as MessageDeserializer reads it: the top-level keys by their snake_case
 * names, the category and bonus objects flattened into category and bonus fields.
 */
class Message : Serializable {
    /**
     * The message's own id. message_id is read into a separate property, and both can be present
     * at once.
     */
    @SerializedName("id") var id: String? = null
    @SerializedName("body") var body: String? = null
    @SerializedName("bg_image") var bgImage: String? = null
    @SerializedName("title") var title: String? = null
    /**
     * MessageNavigator matches this against the exact value my_prize, the prefixes message? and
     * offer?, and otherwise follows it as a route.
     */
    @SerializedName("goto") var goto: String? = null
    @SerializedName("viewed_at") var viewedAt: String? = null
    @SerializedName("message_id") var messageId: String? = null
    @SerializedName("completed_at") var completedAt: String? = null
    @SerializedName("call_to_action") var callToAction: String? = null
    /**
     * Logged with the message's name only when it is non-empty.
     */
    @SerializedName("call_to_action_event") var callToActionEvent: String? = null
    @SerializedName("call_to_action_points") var callToActionPoints: Int? = null
    /**
     * MessageNavigator treats null as true here, so only an explicit false stops completion.
     */
    @SerializedName("complete_on_call_to_action") var completeOnCallToAction: Boolean? = null
    @SerializedName("component") var component: String? = null
    @SerializedName("component_params") var componentParams: String? = null
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("created_date") var createdDate: String? = null
    /**
     * The property name differs from the JSON key, so this annotation is the only link between
     * them.
     */
    @SerializedName("dynamo_last_sync_at") var dynamoLastSyncedAt: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("member_id") var memberId: String? = null
    @SerializedName("message_template_id") var messageTemplateId: String? = null
    /**
     * Searched case-insensitively for Reward Rush, which makes the call to action tell its
     * listener to open Reward Rush.
     */
    @SerializedName("name") var name: String? = null
    @SerializedName("next_message") var nextMessage: String? = null
    @SerializedName("push_message") var pushMessage: String? = null
    @SerializedName("s3_program_image_extension") var s3ProgramImageExtension: String? = null
    @SerializedName("s3_program_image_name") var s3ProgramImageName: String? = null
    @SerializedName("player_id") var playerId: String? = null
    @SerializedName("view_points") var viewPoints: Int? = null
    /**
     * From here to bonusUpdatedAt the properties have no JSON name, so the nested objects must
     * fill them.
     */
    var categoryId: Int? = null
    var categoryOptOut: Boolean? = null
    var bonusAwardedAt: String? = null
    var bonusCompletedAt: String? = null
    var bonusCreatedAt: String? = null
    var bonusEventCount: Int? = null
    var bonusEventCounter: Int? = null
    var bonusEventName: String? = null
    var bonusExpiresAt: String? = null
    var bonusExpiresIn: Int? = null
    var bonusId: String? = null
    var bonusPoints: Int? = null
    var bonusRewardTitle: String? = null
    var bonusTemplateId: String? = null
    var bonusType: String? = null
    var bonusUpdatedAt: String? = null
    @SerializedName("headers") var headers: Headers? = null
}
