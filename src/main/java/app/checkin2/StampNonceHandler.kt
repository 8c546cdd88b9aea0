/*
 * Updates nonce state on the stamp provider. Case 0 marks a request as pending, and case 1 returns
 * the stored nonce request. Any other case stores the response along with the current time.
 */
package app.checkin2

import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse

class StampNonceHandler(private val stampRepository: StampEncryptionProvider,
                        private val case: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (case) {
            0 -> {
                stampRepository.isPending = true
            }

            1 -> {
                return stampRepository.nonceRequest
            }

            else -> {
                stampRepository.nonceResponse = value as CreateStampNonceResponse
                stampRepository.nonceTime = System.currentTimeMillis()
            }
        }
        return Unit
    }
}
