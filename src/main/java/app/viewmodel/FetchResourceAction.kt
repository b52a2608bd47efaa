/*
 * Fetches the URL through the view model's repository, runs the callback only on Success, then
 * publishes any resulting state to the view model.
 */
package app.viewmodel

import app.jalalive.android.network.Resource
import callback.SuccessCallback

class FetchResourceAction(
    private val viewModel: ResourceViewModel,
    private val url: String,
    private val cacheKey: String,
    private val onSuccess: SuccessCallback
) {
    suspend operator fun invoke() {
        val state = viewModel.repository.fetchFromUrl(url, cacheKey)
        // The callback runs before the state is stored, so it sees the previous resource value.
        if (state is Resource.Success) onSuccess()
        viewModel.resource.value = state
    }
}
