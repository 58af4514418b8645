/*
 * Holds S3 credentials process-wide and forwards load requests to the view models with a fixed
 * bucket name. It refuses to start a load until both keys are set.
 */
package com.norvaro.namephotooncake.util

import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel
import com.norvaro.namephotooncake.ui.main.viewmodel.QuotesViewModelAWS

object DataHandler {

    /**
     * Both keys start empty and must be assigned before any load call, or that call throws
     * IllegalStateException.
     */
    var accessKey: String = ""
    var secretKey: String = ""

    fun loadImageData(viewModel: CardGifViewModel, path: String) {
        if (accessKey.isNotEmpty() && secretKey.isNotEmpty()) {
            viewModel.loadImageData(accessKey, secretKey, "sample-content-bucket", path)
        } else {
            throw IllegalStateException("Access Key or Secret Key not set. Call setKey() first.")
        }
    }

    /**
     * The view model skips the fetch when path matches its last load that produced quotes.
     */
    fun loadQuotesData(viewModel: QuotesViewModelAWS, path: String) {
        if (accessKey.isNotEmpty() && secretKey.isNotEmpty()) {
            viewModel.loadQuotesFromS3(accessKey, secretKey, "sample-content-bucket", path)
        } else {
            throw IllegalStateException("Access Key or Secret Key not set. Call setKey() first.")
        }
    }
}
