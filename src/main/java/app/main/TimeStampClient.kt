/*
 * Sends one asynchronous GET to url with OkHttp and only logs the result. Nothing is returned to
 * the caller, and the context parameter is not read. Both callbacks run on an OkHttp worker
 * thread.
 */
package app.main

import android.content.Context
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object TimeStampClient {

    /**
     * The timestamp service's address; the system property timestamp.url points it elsewhere.
     */
    var url: String = System.getProperty(
        "timestamp.url",
        "https://service.example/tool-appbase-service/open/common/getTimeStamp/APP_ID/64"
    )

    fun fetchTimeStamp(context: Context) {
        val oldClient = OkHttpClient()
        // newBuilder starts from the plain client's settings, and build adds no changes to them.
        val newClient = oldClient.newBuilder()
            .build()

        // 创建请求
        val getRequest = Request.Builder()
            .get()
            .url(url)
            .build()


        //创建 Call，但是不执行
        val call = newClient.newCall(getRequest)
        // 异步请求，回调在工作线程，不能直接用于更新Ui
        call.enqueue(object : Callback {
            /*
         * 请求成功的回调
         */
            override fun onResponse(call: Call, response: Response) {
                // body.string() reads and closes the body and can throw; runCatching drops any
                // such error, so nothing is logged for it.
                runCatching {
                    Log.e(
                        "Don",
                        "请求的url:" + getRequest.url + ", \n请求成功：" + response.body?.string()
                    )
                }
            }

            /*
         * 请求失败的回调
         */
            override fun onFailure(call: Call, e: IOException) {
                // The IOException is not logged, so the log shows only that the call failed.
                Log.e("Don", "请求失败")
            }
        })
    }
}
