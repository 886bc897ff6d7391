/*
 * Provides the personal-info screen with one app-list entry, built from PersonEnum.App and three
 * fixed Chinese labels, by overriding getAppList.
 */
package com.veltelin.app.veltelin

import com.wp.commonlib.enums.PersonEnum
import com.wp.person.PersonChild
import com.wp.person.PersonalInfoActivity

class YoukuPersonInfoActivity : PersonalInfoActivity() {
    override fun getAppList(): MutableList<PersonChild> {
        return arrayListOf(
            PersonChild(
                PersonEnum.App,
                "设置",
                "手机应用列表",
                "用户自定义需要解锁的应用"
            )
        )
    }
}
