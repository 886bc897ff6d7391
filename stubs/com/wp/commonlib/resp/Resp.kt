// Stand-in for the maker's library: the API's answers.
package com.wp.commonlib.resp

class NoChooseLineResp(val app_record: String)

class ShareResp(val url: String)

class UpdateResp(val version_code: Int, val url: String)

class ChooseApiEntity(val label: String, val host: String)
