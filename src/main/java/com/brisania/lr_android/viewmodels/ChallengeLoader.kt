package com.brisania.lr_android.viewmodels

import android.content.Context

/**
 * A view model whose data the screens reload on demand (AppBattleViewModel's refresh): written
 * from its implementer.
 */
interface ChallengeLoader {
    suspend fun refresh(context: Context)
}
