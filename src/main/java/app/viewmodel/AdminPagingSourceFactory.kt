/*
 * Builds admin paging sources that load 1-based pages through the owner's API using the search
 * query captured when the source is created, so a changed query needs a new source.
 */
package app.viewmodel

import androidx.paging.*
import app.jalalive.android.network.models.Admin

class AdminPagingSourceFactory(private val owner: PagingViewModel, id: Int) : () -> PagingSource<Int, Admin> {
    override fun invoke() = object : PagingSource<Int, Admin>() {
        val search = owner.searchQuery

        override fun getRefreshKey(state: PagingState<Int, Admin>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Admin> = try {
            val page = params.key ?: 1
            val admins = owner.api.admins(page, params.loadSize, search)
            // An empty page ends appending; for example, page 2 with no admins gives prevKey 1 and
            // nextKey null.
            LoadResult.Page(admins, if (page == 1) null else page - 1, if (admins.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
