// Stand-in for the maker's line dialog: the chosen host becomes ApiService's line.
package com.wp.commonlib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import com.wp.commonlib.resp.ChooseApiEntity

class LineCheckNetworkDialog {
    fun interface OnChooseNetListener {
        fun onChoose(entity: ChooseApiEntity)
    }
}

abstract class BaseChooseApiDialog(context: Context, private val listener: LineCheckNetworkDialog.OnChooseNetListener) :
    Dialog(context) {
    abstract fun getApiList(): MutableList<ChooseApiEntity>

    abstract fun getFirstEntity(): ChooseApiEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择线路")
        val entities = getApiList()
        val preferences = context.getSharedPreferences("api", Context.MODE_PRIVATE)
        val line = preferences.getString("host", getFirstEntity().host)
        val list = ListView(context)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, entities.map { it.label + "\n" + it.host })
        list.setItemChecked(entities.indexOfFirst { it.host == line }, true)
        list.setOnItemClickListener { _, _, position, _ ->
            preferences.edit().putString("host", entities[position].host).apply()
            listener.onChoose(entities[position])
            dismiss()
        }
        setContentView(list)
    }
}
