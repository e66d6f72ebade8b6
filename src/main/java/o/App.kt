/*
 * Holds one record decoded from JSON with Gson, with point, usage, bonus, install and in-app
 * purchase details. Each @field:SerializedName puts the JSON key on the backing field, so Gson
 * reads and writes the snake_case keys no matter what the Kotlin property is called. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a key
 * missing from the JSON keeps its default, such as 0 for dailyPoints and points or false for
 * ongoingUsageUnlocked. The var properties can be changed after decoding. The equals, hashCode and
 * toString overrides replace the ones a data class would otherwise generate, so equality is
 * decided by two fields rather than by every property.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.AppTaskCounts as PointPotential
import o.BonusAward as AppBonus

/**
 * Java serialization covers every non-transient field. PointPotential, Offer, AppBonus, ViewModelStoreOwner and
 * InstalledAppStatus, and whatever list types end up in the List fields at runtime, must be Serializable.
 * Otherwise writing a record throws NotSerializableException whenever one of those fields is
 * non-null.
 */
data class App(
  @field:SerializedName(value = "id") var id: String? = null,
  @field:SerializedName(value = "created_at") val createdAt: String? = null,
  @field:SerializedName(value = "offer_id") var offerId: String? = null,
  @field:SerializedName(value = "confirmed_at") var confirmedAt: String? = null,
  @field:SerializedName(value = "available_points") val availablePoints: Int? = null,
  @field:SerializedName(value = "target_usage_days") val targetUsageDays: Int? = null,
  @field:SerializedName(value = "campaign_type") val campaignType: String? = null,
  @field:SerializedName(value = "daily_points") val dailyPoints: Int = 0,
  @field:SerializedName(value = "last_used_at") val lastUsedAt: String? = null,
  @field:SerializedName(value = "ongoing_usage_unlocked") val ongoingUsageUnlocked: Boolean = false,
  @field:SerializedName(value = "expires_at") val expiresAt: String? = null,
  @field:SerializedName(value = "expires_in") val expiresIn: String? = null,
  @field:SerializedName(value = "total_usage") var totalUsage : Long = 0L,
  @field:SerializedName(value = "step_count") var stepCount : Int = 0,
  @field:SerializedName(value = "point_potential") var pointPotential : PointPotential? = null,
  @field:SerializedName(value = "offer") val offer: Offer? = null,
  @field:SerializedName(value = "title") var title: String? = null,
  @field:SerializedName(value = "icon") var icon: String? = null,
  @field:SerializedName(value = "image") val image: String? = null,
  @field:SerializedName(value = "player_id") val playerId: String? = null,
  @field:SerializedName(value = "bonuses") val appBonuses: ArrayList<AppBonus>? = null,
  @field:SerializedName(value = "bundle") val bundle: String? = null,
  @field:SerializedName(value = "earned_points") val earnedPoints: Int? = null,
  @field:SerializedName(value = "publisher_name") var publisherName: String? = null,
  @field:SerializedName(value = "opened_at") var openedAt: String? = null,
  @field:SerializedName(value = "completed_at") var completedAt: String? = null,
  @field:SerializedName(value = "payout") val payout: Float? = null,
  @field:SerializedName(value = "has_postback") val hasPostback: Boolean? = null,
  @field:SerializedName(value = "earned_points_today") var earnedPointsToday: Int? = null,
  @field:SerializedName(value = "device_id") val deviceId: Int? = null,
  @field:SerializedName(value = "clickid") val clickId: String? = null,
  @field:SerializedName(value = "featured") val featured: String? = null,
  @field:SerializedName(value = "bonus_id") val bonusId: String? = null,
  @field:SerializedName(value = "connection") val connection: String? = null,
  @field:SerializedName(value = "store_app_id") val storeAppId: Int? = null,
  @field:SerializedName(value = "consumer_id") val consumerId: Int? = null,
  @field:SerializedName(value = "updated_at") val updatedAt: String? = null,
  @field:SerializedName(value = "postback_id") val postbackId: String? = null,
  @field:SerializedName(value = "points") var points: Int = 0,
  @field:SerializedName(value = "revenue_confirmed_at") val revenueConfirmedAt: String? = null,
  @field:SerializedName(value = "rating") val rating: String? = null,
  @field:SerializedName(value = "targeting_allocation") val targetingAllocation: List<String>? = null,
  @field:SerializedName(value = "original_offer_id") val originalOfferId: String? = null,
  @field:SerializedName(value = "affection") val affection: String? = null,
  @field:SerializedName(value = "support_removed") val supportRemoved: Boolean? = null,
  @field:SerializedName(value = "status") val status: InstalledAppStatus? = null,
  @field:SerializedName(value = "first_open_event") val firstOpenEvent: String? = null,
  @field:SerializedName(value = "install_bonus_points") val installBonusPoints: String? = null,
  @field:SerializedName(value = "install_bonus_reward_status") val installBonusRewardStatus: String? = null,
  @field:SerializedName(value = "points_granted_at") val pointsGrantedAt: String? = null,
  @field:SerializedName(value = "install_bonus_points_granted_at") val installBonusPointsGrantedAt: String? = null,
  @field:SerializedName(value = "reward_status") val rewardStatus: String? = null,
  @field:SerializedName(value = "web_offer_reward_status") val webOfferRewardStatus: String? = null,
  @field:SerializedName(value = "uninstalled") val uninstalled: Boolean? = null,
  @field:SerializedName(value = "reinstalled_at") val reinstalledAt: String? = null,
  @field:SerializedName(value = "uninstalled_at") val uninstalledAt: String? = null,
  @field:SerializedName(value = "program_slug") val programSlug: String? = null,
  @field:SerializedName(value = "actions") val actions: List<ViewModelStoreOwner>? = null,
  @field:SerializedName(value = "bonus_points") val bonusPoints: Int? = null,
  @field:SerializedName(value = "iap_points_possible") var iapPointsPossible: Int? = null,
  @field:SerializedName(value = "iap_points_awarded") var iapPointsAwarded: Int? = null,
  @field:SerializedName(value = "iap_points_factor") var iapPointsFactor: Int? = null,
  @field:SerializedName(value = "iap_transaction_currency") var iapTransactionCurrency: String? = null,
  @field:SerializedName(value = "iap_transaction_cap") var iapTransactionCap: Int? = null
  ) : Serializable {

  // Two records count as equal when they share id and updatedAt, whatever their other fields hold.
  // For example, two records with id "a" and updatedAt "t1" are equal even if one has points 10
  // and the other points 50. A change to points, title or any other field therefore goes unnoticed
  // by anything that compares records with equals, unless updatedAt changes too.
  override fun equals(other: Any?): Boolean {
    // A null argument, or any object that is not an App, fails this check and gives false. Because
    // App is a final data class, no subclass can make the comparison one-sided.
    if (other !is App) {
      return false
    }
    // Plain == on String? is null-safe. Two records that both have a null id and the same
    // updatedAt compare equal. A record with id "a" and updatedAt null still differs from one with
    // id "a" and updatedAt "t1".
    return id == other.id &&
      updatedAt == other.updatedAt
  }


  // The hash comes from id alone, which keeps it consistent with equals. Equal records always
  // share an id, so they always hash the same. Records that differ only in updatedAt land in the
  // same bucket, and equals then tells them apart.
  override fun hashCode(): Int {
    // Kotlin's Any?.hashCode() returns 0 for a null id, so every record without an id hashes to 0
    // instead of throwing. Since id is a var, changing it while the record sits in a HashSet or is
    // used as a HashMap key leaves it stored under its old hash, where lookups no longer find it.
    return id.hashCode()
  }

  // Writes out every constructor property in declaration order, in the same name=value form a
  // generated data class toString uses. A property added to the constructor does not appear here
  // until it is added to this string by hand.
  override fun toString(): String {
    // Strings are not quoted and null values print as "null". Nested values such as
    // pointPotential, offer, appBonuses, actions and status print through their own toString, so
    // the output can grow long when those lists are large.
    return "App(id=$id, " +
      "createdAt=$createdAt, " +
      "offerId=$offerId, " +
      "confirmedAt=$confirmedAt, " +
      "availablePoints=$availablePoints, " +
      "targetUsageDays=$targetUsageDays, " +
      "campaignType=$campaignType, " +
      "dailyPoints=$dailyPoints, " +
      "lastUsedAt=$lastUsedAt, " +
      "ongoingUsageUnlocked=$ongoingUsageUnlocked, " +
      "expiresAt=$expiresAt, " +
      "expiresIn=$expiresIn, " +
      "totalUsage=$totalUsage, " +
      "stepCount=$stepCount, " +
      "pointPotential=$pointPotential, " +
      "offer=$offer, " +
      "title=$title, " +
      "icon=$icon, " +
      "image=$image, " +
      "playerId=$playerId, " +
      "appBonuses=$appBonuses, " +
      "bundle=$bundle, " +
      "earnedPoints=$earnedPoints, " +
      "publisherName=$publisherName, " +
      "openedAt=$openedAt, " +
      "completedAt=$completedAt, " +
      "payout=$payout, " +
      "hasPostback=$hasPostback, " +
      "earnedPointsToday=$earnedPointsToday, " +
      "deviceId=$deviceId, " +
      "clickId=$clickId, " +
      "featured=$featured, " +
      "bonusId=$bonusId, " +
      "connection=$connection, " +
      "storeAppId=$storeAppId, " +
      "consumerId=$consumerId, " +
      "updatedAt=$updatedAt, " +
      "postbackId=$postbackId, " +
      "points=$points, " +
      "revenueConfirmedAt=$revenueConfirmedAt, " +
      "rating=$rating, " +
      "targetingAllocation=$targetingAllocation, " +
      "originalOfferId=$originalOfferId, " +
      "affection=$affection, " +
      "supportRemoved=$supportRemoved, " +
      "status=$status, " +
      "firstOpenEvent=$firstOpenEvent, " +
      "installBonusPoints=$installBonusPoints, " +
      "installBonusRewardStatus=$installBonusRewardStatus, " +
      "pointsGrantedAt=$pointsGrantedAt, " +
      "installBonusPointsGrantedAt=$installBonusPointsGrantedAt, " +
      "rewardStatus=$rewardStatus, " +
      "webOfferRewardStatus=$webOfferRewardStatus, " +
      "uninstalled=$uninstalled, " +
      "reinstalledAt=$reinstalledAt, " +
      "uninstalledAt=$uninstalledAt, " +
      "programSlug=$programSlug, " +
      "actions=$actions, " +
      "bonusPoints=$bonusPoints, " +
      "iapPointsPossible=$iapPointsPossible, " +
      "iapPointsAwarded=$iapPointsAwarded, " +
      "iapPointsFactor=$iapPointsFactor, " +
      "iapTransactionCurrency=$iapTransactionCurrency, " +
      "iapTransactionCap=$iapTransactionCap)"
  }
}
