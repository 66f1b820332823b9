package cn.selrizo.commonlibrary.base.model

import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * 在Activity或者是Fragment保存和恢复状态时，一并保存和恢复ViewModel的状态
 *
 */
abstract class BaseInstanceStateModel : ViewModel() {
    /**
     * 保存当前ViewModel的状态到[outState]中
     */
    open fun onSaveInstanceState(outState: Bundle) {}

    /**
     * 从[savedInstanceState]中恢复当前ViewModel的状态
     */
    open fun onRestoreInstanceState(savedInstanceState: Bundle) {}
}
