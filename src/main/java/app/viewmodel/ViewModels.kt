/*
 * View models that launch work in viewModelScope through action objects, one for attribute values
 * and one for URL resources, with results published via LiveData.
 */
package app.viewmodel

import androidx.lifecycle.*
import app.jalalive.android.network.*
import app.jalalive.android.network.models.AttributeValues
import callback.SuccessCallback
import kotlinx.coroutines.*

class AttributesViewModel : ViewModel() {
    @JvmField val attributeValues = MutableLiveData<AttributeValues>()

    fun setAttributes(attributes: AttributeValues) {
        viewModelScope.launch(block = AttributeValuesSetter(this, attributes, null) as suspend CoroutineScope.() -> Unit)
    }
}

class ResourceViewModel : ViewModel() {
    /**
     * Held for the view model's lifetime, so cached bodies persist across fetch calls with the
     * same key.
     */
    val repository = ResourceRepository()
    val resource = MutableLiveData<Resource>()

    fun fetch(url: String, cacheKey: String, onSuccess: SuccessCallback) {
        viewModelScope.launch { FetchResourceAction(this@ResourceViewModel, url, cacheKey, onSuccess)() }
    }
}
