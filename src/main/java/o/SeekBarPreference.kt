package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import models.TodayActions

/**
 * The result of EngageService.getTodayActions: the day's actions under data
 * (TodayActionsViewModel reads it as its ActionsResponse).
 */
data class SeekBarPreference(@SerializedName("data") val data: TodayActions? = null) : Serializable
