/*
 * Runs the About screen, which shows the version, underlined links, a record text fetched through
 * ApiService, and entries for web pages, sharing, update checks, the log viewer and the
 * personal-info screen. initView styles the views, creates and starts the AboutPresenter, and
 * wires the focus order and click listeners. The share and update clicks go to the presenter, and
 * setVersion and setShare are the AboutView callbacks this class implements. Web-link clicks first
 * pass through apiService.checkApi, and only inside its onResp is a URL and title chosen by view
 * id. onActivityResult forwards every result to UpdateManager so that its flow can continue after
 * a returning activity.
 */
package com.veltelin.app.veltelin.about

import android.content.Intent
import android.graphics.Paint
import android.view.View

import com.veltelin.app.R
import com.veltelin.app.veltelin.YoukuPersonInfoActivity
import com.veltelin.app.veltelin.base.mvp.MvpActivity
import com.veltelin.app.veltelin.utils.ShareUtil
import com.veltelin.app.veltelin.utils.UpdateManager
import com.veltelin.app.veltelin.web.WebViewActivity
import com.veltelin.app.databinding.ActivityAboutBinding
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.log.EnvLogActivity
import com.wp.commonlib.resp.NoChooseLineResp
import com.wp.commonlib.resp.ShareResp
import com.wp.commonlib.utils.FocusViewManager
import com.wp.person.PersonManager

class AboutActivity : MvpActivity<AboutPresenter, ActivityAboutBinding>(), AboutView {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun setVersion(version: String) {
        binding.tvVersion.text = version
        binding.tvVersion2.text = "当前版本：" + version
    }

    override fun toWebView(view: View) {
        // The URL is read from Url.api only after checkApi answers, so the chosen line is in place
        // before the address is built.
        apiService.checkApi(object : ApiService.OnLoadApiResp() {
            override fun onResp() {
                var url: String? = null
                var title: String? = null
                // This when has no else branch, so a view id not listed here leaves url and title
                // null and still opens WebViewActivity with them.
                when (view.id) {
                    R.id.tv_main -> {//官方
                        url = Url.api.MAIN
                        title = "官方网站"
                    }
                    R.id.tv_agreement -> {//协议
                        url = Url.api.RULE
                        title = "用户协议"
                    }
                    R.id.tv_privacy -> {//隐私政策
                        url = Url.api.PRIVACY
                        title = "隐私政策"
                    }
                    R.id.rl_help -> {//帮助
                        url = Url.api.HELP
                        title = "帮助"
                    }
                    R.id.rl_service -> {//客服
                        url = Url.api.SERVICE
                        title = "客服"
                    }
                    R.id.rl_privacy_sdk -> {//SDK隐私政策
                        // This reuses the privacy address with an extra query parameter, which
                        // assumes PRIVACY already contains a query string for the appended "&" to
                        // join.
                        url = Url.api.PRIVACY + "&sdk=explicitly_declared"
                        title = "隐私政策"
                    }
                }
                WebViewActivity.startSelf(this@AboutActivity, url, title)
            }
        })
    }

    override fun share(view: View) {
        // presenter is force-unwrapped here, so this click handler relies on initView having
        // called setPresenter first.
        presenter!!.getShare()
    }

    override fun checkUpdate(view: View) {
        presenter!!.checkUpdate()
    }

    override fun setShare(resp: List<ShareResp>) {
        // Only the first share entry is used, and an empty list throws IndexOutOfBoundsException
        // here.
        ShareUtil.shareTxt(this, resp[0].url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UpdateManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        binding.tvMain.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvLog.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        setTitle("关于")
        // The presenter must be set before start, because share and checkUpdate later read it back
        // through presenter!!.
        setPresenter(AboutPresenter(this)).start()
        binding.textView.text = "2026年06月06日18:54:02"
        val views = binding.run {
            arrayOf(
                rlCheck, rlHelp, rlService, rlShare,
                tvMain, tvAgreement, tvPrivacy
            )
        }
        // The views are spread into varargs so that each of them gets the line-background focus
        // style.
        FocusViewManager.setFocusWithLineBg(*views)
        // Moving up from the icon jumps to the agreement link rather than taking the default focus
        // search.
        mIcon.nextFocusUpId = R.id.tv_agreement
        ApiService.getInstance(this)
            .getNoChooseLine(object : ApiService.OnFinishListener<NoChooseLineResp> {
                override fun onResp(t: NoChooseLineResp?) {
                    // A null response leaves the record text empty, because t?.app_record then
                    // gives null.
                    binding.tvRecord.text = t?.app_record
                }
            })

        binding.tvLog.setOnClickListener {
            startActivity(Intent(this, EnvLogActivity::class.java))
        }
        binding.rlPerson.setOnClickListener {
            PersonManager.toPerson(this, YoukuPersonInfoActivity::class.java)
        }
    }
}
