/*
 * Supplies the base API-line chooser with its fixed list of selectable server lines, each a
 * ChooseApiEntity pairing a Chinese region label with a host name. BaseChooseApiDialog does the
 * work, and this subclass only answers getApiList and getFirstEntity. The default line appears in
 * both places, as the first list item and as the entity getFirstEntity returns, so the two methods
 * must stay in step when the default changes.
 */
package com.veltelin.app.veltelin.dialog

import android.content.Context

import com.wp.commonlib.dialog.BaseChooseApiDialog
import com.wp.commonlib.dialog.LineCheckNetworkDialog
import com.wp.commonlib.resp.ChooseApiEntity

/**
 * The listener is passed straight to BaseChooseApiDialog, which decides when it fires.
 */
class ChooseApiDialog(context: Context, listener: LineCheckNetworkDialog.OnChooseNetListener) :
    BaseChooseApiDialog(context, listener) {
    override fun getApiList(): MutableList<ChooseApiEntity> {
        // A new list of 39 entries is built on each call, in display order: the default line
        // first, then general CDN-backed lines, then regional lines and finally backup lines. Most
        // region labels occur twice, with host names ending in -1 and -2, so a label does not
        // identify a line on its own, although every host name in the list is distinct.
        return arrayListOf<ChooseApiEntity>(
            ChooseApiEntity("默认区域", "app.lines.example"),
            ChooseApiEntity("通用区域","any-app-1.lines.example"),
            ChooseApiEntity("通用区域","any-app-2.lines.example"),
            ChooseApiEntity("通用区域(亚马逊云)","amazon-cloudfront-app.lines.example"),
            ChooseApiEntity("通用区域(腾讯云)","qcloud-ecdn-app.lines.example"),
            ChooseApiEntity("通用区域(阿里云)","aliyun-dcdn-app.lines.example"),
            ChooseApiEntity("通用区域(百度云)","baiduyun-drcdn-app.lines.example"),
            ChooseApiEntity("中国大陆","mainland-app-1.lines.example"),
            ChooseApiEntity("中国大陆","mainland-app-2.lines.example"),
            ChooseApiEntity("港澳台(中国·香港)","hongkong-app-1.lines.example"),
            ChooseApiEntity("港澳台(中国·香港)","hongkong-app-2.lines.example"),
            ChooseApiEntity("亚太东南(新加坡·新加坡)","singapore-app-1.lines.example"),
            ChooseApiEntity("亚太东南(新加坡·新加坡)","singapore-app-2.lines.example"),
            ChooseApiEntity("亚太东南(泰国·曼谷)","bangkok-app-1.lines.example"),
            ChooseApiEntity("亚太东南(泰国·曼谷)","bangkok-app-2.lines.example"),
            ChooseApiEntity("亚太东南(印尼·雅加达)","jakarta-app-1.lines.example"),
            ChooseApiEntity("亚太东南(印尼·雅加达)","jakarta-app-2.lines.example"),
            ChooseApiEntity("亚太南部(印度·孟买)","mumbai-app-1.lines.example"),
            ChooseApiEntity("亚太南部(印度·孟买)","mumbai-app-2.lines.example"),
            ChooseApiEntity("亚太东北(韩国·首尔)","seoul-app-1.lines.example"),
            ChooseApiEntity("亚太东北(韩国·首尔)","seoul-app-2.lines.example"),
            ChooseApiEntity("亚太东北(日本·东京)","tokyo-app-1.lines.example"),
            ChooseApiEntity("亚太东北(日本·东京)","tokyo-app-2.lines.example"),
            ChooseApiEntity("美国东部(美国·弗吉尼亚)","virginia-app-1.lines.example"),
            ChooseApiEntity("美国东部(美国·弗吉尼亚)","virginia-app-2.lines.example"),
            ChooseApiEntity("美国西部(美国·硅谷)","siliconvalley-app-1.lines.example"),
            ChooseApiEntity("美国西部(美国·硅谷)","siliconvalley-app-2.lines.example"),
            ChooseApiEntity("南美地区(巴西·圣保罗)","saintpaul-app-1.lines.example"),
            ChooseApiEntity("南美地区(巴西·圣保罗)","saintpaul-app-2.lines.example"),
            ChooseApiEntity("北美地区(加拿大·多伦多)","toronto-app-1.lines.example"),
            ChooseApiEntity("北美地区(加拿大·多伦多)","toronto-app-2.lines.example"),
            ChooseApiEntity("欧洲地区(德国·法兰克福)","frankfurt-app-1.lines.example"),
            ChooseApiEntity("欧洲地区(德国·法兰克福)","frankfurt-app-2.lines.example"),
            ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)","moscow-app-1.lines.example"),
            ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)","moscow-app-2.lines.example"),
            ChooseApiEntity("备用区域(中国·香港)", "app.lines-backup1.example"),
            ChooseApiEntity("备用区域(中国·香港)", "app.lines-backup2.example"),
            ChooseApiEntity("备用区域(美国·硅谷)", "app.lines-backup3.example"),
            ChooseApiEntity("备用区域(美国·硅谷)", "app.lines-backup4.example"),
        )
    }

    /**
     * A new entity is created on each call, carrying the same label and host as the first item in
     * getApiList; editing one without the other would make the default differ from the head of the
     * list.
     */
    override fun getFirstEntity(): ChooseApiEntity {
        return ChooseApiEntity("默认区域", "app.lines.example")
    }
}
