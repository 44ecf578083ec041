/*
 * Runs queued Retrofit calls synchronously on the IntentService worker thread and reports each
 * result to the request's own callback. processRequest adds the request to a static queue and then
 * starts the service. Each handled intent polls one request, so the queue, not the intent, carries
 * the work.
 */
package cim.comcast.com.xal.core.network.common

import android.app.IntentService
import android.content.Context
import android.content.Intent
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkService<T : BaseNetworkResponse> : IntentService(TAG) {
    init {
        // When an intent is redelivered and the queue is empty, poll returns null and the intent
        // does nothing.
        setIntentRedelivery(true)
    }

    override fun onHandleIntent(intent: Intent?) {
        val request: NetworkRequest<BaseNetworkResponse>? =
            requestsQueue.poll() as NetworkRequest<BaseNetworkResponse>?
        if (request != null) {
            val call: Call<BaseNetworkResponse> = request.call as Call<BaseNetworkResponse>

            val callback: Callback<BaseNetworkResponse> = request.callback as Callback<BaseNetworkResponse>
            try {
                val response: Response<BaseNetworkResponse> = call.execute()
                callback.onResponse(call, response)
            } catch (e: IOException) {
                // Network errors and malformed JSON both reach onFailure. Any other exception is
                // not caught here.
                callback.onFailure(call, e)
            } catch (e: JsonSyntaxException) {
                callback.onFailure(call, e)
            }
        }
    }

    companion object {
        private const val TAG = "NS"
        private val requestsQueue =
            LinkedBlockingQueue<NetworkRequest<*>>()

        fun processRequest(request: NetworkRequest<*>) {
            requestsQueue.add(request)
            val context: Context = XALProvider.applicationContext

            val intent = Intent(context, NetworkService::class.java)
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                // If the service cannot start, the request is withdrawn and failed at once. The
                // remove check ensures that a request already polled by the worker is not failed
                // twice.
                if (requestsQueue.remove(request)) {
                    (request.callback as Callback<BaseNetworkResponse>)
                        .onFailure(request.call as Call<BaseNetworkResponse>, e)
                }
            }
        }
    }
}
