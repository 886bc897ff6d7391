// Stand-in for the maker's library: the addresses that api.json gives.
package com.wp.commonlib.http.api

import org.json.JSONObject

object Url {
    lateinit var api: Api

    class Api(json: JSONObject) {
        val MAIN: String = json.getString("MAIN")
        val RULE: String = json.getString("RULE")
        val PRIVACY: String = json.getString("PRIVACY")
        val HELP: String = json.getString("HELP")
        val SERVICE: String = json.getString("SERVICE")
    }
}
