/*
 * Robolectric tests for the view models and admin paging. They check that attribute values appear
 * right after being set, that fetches fall back to the per-key cache, and how paging keys follow
 * page numbers.
 */
package app.viewmodel

import androidx.paging.PagingSource.*
import app.jalalive.android.network.*
import app.jalalive.android.network.models.*
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    @Test fun publishesAttributeValues() {
        val viewModel = AttributesViewModel()
        // The empty map checks that an empty value still replaces the previous one.
        for (values in listOf(AttributeValues(mapOf("a" to "1")), AttributeValues(mapOf()))) {
            viewModel.setAttributes(values)
            assertEquals(values, viewModel.attributeValues.value)
        }
    }

    @Test fun fetchesAndKeepsResource() {
        val viewModel = ResourceViewModel()
        var calls = 0
        val file = File.createTempFile("body", null).apply { writeText("hi") }
        fun fetch(key: String): Resource? {
            // Cleared first, so the loop below waits for this fetch's result and not a stale one.
            viewModel.resource.value = null
            viewModel.fetch("${file.toURI()}", key) { calls++ }
            // Runs posted main-thread work until the launched coroutine publishes a result.
            while (viewModel.resource.value == null) ShadowLooper.idleMainLooper()
            return viewModel.resource.value
        }
        assertEquals(Resource.Success("hi"), fetch("k"))
        file.delete()
        // The file is gone, but key "k" still returns the cached "hi".
        assertEquals(Resource.Success("hi"), fetch("k"))
        // No cached body exists under "new", so the read error surfaces.
        assertTrue(fetch("new") is Resource.Failure)
        // Only the two successful fetches ran the callback.
        assertEquals(2, calls)
    }

    @Test fun pagesAdmins() = runBlocking {
        val viewModel = PagingViewModel(object : AdminInterface {
            override suspend fun admins(page: Int, size: Int, search: String) =
                if (page > 2) error("down") else List(2 - page) { Admin(size, search) }
        })
        viewModel.searchQuery = "bo"
        val source = AdminPagingSourceFactory(viewModel, 17)()
        // A refresh with a null key loads page 1, which gives prevKey null and nextKey 2.
        assertEquals(LoadResult.Page(listOf(Admin(20, "bo")), null, 2), source.load(LoadParams.Refresh(null, 20, false)))
        assertEquals(LoadResult.Page(listOf<Admin>(), 1, null), source.load(LoadParams.Append(2, 20, false)))
        // The thrown error becomes LoadResult.Error instead of propagating.
        assertTrue(source.load(LoadParams.Append(3, 20, false)) is LoadResult.Error)
    }
}
