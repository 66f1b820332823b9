/*
 * Wraps runtime permission requests in a small builder. init creates a mediator bound to a
 * context, permissions sets the requested list, and request hands a result callback to
 * PermissionActivity before starting it with that list. isGranted delegates to the PermissionX
 * library's own check.
 */
package com.synora.market.common.proxy

import android.content.Context
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.synora.market.common.activity.PermissionActivity

class PermissionX private constructor() {
    class PermissionMediator(private val context: Context) {

        private val permissions = mutableListOf<String>()

        fun permissions(vararg permission: String): PermissionMediator {
            return permissions(permission.toList())
        }


        fun permissions(permissions: List<String>): PermissionMediator {
            // A later call replaces the earlier list instead of adding to it.
            this.permissions.clear()
            this.permissions.addAll(permissions)
            return this
        }


        fun explainReasonBeforeRequest(): PermissionMediator {
            return this
        }

        fun onExplainRequestReason(callback: ExplainReasonCallback): PermissionMediator {
            return this
        }


        fun request(callback: RequestCallback) {
            // The callback is registered before the activity is started, and
            // releasePermissionCallback is called only after onResult has run.
            PermissionActivity.setPermissionCallback { allGranted, grantedList, deniedList ->
                callback.onResult(allGranted, grantedList, deniedList)
                PermissionActivity.releasePermissionCallback()
            }
            PermissionActivity.showActivity(context, permissions)
        }

    }

    companion object {
        fun init(context: Context): PermissionMediator {
            return PermissionMediator(context)
        }

        fun isGranted(context: Context, permission: String): Boolean {
            return com.permissionx.guolindev.PermissionX.isGranted(context, permission)
        }
    }
}
