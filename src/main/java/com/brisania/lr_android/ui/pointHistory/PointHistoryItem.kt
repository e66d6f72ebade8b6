package com.brisania.lr_android.ui.pointHistory

/**
 * One points grant as the points view model sends it: how many points, under which title, date,
 * description and category, and whether it is a bonus. The daily bonus reuses one item and changes
 * only its points.
 */
data class PointHistoryItem(
    var points: Int,
    val title: String,
    val date: String,
    val description: String,
    val category: String,
    val isBonus: Boolean
)
