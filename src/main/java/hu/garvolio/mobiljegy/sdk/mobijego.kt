package hu.garvolio.mobiljegy.sdk

import hu.meldalio.shopping.models.transport.ValidationResponse

/**
 * The ticket SDK's entry for a validation answer. The app's Gson has already read the answer
 * (product, secrets and the validation rules' flags), so decoding hands it on as it is.
 */
object mobijego {
    fun decodeToValidationResponse(content: ValidationResponse): ValidationResponse = content
}
