// Stand-in for the maker's API client: GETs http://<line>/<name>.json, answers on the main thread.
package com.wp.commonlib.http

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.NoChooseLineResp
import com.wp.commonlib.resp.ShareResp
import com.wp.commonlib.resp.UpdateResp
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

class ApiService private constructor(private val context: Context) {
    abstract class OnLoadApiResp {
        abstract fun onResp()
    }

    fun interface OnFinishListener<T> {
        fun onResp(t: T?)
    }

    private val preferences get() = context.getSharedPreferences("api", Context.MODE_PRIVATE)

    var line
        get() = preferences.getString("host", "app.lines.example")
        set(host) = preferences.edit().putString("host", host).apply()

    private fun <T> get(name: String, listener: OnFinishListener<T>, parse: (String) -> T) {
        val url = URL("http://$line/$name.json")
        Thread {
            val resp = try { parse(url.readText()) } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post { listener.onResp(resp) }
        }.start()
    }

    fun checkApi(listener: OnLoadApiResp) = get("api", {
        if (it != null) {
            Url.api = it
            listener.onResp()
        }
    }) { Url.Api(JSONObject(it)) }

    fun getNoChooseLine(listener: OnFinishListener<NoChooseLineResp>) =
        get("no_choose_line", listener) { NoChooseLineResp(JSONObject(it).getString("app_record")) }

    fun getShare(listener: OnFinishListener<List<ShareResp>>) = get("share", listener) { text ->
        val array = JSONArray(text)
        List(array.length()) { ShareResp(array.getJSONObject(it).getString("url")) }
    }

    fun getUpdate(listener: OnFinishListener<UpdateResp>) = get("update", listener) {
        val json = JSONObject(it)
        UpdateResp(json.getInt("version_code"), json.getString("url"))
    }

    companion object {
        private var instance: ApiService? = null

        // One instance for each Application.
        fun getInstance(context: Context) = instance?.takeIf { it.context == context.applicationContext }
            ?: ApiService(context.applicationContext).also { instance = it }
    }
}
