// Stand-in for the maker's personal info screen: it lists the rows of getAppList.
package com.wp.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.wp.commonlib.enums.PersonEnum

class PersonChild(val type: PersonEnum, val group: String, val title: String, val desc: String)

object PersonManager {
    fun toPerson(context: Context, cls: Class<out PersonalInfoActivity>) = context.startActivity(Intent(context, cls))
}

abstract class PersonalInfoActivity : Activity() {
    abstract fun getAppList(): MutableList<PersonChild>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rows = getAppList().joinToString("\n\n") { it.group + "\n" + it.title + "\n" + it.desc }
        setContentView(TextView(this).apply { text = rows })
    }
}
