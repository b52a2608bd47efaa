/*
 * Names the no-argument callback type that ResourceViewModel.fetch takes as onSuccess.
 */
package callback

typealias SuccessCallback = () -> Unit
