/*
 * Observable data-binding holder: setting name stores it, then notifies bindings via BR.name.
 */
package com.prirovik.driver.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.prirovik.driver.BR

class DemoBean : BaseObservable() {
    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
}
