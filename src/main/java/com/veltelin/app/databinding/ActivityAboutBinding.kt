/*
 * Holds the about screen's views, each looked up once by id in the given root view when the
 * binding is built. MvpActivity creates it through the static bind method by reflection, so bind
 * must keep its single View parameter.
 */
package com.veltelin.app.databinding

import android.view.View
import android.widget.TextView

import com.veltelin.app.R

class ActivityAboutBinding(val root: View) {
    private fun find(id: Int): TextView = root.findViewById(id)

    val tvVersion = find(R.id.tv_version)
    val tvVersion2 = find(R.id.tv_version2)
    val textView = find(R.id.textView)
    val tvRecord = find(R.id.tv_record)
    val tvMain = find(R.id.tv_main)
    val tvAgreement = find(R.id.tv_agreement)
    val tvPrivacy = find(R.id.tv_privacy)
    val tvLog = find(R.id.tv_log)
    val rlCheck = find(R.id.rl_check)
    val rlHelp = find(R.id.rl_help)
    val rlService = find(R.id.rl_service)
    val rlShare = find(R.id.rl_share)
    val rlPerson = find(R.id.rl_person)

    companion object {
        // @JvmStatic makes bind a real static method, which MvpActivity needs because it finds
        // bind with getMethod and calls it with a null receiver.
        @JvmStatic
        fun bind(view: View) = ActivityAboutBinding(view)
    }
}
