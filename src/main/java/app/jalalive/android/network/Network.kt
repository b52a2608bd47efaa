/*
 * Declares the admin-listing API contract and a repository that reads a URL's text on the IO
 * dispatcher. The repository remembers the last body read for each cache key, so a later failed
 * read for that key still yields Success.
 */
package app.jalalive.android.network

import app.jalalive.android.network.models.Admin
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.*

interface AdminInterface {
    suspend fun admins(page: Int, size: Int, search: String): List<Admin>
}

sealed class Resource {
    data class Success(val body: String) : Resource()
    data class Failure(val error: IOException) : Resource()
}

class ResourceRepository {
    private val bodies = HashMap<String, String>()

    suspend fun fetchFromUrl(url: String, cacheKey: String) = try {
        Resource.Success(withContext(Dispatchers.IO) { URL(url).readText() }.also { bodies[cacheKey] = it })
    } catch (e: IOException) {
        // Failure is returned only when the read throws IOException and this key has never been
        // read successfully.
        bodies[cacheKey]?.let { Resource.Success(it) } ?: Resource.Failure(e)
    }
}
