/*
 * Feeds Paging with member messages keyed by backend page number, fetching each page through the
 * view model and ending the list at the first empty page.
 */
package com.brisania.lr_android.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brisania.lr_android.viewmodels.MessagesViewModel
import o.Message

/**
 * The member's messages in pages, each fetched through the view model's fetchPage (the backend's
 * pages start at 1): written from MessagesViewModel.pagedMessages.
 */
class MessagesPagingSource(private val viewModel: MessagesViewModel) : PagingSource<Int, Message>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        val page = params.key ?: 1
        return try {
            // A null response counts as an empty page, so it ends paging.
            val messages = viewModel.fetchPage(page)?.messages ?: arrayListOf()
            LoadResult.Page(
                data = messages,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (messages.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor page's previous key plus one is that page's own number, e.g. prevKey 2 gives 3;
     * on page 1 prevKey is null, so the refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Message>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
