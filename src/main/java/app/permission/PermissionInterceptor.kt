package app.permission

import com.hjq.permissions.IPermissionInterceptor

/** The app's permission-request interceptor (XXPermissions' defaults: request, then report). */
class PermissionInterceptor : IPermissionInterceptor
