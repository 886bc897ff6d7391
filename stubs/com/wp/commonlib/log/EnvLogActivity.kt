// Stand-in for the maker's environment log: app, device and API line as text.
package com.wp.commonlib.log

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import com.wp.commonlib.http.ApiService

class EnvLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        val line = ApiService.getInstance(this).line
        setContentView(TextView(this).apply {
            text = "$packageName ${info.versionName}\nAndroid ${Build.VERSION.RELEASE} ${Build.MODEL}\n$line"
        })
    }
}
