/*
 * Base activity that inflates the subclass's layout, builds its binding by reflection and then
 * calls initView. The binding class comes from the second type argument of the direct generic
 * superclass, so a subclass must extend MvpActivity with concrete type arguments, and that class
 * needs a static bind(View). The binding is set before initView runs, so initView and later code
 * can use it.
 */
package com.veltelin.app.veltelin.base.mvp

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.veltelin.app.R
import com.wp.commonlib.http.ApiService
import java.lang.reflect.ParameterizedType

abstract class MvpActivity<P, B : Any> : Activity() {
    lateinit var binding: B
    var presenter: P? = null
        private set
    val mIcon: View get() = findViewById(R.id.iv_icon)
    val apiService get() = ApiService.getInstance(this)

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * Stores the presenter and returns the same object, so a subclass can assign it and keep using
     * it in one expression.
     */
    fun setPresenter(presenter: P) = presenter.also { this.presenter = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("bind", View::class.java).invoke(null, root) as B
        initView()
    }
}
