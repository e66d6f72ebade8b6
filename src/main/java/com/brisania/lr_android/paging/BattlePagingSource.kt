package com.brisania.lr_android.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import o.BattleSeriesEntry as BattleListItem

/**
 * The battles list in pages, over a list the caller already holds (AppBattleViewModel's
 * createPagedBattles): written from that caller. A page's key is the index of its first item.
 */
class BattlePagingSource(private val items: List<BattleListItem>) : PagingSource<Int, BattleListItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BattleListItem> {
        val start = params.key ?: 0
        val end = minOf(start + params.loadSize, items.size)
        return LoadResult.Page(
            data = items.subList(start, end),
            prevKey = if (start == 0) null else maxOf(0, start - params.loadSize),
            nextKey = if (end >= items.size) null else end
        )
    }

    override fun getRefreshKey(state: PagingState<Int, BattleListItem>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(state.config.pageSize) }
}
