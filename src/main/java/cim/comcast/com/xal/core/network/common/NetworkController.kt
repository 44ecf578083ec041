/*
 * Provides a base for controllers that run Retrofit calls through a shared OkHttp client and turn
 * each response into a NetworkResponseEvent. The constructor builds the client and Retrofit
 * instance from the subclass's interceptor and base URL, and then calls initClient. execute runs a
 * call on the IO dispatcher and parses the success or error body into the response type. It then
 * sets the success flag and status code on the event and passes it to reTryIfRequired, which may
 * re-run a clone of the call. The timesFailed counter is shared by every call made through one
 * controller instance.
 */
package cim.comcast.com.xal.core.network.common

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.logging.Logger
import cim.comcast.com.xal.core.model.GsonObject
import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Base class for controllers to implement basic network actions
 * (i.e. initialization and setup of retrofit, okhttp etc)*/
abstract class NetworkController<T : BaseNetworkResponse> : TaggableController {
    private val retrofit: Retrofit
    protected abstract fun initClient()

    /**
     * variable for controller retry strategy
     **/
    private var timesFailed = 0

    /**
     * getInterceptor, getBaseUrl and initClient are called while the base class is being
     * constructed, so subclass implementations run before the subclass's own property
     * initializers.
     */
    constructor() {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        clientBuilder.readTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Passing null leaves the client without an HTTP cache, so every call goes to the network.
        clientBuilder.cache(null)
        clientBuilder.addInterceptor(getInterceptor())
        // The logging interceptor is added after the subclass interceptor, so the logged request
        // includes whatever that interceptor changed.
        if (Logger.shouldLog()) {
            clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val okHttpClient = clientBuilder.build()
        // The empty-body factory is registered before Gson so Retrofit asks it first, and it wraps
        // the Gson converter through nextResponseBodyConverter.
        val retrofitBuilder = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.baseUrl(getBaseUrl())
        this.retrofit = retrofitBuilder.build()
        initClient()
        timesFailed = 0
    }

    /**
     * Method to override base URL
     *
     * @return the base URL
     */
    protected abstract fun getBaseUrl(): String

    /**
     * In execute, a null result here makes the !! throw a NullPointerException, which is treated
     * as a parsing failure.
     */
    protected abstract fun getResponseClass(): Class<T>?

    protected abstract fun getInterceptor(): Interceptor

    /**
     * Builds an implementation of a Retrofit service interface bound to this controller's client
     * and base URL.
     */
    protected fun <R> create(clientClass: Class<R>): R {
        return retrofit.create(clientClass)
    }

    inner class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val delegate: Converter<ResponseBody, Any> =
                retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            // Empty bodies are converted to null instead of being handed to the next converter
            return object : Converter<ResponseBody, Any?> {
                @Throws(IOException::class)
                override fun convert(responseBody: ResponseBody): Any? {
                    // Only an explicit length of 0 yields null; an unknown length (-1) is still
                    // passed to the delegate.
                    return if (responseBody.contentLength() == 0L) {
                        null
                    } else delegate.convert(responseBody)
                }
            }
        }
    }

    protected open suspend fun <E : NetworkResponseEvent<T>> execute(call: Call<T>, event: E): E {
        val retrofitResponse: Response<T>
        // Network failures and malformed JSON in a success body skip status handling and go
        // straight to the retry check with the event marked unsuccessful.
        retrofitResponse = try {
            withContext(Dispatchers.IO) {
                call.execute()
            }
        } catch (e: IOException) {
            return handleCallException(e, call, event)
        } catch (e: JsonSyntaxException) {
            return handleCallException(e, call, event)
        }
        // errorBody is declared outside the try so the parsing-failure log can include whatever
        // text was read before the exception.
        var errorBody: String? = null
        var errorResponse: T? = null
        try {
            if (retrofitResponse.isSuccessful) {
                errorResponse = retrofitResponse.body()
            } else {
                // A non-2xx body is read as a string and parsed with the same response class, so
                // server error payloads fill the same response object as successes.
                errorBody = withContext(Dispatchers.IO) {
                    retrofitResponse.errorBody()!!.string()
                }
                errorResponse = GsonObject.fromJsonString(
                    errorBody,
                    getResponseClass()!!
                ) as T?
            }
        } catch (ex: NullPointerException) {
            return handleParsingException(call, retrofitResponse, errorBody, ex, event)
        } catch (ex: IOException) {
            return handleParsingException(call, retrofitResponse, errorBody, ex, event)
        }
        val responseCode = retrofitResponse.code()
        // A code of 0 is reported as NO_NETWORK_STATUS_CODE (10001), which matches none of the
        // retry codes.
        val statusCode = if (responseCode != 0) responseCode else NO_NETWORK_STATUS_CODE
        // A null body leaves any response object already on the event untouched.
        if (errorResponse != null) {
            event.updateResponseObject(errorResponse)
        }
        return reTryIfRequired(
            call, event.updateIsSuccessful(retrofitResponse.isSuccessful)
                .updateCode(statusCode)
        ) as E
    }

    private suspend fun <E : NetworkResponseEvent<T>> handleCallException(
        ex: Exception, call: Call<T>,
        event: E
    ): E {
        // Neither exception handler updates the event's code, so the retry check sees whatever
        // code the event already held.
        Timber.e(ex, "\nWhen executing " + call.request())
        CloudWatchAnalyticsUtil.logNonFatalError("Failed network call: " + call.request(), ex)
        return reTryIfRequired(call, event.updateIsSuccessful(false)) as E
    }

    private suspend fun <E : NetworkResponseEvent<T>> handleParsingException(
        call: Call<T>, response: Response<T>,
        errorBody: String?, ex: Exception, event: E
    ): E {
        Timber.e(
            ex,
            "\nWhen parsing response from: \n" + call.request() + "\nResponse was: \n" + response.body()
                    + "\nAnd error body:\n" + errorBody
        )
        CloudWatchAnalyticsUtil.logNonFatalError(
            "Unable to parse response for call: " + call.request().url() + "\nwith body:\n"
                    + response.body() + "\nand error body:\n"
                    + errorBody, ex
        )
        return reTryIfRequired(call, event.updateIsSuccessful(false)) as E
    }

    /**
     * Executes a clone of the call again on 400, 403 or 5xx responses
     * until the allowed number of failures is reached
     */
    private suspend fun <E : NetworkResponseEvent<T>> reTryIfRequired(call: Call<T>, event: E): E {
        // With a limit of 2, a call that keeps returning 503 is tried three times. After the first
        // 503, timesFailed becomes 1 and a clone runs. After the second, it becomes 2 and another
        // clone runs. On the third, 2 is not below 2, so the counter resets to 0 and the event is
        // returned.
        if (!event.successful && timesFailed < COMMON_ALLOWED_CONTROLLER_FAIL_TIMES &&
            (event.code == BAD_REQUEST || event.code == 403 || event.code.toString().startsWith("5"))
        ) {
            timesFailed++
            CloudWatchAnalyticsUtil.logReAttemptedNetworkCall(call, timesFailed)
            // A Retrofit Call can be executed only once, so each retry runs a clone of it.
            val clonedCall: Call<T> = call.clone()
            return execute(clonedCall, event)
        }
        // Any result that stops retrying resets the counter, so the next call on this controller
        // starts with its full retry allowance.
        timesFailed = 0
        return event
    }

    /**
     * Returns the request body as UTF-8 text, an empty string when the request has no body, or
     * null if writing the body fails.
     */
    protected fun requestBodyToString(request: Request): String? {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            val body: RequestBody? = copy.body()

            if (body != null) {
                // The body is written into an in-memory okio Buffer and read back from there.
                body.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (e: IOException) {
            CloudWatchAnalyticsUtil.logNonFatalError(
                "Couldn't copy a request body to String",
                e
            )
            null
        }
    }

    companion object {
        private val TAG = NetworkController::class.java.canonicalName

        /**
         * Default http status code if there is no network
         */
        const val NO_NETWORK_STATUS_CODE = 10001
        /**
         * Applied to the connect, read and write timeouts alike.
         */
        private const val HTTP_TIMEOUT_SECONDS = 60L

        /**
         * Www absolute url part
         */
        const val SLASH = "/"

        /**
         * Http protocol prefix
         */
        private const val PROTOCOL_HTTP = "http://"

        /**
         * Https protocol prefix
         */
        const val PROTOCOL_HTTPS = "https://"

        /**
         * Xpki internalusername url part
         */
        const val XPKI_CUSTGUID_AUTH_PATH_PARAM = "xpkiCust"

        /**
         * static variables for HTTP reponse code that are commomly encountered in controlles
         * **/
        const val BAD_REQUEST = 400
        const val INTERNAL_SERVER_ERROR = 500

        /**
         * static variables for server reponse code that are commomly encountered in controllers
         * **/
        const val NO_BINDING_BETWEEN_USER_AND_CREDENTIAL = "6007"

        /**
         * number of allowed failures for the controller retry strategy
         **/
        const val COMMON_ALLOWED_CONTROLLER_FAIL_TIMES = 2
    }
}
