// Stand-in for the maker's line dialog: the chosen host becomes ApiService's line.
package com.wp.commonlib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import com.wp.commonlib.http.ApiService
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
        val apiService = ApiService.getInstance(context)
        val list = ListView(context)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, entities.map { it.label + "\n" + it.host })
        list.setItemChecked(entities.indexOfFirst { it.host == apiService.line }, true)
        list.setOnItemClickListener { _, _, position, _ ->
            apiService.line = entities[position].host
            listener.onChoose(entities[position])
            dismiss()
        }
        setContentView(list)
    }
}
