package com.sm.videomakerlibrary.utils

import android.content.Context
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

object ServerRequest {

    private const val TAG = "ServerRequest"
    private var mRequestQueue: RequestQueue? = null
    /**
     * The queue is created on first use and reused afterwards; the null check is not synchronized.
     */
    private fun getRequestQueue(ctx: Context): RequestQueue {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(ctx)
        }
        return mRequestQueue!!
    }


    /**
     * @param ctx
     * @param req Request to add
     * @param tag Tag for request, used to cancel this request; defaults to TAG when empty.
     */

    fun <T> addToRequestQueue(ctx: Context, req: Request<T>, tag: String?) {
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        // Allows 20 s for the first attempt and one retry. With a multiplier of 1.0, the retry
        // timeout grows to 40 s.
        req.retryPolicy = DefaultRetryPolicy(
            20000, 1, 1.0f
        )
        getRequestQueue(ctx).add(req)
    }

    /**
     * @param ctx
     * @param req Request to add
     */
    fun <T> addToRequestQueue(ctx: Context, req: Request<T>) {
        // This overload keeps Volley's default retry policy and always tags with TAG, so
        // cancelPendingRequests(TAG) reaches it.
        req.tag = TAG
        getRequestQueue(ctx).add(req)

    }

    /**
     * Cancels all pending requests by the specified TAG, it is important
     * to specify a TAG so that the pending/ongoing requests can be cancelled.
     */
    fun cancelPendingRequests(tag: Any?) {
        // Does nothing if no request has ever been queued.
        if (mRequestQueue != null) {
            mRequestQueue!!.cancelAll(tag)
        }
    }
}
